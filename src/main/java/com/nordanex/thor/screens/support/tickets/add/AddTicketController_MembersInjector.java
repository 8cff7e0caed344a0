/*
 * Fills an AddTicketController's dependency fields from nine providers. create only stores them,
 * and injectMembers later resolves every provider once per call. It hands the four base-screen
 * dependencies to BaseController_MembersInjector first, then assigns the view model, presenter,
 * navigator, initial ticket body and RxPermissions directly. The static inject methods set single
 * fields and can be used without an injector instance.
 */
package com.nordanex.thor.screens.support.tickets.add;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody;
import com.nordanex.thor.ui.ScreenNavigator;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class AddTicketController_MembersInjector implements MembersInjector<AddTicketController> {
  /**
   * Providers stay unresolved until injectMembers, so constructing this injector creates none of
   * the controller's dependencies.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<AddTicketViewModel> viewModelProvider;

  private final Provider<AddTicketPresenter> presenterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Supplies the NavigateToAddTicketBody the screen starts from, so its value comes from whatever
   * binding the object graph holds for that type, not from anything chosen here.
   */
  private final Provider<NavigateToAddTicketBody> initialTicketBodyProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Argument order has to line up with create and with the field assignments below, since a swap
   * between providers of the same type would still compile.
   */
  public AddTicketController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<AddTicketViewModel> viewModelProvider,
      Provider<AddTicketPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<NavigateToAddTicketBody> initialTicketBodyProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.initialTicketBodyProvider = initialTicketBodyProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  /**
   * Static factory with the same parameter list as the constructor, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<AddTicketController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<AddTicketViewModel> viewModelProvider,
      Provider<AddTicketPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<NavigateToAddTicketBody> initialTicketBodyProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new AddTicketController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, viewModelProvider, presenterProvider, screenNavigatorProvider, initialTicketBodyProvider, rxPermissionsProvider);
  }

  /**
   * Each call asks every provider for a value again, so a second injection gets fresh objects
   * unless a provider returns a shared instance.
   */
  @Override
  public void injectMembers(AddTicketController instance) {
    // The four base fields are injected first, in the same order used for TicketsController.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The screen fields are set in a different order than on the tickets list screen: view model
    // and presenter come before the navigator.
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectInitialTicketBody(instance, initialTicketBodyProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  public static void injectViewModel(AddTicketController instance, AddTicketViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(AddTicketController instance, AddTicketPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScreenNavigator(AddTicketController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * No null check here: whatever the provider returns, null included, is stored in the field.
   */
  public static void injectInitialTicketBody(AddTicketController instance,
      NavigateToAddTicketBody initialTicketBody) {
    instance.initialTicketBody = initialTicketBody;
  }

  /**
   * Stores the RxPermissions instance the controller uses for runtime permission requests.
   */
  public static void injectRxPermissions(AddTicketController instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
