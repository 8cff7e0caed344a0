/*
 * Fills in the dependencies of an existing WalletDepositController by writing its fields, rather
 * than passing them through its constructor. The constructor or the static create method stores
 * ten providers, and only injectMembers asks them for values. Each value is then handed to a
 * setter. The four inherited fields are set through BaseController_MembersInjector before the six
 * fields declared for this screen. The static setters assign the controller's fields directly, so
 * those fields must stay reachable from this package.
 */
package com.nordanex.thor.screens.payment.wallet.topup;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * The class keeps providers rather than resolved objects, so nothing is looked up when the
 * injector is built. One injector can serve many controllers, and each controller gets whatever
 * its providers return at the moment it is injected.
 */
public final class WalletDepositController_MembersInjector implements MembersInjector<WalletDepositController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<WalletDepositPresenter> presenterProvider;

  private final Provider<WalletDepositViewModel> viewModelProvider;

  /**
   * This one provider feeds two fields, priceFormatter and currencyFormatter; no separate provider
   * exists for the price formatter.
   */
  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<BraintreeHandler> braintreeHandlerProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * The constructor only stores the references and calls no get(). All ten parameter types differ,
   * so passing the providers in the wrong order does not compile.
   */
  public WalletDepositController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<WalletDepositPresenter> presenterProvider,
      Provider<WalletDepositViewModel> viewModelProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<BraintreeHandler> braintreeHandlerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.braintreeHandlerProvider = braintreeHandlerProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  /**
   * This static factory takes the same arguments in the same order as the constructor. It returns
   * the injector typed as the MembersInjector interface, so callers depend only on that interface.
   */
  public static MembersInjector<WalletDepositController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<WalletDepositPresenter> presenterProvider,
      Provider<WalletDepositViewModel> viewModelProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<BraintreeHandler> braintreeHandlerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new WalletDepositController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, screenNavigatorProvider, presenterProvider, viewModelProvider, currencyFormatterProvider, braintreeHandlerProvider, paymentRepositoryProvider);
  }

  /**
   * Each call fetches a value from every provider once per field. Repeated calls on the same
   * controller overwrite all eleven fields with new results.
   */
  @Override
  public void injectMembers(WalletDepositController instance) {
    // The inherited fields are filled first, through the shared base injector, and the screen's
    // own fields come after. A dependency added to the base controller needs its provider here as
    // well as a line in this block.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    // Together with the currencyFormatter line below, this makes two separate get() calls on
    // currencyFormatterProvider. If that binding is unscoped, the two fields may hold different
    // CurrencyFormatter objects; if it is scoped, they share one.
    injectPriceFormatter(instance, currencyFormatterProvider.get());
    injectBraintreeHandler(instance, braintreeHandlerProvider.get());
    injectCurrencyFormatter(instance, currencyFormatterProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
  }

  /**
   * Each static setter is a single field assignment with no null check. It can be called on its
   * own to set one field, and it overwrites whatever value was there before.
   */
  public static void injectScreenNavigator(WalletDepositController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(WalletDepositController instance,
      WalletDepositPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(WalletDepositController instance,
      WalletDepositViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPriceFormatter(WalletDepositController instance,
      CurrencyFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }

  public static void injectBraintreeHandler(WalletDepositController instance,
      BraintreeHandler braintreeHandler) {
    instance.braintreeHandler = braintreeHandler;
  }

  public static void injectCurrencyFormatter(WalletDepositController instance,
      CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }

  public static void injectPaymentRepository(WalletDepositController instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }
}
