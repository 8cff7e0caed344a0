/*
 * Injects fourteen dependencies into an existing MapController. Four inherited base-controller
 * fields go through BaseController_MembersInjector. The rest are the map's presenter, two view
 * models, a runtime-permission helper, a unit formatter, two settings objects, an instance-data
 * repository and two recycler data sources. The constructor and create only capture providers, and
 * nothing is resolved until injectMembers asks each provider for its value in a fixed order. Each
 * static inject method writes one field directly, so the controller's fields must be visible
 * within this package.
 */
package com.nordanex.thor.screens.home.map;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.util.settings.Settings;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class MapController_MembersInjector implements MembersInjector<MapController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<MapPresenter> presenterProvider;

  private final Provider<MapViewModel> mapViewModelProvider;

  /**
   * Shares its type with the locations-list screen's view model. Whether both screens get the same
   * instance depends on the binding's scope.
   */
  private final Provider<LocationsViewModel> locationsViewModelProvider;

  /**
   * RxPermissions wraps Android runtime permission requests as Rx streams. The controller receives
   * it ready-made instead of building its own.
   */
  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<UnitFormatter> unitFormatterProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<InstanceDataRepository> instanceDataRepoProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  /**
   * Both data-source providers have the same type, so only their position tells them apart, and
   * the type checker cannot catch them being swapped.
   */
  private final Provider<RecyclerDataSource> dataSourceMapTypeProvider;

  /**
   * For example, passing the two data-source providers to create in reverse order would put each
   * value into the other's field, with no compile-time error.
   */
  private final Provider<RecyclerDataSource> dataSourceMapLocationProvider;

  public MapController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<MapPresenter> presenterProvider,
      Provider<MapViewModel> mapViewModelProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<Settings> settingsProvider,
      Provider<InstanceDataRepository> instanceDataRepoProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<RecyclerDataSource> dataSourceMapTypeProvider,
      Provider<RecyclerDataSource> dataSourceMapLocationProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.mapViewModelProvider = mapViewModelProvider;
    this.locationsViewModelProvider = locationsViewModelProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.unitFormatterProvider = unitFormatterProvider;
    this.settingsProvider = settingsProvider;
    this.instanceDataRepoProvider = instanceDataRepoProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.dataSourceMapTypeProvider = dataSourceMapTypeProvider;
    this.dataSourceMapLocationProvider = dataSourceMapLocationProvider;
  }

  /**
   * Forwards all fourteen providers to the constructor by position. Keep this list, the
   * constructor's parameter list and the field assignments aligned when adding a dependency.
   */
  public static MembersInjector<MapController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<MapPresenter> presenterProvider,
      Provider<MapViewModel> mapViewModelProvider,
      Provider<LocationsViewModel> locationsViewModelProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<UnitFormatter> unitFormatterProvider,
      Provider<Settings> settingsProvider,
      Provider<InstanceDataRepository> instanceDataRepoProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<RecyclerDataSource> dataSourceMapTypeProvider,
      Provider<RecyclerDataSource> dataSourceMapLocationProvider) {
    return new MapController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, presenterProvider, mapViewModelProvider, locationsViewModelProvider, rxPermissionsProvider, unitFormatterProvider, settingsProvider, instanceDataRepoProvider, settingsPreferencesProvider, dataSourceMapTypeProvider, dataSourceMapLocationProvider);
  }

  @Override
  public void injectMembers(MapController instance) {
    // Base-controller fields are filled first, then the map's own fields in declaration order, so
    // the two data sources are resolved last. A throwing provider stops the sequence and leaves
    // later fields at their prior values.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMapViewModel(instance, mapViewModelProvider.get());
    injectLocationsViewModel(instance, locationsViewModelProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectUnitFormatter(instance, unitFormatterProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectInstanceDataRepo(instance, instanceDataRepoProvider.get());
    injectSettingsPreferences(instance, settingsPreferencesProvider.get());
    // The thirteenth provider always feeds dataSourceMapType and the fourteenth always feeds
    // dataSourceMapLocation, matching the order of the constructor parameters.
    injectDataSourceMapType(instance, dataSourceMapTypeProvider.get());
    injectDataSourceMapLocation(instance, dataSourceMapLocationProvider.get());
  }

  /**
   * Each of these helpers assigns one field with no checks, so a provider returning null leaves
   * that field null on the controller.
   */
  public static void injectPresenter(MapController instance, MapPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMapViewModel(MapController instance, MapViewModel mapViewModel) {
    instance.mapViewModel = mapViewModel;
  }

  public static void injectLocationsViewModel(MapController instance,
      LocationsViewModel locationsViewModel) {
    instance.locationsViewModel = locationsViewModel;
  }

  /**
   * Public and static, so this field can also be set on its own, for example to give the
   * controller a different permission helper without running the full injection.
   */
  public static void injectRxPermissions(MapController instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectUnitFormatter(MapController instance, UnitFormatter unitFormatter) {
    instance.unitFormatter = unitFormatter;
  }

  public static void injectSettings(MapController instance, Settings settings) {
    instance.settings = settings;
  }

  /**
   * The name instanceDataRepo must match the field name in MapController for the assignment to
   * compile.
   */
  public static void injectInstanceDataRepo(MapController instance,
      InstanceDataRepository instanceDataRepo) {
    instance.instanceDataRepo = instanceDataRepo;
  }

  public static void injectSettingsPreferences(MapController instance,
      SettingsPreferences settingsPreferences) {
    instance.settingsPreferences = settingsPreferences;
  }

  public static void injectDataSourceMapType(MapController instance,
      RecyclerDataSource dataSourceMapType) {
    instance.dataSourceMapType = dataSourceMapType;
  }

  public static void injectDataSourceMapLocation(MapController instance,
      RecyclerDataSource dataSourceMapLocation) {
    instance.dataSourceMapLocation = dataSourceMapLocation;
  }
}
