/*
 * Sets the injected fields of a DrawerBaseController, as a Dagger MembersInjector. Seven providers
 * are kept. The first four feed the fields shared with BaseController, and the last three feed the
 * drawer view model, the drawer presenter and the payment repository. injectMembers first writes
 * the shared fields through BaseController_MembersInjector's static helpers, in that class's own
 * order, and then writes the three drawer fields with the helpers here.
 */
package com.nordanex.thor.base.drawer;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class DrawerBaseController_MembersInjector implements MembersInjector<DrawerBaseController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<DrawerViewModel> viewModelProvider;

  private final Provider<DrawerPresenter> drawerPresenterProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * The first four parameters follow the same order that BaseController_MembersInjector uses, and
   * the three drawer-specific providers come after them. create must pass them in exactly this
   * order.
   */
  public DrawerBaseController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<DrawerViewModel> viewModelProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.drawerPresenterProvider = drawerPresenterProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  /**
   * This forwards all seven providers, unchanged and in order, to the constructor.
   */
  public static MembersInjector<DrawerBaseController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<DrawerViewModel> viewModelProvider,
      Provider<DrawerPresenter> drawerPresenterProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new DrawerBaseController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, viewModelProvider, drawerPresenterProvider, paymentRepositoryProvider);
  }

  /**
   * The inherited fields are filled before the drawer ones. A failing get() on any provider stops
   * the injection there, and the fields after it are left unset.
   */
  @Override
  public void injectMembers(DrawerBaseController instance) {
    // These go through BaseController_MembersInjector's static helpers, so the rules for the
    // shared fields stay in one place. This injector never builds a
    // BaseController_MembersInjector.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectDrawerPresenter(instance, drawerPresenterProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
  }

  /**
   * Assigns the instance's viewModel field, which is declared on DrawerBaseController and not on
   * BaseController.
   */
  public static void injectViewModel(DrawerBaseController instance, DrawerViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDrawerPresenter(DrawerBaseController instance,
      DrawerPresenter drawerPresenter) {
    instance.drawerPresenter = drawerPresenter;
  }

  /**
   * This is the last field written in injectMembers.
   */
  public static void injectPaymentRepository(DrawerBaseController instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }
}
