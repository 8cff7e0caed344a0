/*
 * Copies dependencies from seven Dagger providers into the fields of an already constructed
 * FavouriteController. Each call to injectMembers first sets the four fields inherited from the
 * base controller through BaseController_MembersInjector, then the controller's own data source,
 * view model and presenter. Providers are stored once and asked for values only when injectMembers
 * runs, so each binding is resolved per injection, not when this injector is built.
 */
package com.nordanex.thor.screens.home.favourite;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class FavouriteController_MembersInjector implements MembersInjector<FavouriteController> {
  /**
   * Each field holds a provider, not its value. Whether repeated get() calls return one shared
   * object or a new one depends on how the binding is scoped, not on this class.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<FavouriteViewModel> viewModelProvider;

  private final Provider<FavouritePresenter> presenterProvider;

  public FavouriteController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<FavouriteViewModel> viewModelProvider,
      Provider<FavouritePresenter> presenterProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Forwards the seven providers to the constructor in the same order. Every provider here has a
   * distinct type, so a swapped argument would fail to compile.
   */
  public static MembersInjector<FavouriteController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<FavouriteViewModel> viewModelProvider,
      Provider<FavouritePresenter> presenterProvider) {
    return new FavouriteController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, dataSourceProvider, viewModelProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FavouriteController instance) {
    // Inherited fields go first, so the base controller's dependencies are in place before the
    // subclass ones. If a provider throws, the fields already assigned stay set and the rest are
    // left untouched.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so FavouriteController.dataSource must stay visible to this
   * package; making it private would break compilation here. Being public and static, it also lets
   * other code set this one field without a full injection.
   */
  public static void injectDataSource(FavouriteController instance, RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectViewModel(FavouriteController instance, FavouriteViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(FavouriteController instance, FavouritePresenter presenter) {
    instance.presenter = presenter;
  }
}
