/*
 * Fills the injectable fields of a PaymentCardDetailsController from eight Dagger providers. The
 * providers are stored when the injector is built, either through the constructor or through
 * create. Each call to injectMembers then asks every provider for a value with get and assigns it
 * to the instance. The first four values go through BaseController_MembersInjector's static
 * helpers. The last four go through the static inject methods below, which other code can also
 * call to set a single field.
 */
package com.nordanex.thor.screens.payment.payment_card_details;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings({
      "unchecked",
      "rawtypes"
})
public final class PaymentCardDetailsController_MembersInjector implements MembersInjector<PaymentCardDetailsController> {
  // Yields the whole set of lifecycle tasks as one value, so the set is handed over as a unit
  // rather than task by task.
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PaymentCardDetailsPresenter> presenterProvider;

  private final Provider<PaymentCardDetailsViewModel> viewModelProvider;

  private final Provider<PaymentCardsManager> paymentCardsManagerProvider;

  public PaymentCardDetailsController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PaymentCardDetailsPresenter> presenterProvider,
      Provider<PaymentCardDetailsViewModel> viewModelProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.paymentCardsManagerProvider = paymentCardsManagerProvider;
  }

  // Same as calling the constructor; nothing is fetched from the providers until injectMembers
  // runs.
  public static MembersInjector<PaymentCardDetailsController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PaymentCardDetailsPresenter> presenterProvider,
      Provider<PaymentCardDetailsViewModel> viewModelProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider) {
    return new PaymentCardDetailsController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, screenNavigatorProvider, presenterProvider, viewModelProvider, paymentCardsManagerProvider);
  }

  @Override
  public void injectMembers(PaymentCardDetailsController instance) {
    // Each line writes a different field, so the order only decides which provider's get is called
    // first.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPaymentCardsManager(instance, paymentCardsManagerProvider.get());
  }

  // Assigns the field directly, so the field must be visible from this package. No null check is
  // made, so a null argument leaves the field null.
  public static void injectScreenNavigator(PaymentCardDetailsController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(PaymentCardDetailsController instance,
      PaymentCardDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(PaymentCardDetailsController instance,
      PaymentCardDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPaymentCardsManager(PaymentCardDetailsController instance,
      PaymentCardsManager paymentCardsManager) {
    // Overwrites any value already present, so calling this after injectMembers replaces the
    // injected manager.
    instance.paymentCardsManager = paymentCardsManager;
  }
}
