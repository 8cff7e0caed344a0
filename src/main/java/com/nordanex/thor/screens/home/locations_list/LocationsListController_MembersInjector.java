/*
 * Fills the fields of an existing LocationsListController from seven Dagger providers in one pass.
 * injectMembers resolves the base-controller dependencies first and hands them to
 * BaseController_MembersInjector. It then assigns the list's own RecyclerDataSource, its
 * LocationsViewModel and its presenter through the static helpers below. The shape matches the
 * favourite-screen injector and differs only in the view-model and presenter types.
 */
package com.nordanex.thor.screens.home.locations_list;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class LocationsListController_MembersInjector implements MembersInjector<LocationsListController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  /**
   * LocationsViewModel comes from the parent home package and is also injected into MapController.
   * The list and the map therefore receive the same object if its binding is scoped to share it.
   */
  private final Provider<LocationsViewModel> viewModelProvider;

  private final Provider<LocationsListPresenter> presenterProvider;

  public LocationsListController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<LocationsViewModel> viewModelProvider,
      Provider<LocationsListPresenter> presenterProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Forwards its arguments to the constructor unchanged, so both parameter lists must stay in the
   * same order when a dependency is added or removed.
   */
  public static MembersInjector<LocationsListController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<LocationsViewModel> viewModelProvider,
      Provider<LocationsListPresenter> presenterProvider) {
    return new LocationsListController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, dataSourceProvider, viewModelProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LocationsListController instance) {
    // get() is called on every provider each time injectMembers runs, in declaration order. An
    // exception from one provider leaves earlier fields set and later ones untouched.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectDataSource(LocationsListController instance, RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  /**
   * Writes straight into the controller's field, which therefore cannot be private. No null check
   * is made, so a null view model from the provider is stored as is.
   */
  public static void injectViewModel(LocationsListController instance, LocationsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(LocationsListController instance,
      LocationsListPresenter presenter) {
    instance.presenter = presenter;
  }
}
