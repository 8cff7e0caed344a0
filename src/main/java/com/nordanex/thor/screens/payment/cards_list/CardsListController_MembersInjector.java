/*
 * Fills the injectable fields of a CardsListController from fifteen stored providers. The factory
 * method and the constructor only keep the providers; nothing is resolved until injectMembers
 * runs. That method calls get() once on each provider, in a fixed order. It passes the four
 * base-controller values to BaseController_MembersInjector and the other eleven to the static
 * setters below, which assign the controller's own fields directly. Those setters can also be
 * called on their own to set a single field without touching the rest.
 */
package com.nordanex.thor.screens.payment.cards_list;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.formatters.CurrencyFormatter;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.payment.EService;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * One injector can serve many controller instances, because the providers are held and only
 * queried per injectMembers call.
 */
public final class CardsListController_MembersInjector implements MembersInjector<CardsListController> {
  /**
   * Supplies the whole set of lifecycle tasks as one value, handed over in a single call rather
   * than element by element.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<CardsListPresenter> presenterProvider;

  private final Provider<CardsListViewModel> viewModelProvider;

  private final Provider<BraintreeHandler> braintreeHandlerProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<EService> eserviceProvider;

  private final Provider<PaymentProviderHelper> paymentHelperProvider;

  private final Provider<CurrencyFormatter> priceFormatterProvider;

  private final Provider<PaymentCardsManager> paymentCardsManagerProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector has no side effects
   * on the dependency graph.
   */
  public CardsListController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CardsListPresenter> presenterProvider,
      Provider<CardsListViewModel> viewModelProvider,
      Provider<BraintreeHandler> braintreeHandlerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider, Provider<EService> eserviceProvider,
      Provider<PaymentProviderHelper> paymentHelperProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.braintreeHandlerProvider = braintreeHandlerProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.eserviceProvider = eserviceProvider;
    this.paymentHelperProvider = paymentHelperProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.paymentCardsManagerProvider = paymentCardsManagerProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
  }

  /**
   * Passes its arguments through in the same order as the constructor's parameters; the many
   * providers share parameter shapes, so swapping two same-typed ones here would compile but would
   * wire the wrong dependency.
   */
  public static MembersInjector<CardsListController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CardsListPresenter> presenterProvider,
      Provider<CardsListViewModel> viewModelProvider,
      Provider<BraintreeHandler> braintreeHandlerProvider,
      Provider<PaymentRepository> paymentRepositoryProvider, Provider<EService> eserviceProvider,
      Provider<PaymentProviderHelper> paymentHelperProvider,
      Provider<CurrencyFormatter> priceFormatterProvider,
      Provider<PaymentCardsManager> paymentCardsManagerProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider) {
    return new CardsListController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, dataSourceProvider, screenNavigatorProvider, presenterProvider, viewModelProvider, braintreeHandlerProvider, paymentRepositoryProvider, eserviceProvider, paymentHelperProvider, priceFormatterProvider, paymentCardsManagerProvider, privateRepositoryProvider);
  }

  @Override
  public void injectMembers(CardsListController instance) {
    // The inherited fields are set first, through the base controller's injector, before any field
    // declared on CardsListController itself.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // From here on, values go straight into fields of the controller, which must therefore be
    // visible to this package, that is, not private.
    injectDataSource(instance, dataSourceProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectBraintreeHandler(instance, braintreeHandlerProvider.get());
    injectPaymentRepository(instance, paymentRepositoryProvider.get());
    injectEservice(instance, eserviceProvider.get());
    injectPaymentHelper(instance, paymentHelperProvider.get());
    injectPriceFormatter(instance, priceFormatterProvider.get());
    injectPaymentCardsManager(instance, paymentCardsManagerProvider.get());
    injectPrivateRepository(instance, privateRepositoryProvider.get());
  }

  /**
   * Plain field assignment with no null check: a null argument simply leaves the field null.
   */
  public static void injectDataSource(CardsListController instance,
      RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectScreenNavigator(CardsListController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(CardsListController instance, CardsListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(CardsListController instance, CardsListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectBraintreeHandler(CardsListController instance,
      BraintreeHandler braintreeHandler) {
    instance.braintreeHandler = braintreeHandler;
  }

  public static void injectPaymentRepository(CardsListController instance,
      PaymentRepository paymentRepository) {
    instance.paymentRepository = paymentRepository;
  }

  /**
   * The setter and field keep the lower-case spelling eservice for the EService type.
   */
  public static void injectEservice(CardsListController instance, EService eservice) {
    instance.eservice = eservice;
  }

  public static void injectPaymentHelper(CardsListController instance,
      PaymentProviderHelper paymentHelper) {
    instance.paymentHelper = paymentHelper;
  }

  public static void injectPriceFormatter(CardsListController instance,
      CurrencyFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }

  public static void injectPaymentCardsManager(CardsListController instance,
      PaymentCardsManager paymentCardsManager) {
    instance.paymentCardsManager = paymentCardsManager;
  }

  /**
   * Last field in the injection order, set after all payment-related collaborators are already in
   * place.
   */
  public static void injectPrivateRepository(CardsListController instance,
      DuskyPrivateRepository privateRepository) {
    instance.privateRepository = privateRepository;
  }
}
