/*
 * Fills the injectable fields of a TicketDetailsController that has already been constructed,
 * using ten providers. injectMembers calls get on every provider once per call. It first fills the
 * four fields inherited from the base controller through BaseController_MembersInjector. It then
 * sets the navigator, data source, presenter, view model, permissions helper and settings through
 * this class's static setters. Unlike the support-root injector, every dependency here is handed
 * over as a resolved object, so none is fetched lazily by the controller.
 */
package com.nordanex.thor.screens.support.ticket;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.settings.Settings;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class TicketDetailsController_MembersInjector implements MembersInjector<TicketDetailsController> {
  /**
   * Each field holds a provider rather than a value. Resolution happens only inside injectMembers,
   * once per controller passed in.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<TicketDetailsPresenter> presenterProvider;

  private final Provider<TicketDetailsViewModel> viewModelProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Parameters follow the field order exactly; the constructor only assigns them and cannot reach
   * any dependency yet.
   */
  public TicketDetailsController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<TicketDetailsPresenter> presenterProvider,
      Provider<TicketDetailsViewModel> viewModelProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<Settings> settingsProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same order and returns the new injector typed
   * as the MembersInjector interface.
   */
  public static MembersInjector<TicketDetailsController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<TicketDetailsPresenter> presenterProvider,
      Provider<TicketDetailsViewModel> viewModelProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<Settings> settingsProvider) {
    return new TicketDetailsController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, navigatorProvider, dataSourceProvider, presenterProvider, viewModelProvider, rxPermissionsProvider, settingsProvider);
  }

  @Override
  public void injectMembers(TicketDetailsController instance) {
    // Base-class fields go first, so the inherited lifecycle tasks, localisation service, context
    // and activity view model are set before any ticket-details field. The providers are called in
    // exactly this line order.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The ScreenNavigator from navigatorProvider is stored in the controller's navigator field.
    injectNavigator(instance, navigatorProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    // Every remaining field is assigned before injectMembers returns. Code that runs after
    // injection sees each one set, with whatever value its provider returned, null included.
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Static setters write directly to package-visible controller fields and accept any value,
   * including null. A repeated call overwrites the earlier value.
   */
  public static void injectNavigator(TicketDetailsController instance,
      ScreenNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectDataSource(TicketDetailsController instance,
      RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectPresenter(TicketDetailsController instance,
      TicketDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(TicketDetailsController instance,
      TicketDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectRxPermissions(TicketDetailsController instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  /**
   * Settings is set last, so when injectMembers returns from this call, all ten fields hold their
   * new values.
   */
  public static void injectSettings(TicketDetailsController instance, Settings settings) {
    instance.settings = settings;
  }
}
