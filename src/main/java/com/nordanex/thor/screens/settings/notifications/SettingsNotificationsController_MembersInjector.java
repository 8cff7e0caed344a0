/*
 * Fills the dependency fields of a SettingsNotificationsController from ten Providers. The
 * constructor, or the static create factory, only stores the Providers. injectMembers then calls
 * get() on each one in a fixed order. The first four values go through
 * BaseController_MembersInjector for the shared controller fields, and the last six go to the
 * static setters here, which assign the controller's fields directly. Each static setter can also
 * be called alone to set one field.
 */
package com.nordanex.thor.screens.settings.notifications;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * The class holds Providers rather than values, so every injectMembers call asks each Provider
 * again. Whether a call yields a fresh object or a shared one depends on how that Provider is
 * bound, not on this class.
 */
public final class SettingsNotificationsController_MembersInjector implements MembersInjector<SettingsNotificationsController> {
  /**
   * The whole Set of ScreenLifecycleTask is handed over as a single value, not task by task.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<SettingsNotificationsViewModel> viewModelProvider;

  private final Provider<SettingsNotificationsPresenter> presenterProvider;

  private final Provider<SettingsPreferences> settingsPreferencesProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  /**
   * The constructor keeps the Providers without calling them, so no dependency is built until
   * injectMembers runs.
   */
  public SettingsNotificationsController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SettingsNotificationsViewModel> viewModelProvider,
      Provider<SettingsNotificationsPresenter> presenterProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
    this.settingsPreferencesProvider = settingsPreferencesProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
  }

  /**
   * Each parameter has a distinct type, so passing two Providers in the wrong order fails to
   * compile rather than crossing fields. The return type is the MembersInjector interface, so
   * callers depend only on injectMembers.
   */
  public static MembersInjector<SettingsNotificationsController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SettingsNotificationsViewModel> viewModelProvider,
      Provider<SettingsNotificationsPresenter> presenterProvider,
      Provider<SettingsPreferences> settingsPreferencesProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider) {
    return new SettingsNotificationsController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, dataSourceProvider, screenNavigatorProvider, viewModelProvider, presenterProvider, settingsPreferencesProvider, privateRepositoryProvider);
  }

  /**
   * The base fields such as context and localisation service are assigned before this screen's own
   * fields. If any Provider's get() throws, every field after it in this sequence is left
   * unassigned on the instance.
   */
  @Override
  public void injectMembers(SettingsNotificationsController instance) {
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSettingsPreferences(instance, settingsPreferencesProvider.get());
    injectPrivateRepository(instance, privateRepositoryProvider.get());
  }

  /**
   * Each setter writes straight to a non-private field of the controller, so those fields must
   * stay visible to this package. A null argument is stored unchecked.
   */
  public static void injectDataSource(SettingsNotificationsController instance,
      RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectScreenNavigator(SettingsNotificationsController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectViewModel(SettingsNotificationsController instance,
      SettingsNotificationsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(SettingsNotificationsController instance,
      SettingsNotificationsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSettingsPreferences(SettingsNotificationsController instance,
      SettingsPreferences settingsPreferences) {
    instance.settingsPreferences = settingsPreferences;
  }

  public static void injectPrivateRepository(SettingsNotificationsController instance,
      DuskyPrivateRepository privateRepository) {
    instance.privateRepository = privateRepository;
  }
}
