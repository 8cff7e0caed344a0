/*
 * Supplies a LanguageController with its dependencies. These are the four base-controller ones
 * plus a presenter, a view model, a RecyclerDataSource and a screen navigator. Dagger builds the
 * injector with one Provider per dependency. Each call to injectMembers reads all eight providers
 * in declaration order and writes the results onto the controller. The four static setters here
 * are public, so a single field can be set without going through the injector.
 */
package com.nordanex.thor.screens.language;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class LanguageController_MembersInjector implements MembersInjector<LanguageController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<LanguagePresenter> presenterProvider;

  private final Provider<LanguageViewModel> viewModelProvider;

  /**
   * Typed by the adapter library's general RecyclerDataSource, so the controller's list gets
   * whichever RecyclerDataSource binding this provider resolves to.
   */
  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public LanguageController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<LanguagePresenter> presenterProvider,
      Provider<LanguageViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * Same as the constructor, returned as MembersInjector<LanguageController>; each argument lands
   * in the field at its position.
   */
  public static MembersInjector<LanguageController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<LanguagePresenter> presenterProvider,
      Provider<LanguageViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new LanguageController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, presenterProvider, viewModelProvider, dataSourceProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(LanguageController instance) {
    // The four base fields go first through BaseController_MembersInjector, then the four
    // LanguageController fields through the setters below. If any get() throws, the remaining
    // fields are not assigned.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The presenter and view model are stored as separate references. Nothing in this class
    // connects them to each other or to the data source.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Writes the field directly, so LanguageController.presenter must not be private. Null is stored
   * unchanged.
   */
  public static void injectPresenter(LanguageController instance, LanguagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(LanguageController instance, LanguageViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDataSource(LanguageController instance,
      RecyclerDataSource dataSource) {
    // Each injection replaces the previous data source reference, so calling injectMembers twice
    // leaves the controller holding the second provider result.
    instance.dataSource = dataSource;
  }

  public static void injectScreenNavigator(LanguageController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
