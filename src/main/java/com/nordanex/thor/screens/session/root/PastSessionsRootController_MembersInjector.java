/*
 * Sets the injected fields of a PastSessionsRootController from seven stored providers.
 * injectMembers first fills the four base-controller fields through
 * BaseController_MembersInjector, then the page factory, screen navigator and payment repository.
 * Unlike the other fields, the page factory is handed over as its Provider rather than a resolved
 * value, so the controller decides when, and how many times, to obtain a PageFactory. Providers
 * are only read when injectMembers runs.
 */
package com.nordanex.thor.screens.session.root;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class PastSessionsRootController_MembersInjector implements MembersInjector<PastSessionsRootController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Passed on as a whole to the controller and never called with get() in this class.
   */
  private final Provider<PageFactory> pageFactoryProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * Only stores the providers, so no dependency is created until injectMembers runs.
   */
  public PastSessionsRootController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.pageFactoryProvider = pageFactoryProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  public static MembersInjector<PastSessionsRootController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new PastSessionsRootController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, pageFactoryProvider, screenNavigatorProvider, paymentRepositoryProvider);
  }

  @Override
  public void injectMembers(PastSessionsRootController instance) {
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The provider itself is injected, not pageFactoryProvider.get(). Each later get() by the
    // controller can yield a new PageFactory if the binding is unscoped, or the same one if it is
    // scoped.
    injectPageFactory(instance, pageFactoryProvider);
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    // The payment repository is resolved here, once per injectMembers call, unlike the page
    // factory.
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
  }

  /**
   * Takes a Provider, so the controller's pageFactory field must be declared as
   * Provider<PageFactory>, not PageFactory.
   */
  public static void injectPageFactory(PastSessionsRootController instance,
      Provider<PageFactory> pageFactory) {
    instance.pageFactory = pageFactory;
  }

  public static void injectScreenNavigator(PastSessionsRootController instance,
      ScreenNavigator screenNavigator) {
    // This class assigns these fields directly, so they must be visible within the package and
    // cannot be private.
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPaymentRepository(PastSessionsRootController instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }
}
