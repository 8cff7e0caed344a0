/*
 * Populates a PlaceSearchController for Dagger. create captures eight providers, and injectMembers
 * resolves each one with get() and assigns the result. The four inherited base-controller fields
 * are set first, through BaseController_MembersInjector. The presenter, search view model,
 * recycler data source and navigator follow. The static inject methods write directly to the
 * controller's fields, so those fields must be visible within this package, and each method can
 * also be called on its own to set a single field.
 */
package com.nordanex.thor.screens.search;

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

public final class PlaceSearchController_MembersInjector implements MembersInjector<PlaceSearchController> {
  /**
   * Providers are kept for the life of the injector and resolved again on every injectMembers
   * call, so one injector can fill several controllers.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<PlaceSearchPresenter> presenterProvider;

  private final Provider<SearchViewModel> viewModelProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  /**
   * All providers are stored as given, without null checks. A null provider therefore surfaces
   * only later, as a NullPointerException when injectMembers calls get() on it.
   */
  public PlaceSearchController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PlaceSearchPresenter> presenterProvider,
      Provider<SearchViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<PlaceSearchController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PlaceSearchPresenter> presenterProvider,
      Provider<SearchViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> navigatorProvider) {
    return new PlaceSearchController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, presenterProvider, viewModelProvider, dataSourceProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(PlaceSearchController instance) {
    // Each get() runs once per call, in this order: inherited fields first, then the controller's
    // own. A provider whose resolution has side effects sees exactly this sequence.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Each static setter is a plain field assignment with no check, so a null argument simply leaves
   * that field null on the controller.
   */
  public static void injectPresenter(PlaceSearchController instance,
      PlaceSearchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(PlaceSearchController instance, SearchViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDataSource(PlaceSearchController instance,
      RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectNavigator(PlaceSearchController instance, ScreenNavigator navigator) {
    instance.navigator = navigator;
  }
}
