/*
 * Injects a LocationController with the four base-controller dependencies and six of its own.
 * Those six are two RecyclerDataSource instances, a presenter, a view model, settings and the
 * bottom-sheet manager. Each dependency arrives through its own Provider stored at construction,
 * and injectMembers reads them in a fixed order, assigning each result through a public static
 * setter. The two data sources share one type, so only their position in the constructor and
 * create parameters keeps the connectors source apart from the pois source.
 */
package com.nordanex.thor.screens.location;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.util.settings.Settings;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class LocationController_MembersInjector implements MembersInjector<LocationController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * This field and the next have the same Provider<RecyclerDataSource> type, so the compiler
   * cannot catch the two being passed in swapped order.
   */
  private final Provider<RecyclerDataSource> connectorsDataSourceProvider;

  private final Provider<RecyclerDataSource> poisDataSourceProvider;

  private final Provider<LocationPresenter> presenterProvider;

  private final Provider<LocationViewModel> viewModelProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<LocationDetailsBottomUiManager> bottomSheetManagerProvider;

  public LocationController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> connectorsDataSourceProvider,
      Provider<RecyclerDataSource> poisDataSourceProvider,
      Provider<LocationPresenter> presenterProvider,
      Provider<LocationViewModel> viewModelProvider,
      Provider<Settings> settingsProvider,
      Provider<LocationDetailsBottomUiManager> bottomSheetManagerProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    // Assignment follows parameter position. With create(a, b, c, d, x, y, ...),
    // instance.connectorsDataSource is filled from x and instance.poisDataSource from y when
    // injection runs. Swapping x and y would silently swap the two lists.
    this.connectorsDataSourceProvider = connectorsDataSourceProvider;
    this.poisDataSourceProvider = poisDataSourceProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.settingsProvider = settingsProvider;
    this.bottomSheetManagerProvider = bottomSheetManagerProvider;
  }

  /**
   * Same as the constructor, returned as MembersInjector<LocationController>; the same positional
   * mapping applies to the two data-source arguments.
   */
  public static MembersInjector<LocationController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> connectorsDataSourceProvider,
      Provider<RecyclerDataSource> poisDataSourceProvider,
      Provider<LocationPresenter> presenterProvider,
      Provider<LocationViewModel> viewModelProvider,
      Provider<Settings> settingsProvider,
      Provider<LocationDetailsBottomUiManager> bottomSheetManagerProvider) {
    return new LocationController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, connectorsDataSourceProvider, poisDataSourceProvider, presenterProvider, viewModelProvider, settingsProvider, bottomSheetManagerProvider);
  }

  @Override
  public void injectMembers(LocationController instance) {
    // Base-controller fields are set first, then the six location fields. A get() that throws
    // stops the sequence, leaving the later fields unassigned.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The two data-source providers are read separately. Whether they hand back distinct objects
    // depends only on what those providers return; nothing here checks.
    injectConnectorsDataSource(instance, connectorsDataSourceProvider.get());
    injectPoisDataSource(instance, poisDataSourceProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectSettings(instance, settingsProvider.get());
    // The bottom-sheet manager is assigned last. This injector passes it nothing but stores the
    // reference on the controller.
    injectBottomSheetManager(instance, bottomSheetManagerProvider.get());
  }

  public static void injectConnectorsDataSource(LocationController instance,
      RecyclerDataSource connectorsDataSource) {
    instance.connectorsDataSource = connectorsDataSource;
  }

  public static void injectPoisDataSource(LocationController instance,
      RecyclerDataSource poisDataSource) {
    instance.poisDataSource = poisDataSource;
  }

  public static void injectPresenter(LocationController instance, LocationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(LocationController instance, LocationViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Direct field write with no null check, so LocationController.settings must be visible to this
   * package.
   */
  public static void injectSettings(LocationController instance, Settings settings) {
    instance.settings = settings;
  }

  /**
   * Like the other setters, this replaces any earlier bottomSheetManager on the controller without
   * touching the old one.
   */
  public static void injectBottomSheetManager(LocationController instance,
      LocationDetailsBottomUiManager bottomSheetManager) {
    instance.bottomSheetManager = bottomSheetManager;
  }
}
