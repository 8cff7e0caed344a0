/*
 * Populates a WalletController's dependencies from nine providers captured when this injector is
 * built. injectMembers first passes the four fields common to all controllers to
 * BaseController_MembersInjector. It then sets the wallet screen's own fields through static
 * setters, each of which writes one field directly. The setters can also be called alone to
 * replace a single dependency and leave the rest untouched. Nothing is requested from the
 * providers until injectMembers runs.
 */
package com.nordanex.thor.screens.payment.wallet;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class WalletController_MembersInjector implements MembersInjector<WalletController> {

    private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;
    private final Provider<LocalisationService> localisationServiceProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ActivityViewModel> activityViewModelProvider;
    /**
     * Feeds injectPreseter, which writes the controller field named preseter. The name here
     * follows that field, so renaming one means renaming the other.
     */
    private final Provider<WalletPresenter> preseterProvider;
    private final Provider<WalletViewModel> viewModelProvider;
    /**
     * Supplies the list data source for the wallet screen. A fresh get on every injection means
     * controllers receive separate or shared sources depending on the provider's binding.
     */
    private final Provider<RecyclerDataSource> dataSourceProvider;
    private final Provider<ScreenNavigator> screenNavigatorProvider;
    private final Provider<PaymentRepository> paymentRepositoryProvider;

    /**
     * Only stores the providers, so building the injector creates none of the dependencies. Every
     * argument is one of nine distinct types, which lets the compiler reject swapped positions.
     */
    public WalletController_MembersInjector(Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider, Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider, Provider<WalletPresenter> preseterProvider, Provider<WalletViewModel> viewModelProvider, Provider<RecyclerDataSource> dataSourceProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<PaymentRepository> paymentRepositoryProvider) {
        this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
        this.localisationServiceProvider = localisationServiceProvider;
        this.contextProvider = contextProvider;
        this.activityViewModelProvider = activityViewModelProvider;
        this.preseterProvider = preseterProvider;
        this.viewModelProvider = viewModelProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
    }

    /**
     * Static equivalent of the constructor, with the same argument order.
     */
    public static MembersInjector<WalletController> create(Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider, Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider, Provider<WalletPresenter> preseterProvider, Provider<WalletViewModel> viewModelProvider, Provider<RecyclerDataSource> dataSourceProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<PaymentRepository> paymentRepositoryProvider){

        return new WalletController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, preseterProvider, viewModelProvider, dataSourceProvider, screenNavigatorProvider, paymentRepositoryProvider);
    }

    @Override
    public void injectMembers(WalletController instance) {

        // The base controller fields come first, then the wallet fields. Each step is a plain
        // assignment with no rollback, so an exception from any get leaves every earlier field
        // assigned and every later one unset.
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
        BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, contextProvider.get());
        BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        injectPreseter(instance, preseterProvider.get());
        injectViewModel(instance, viewModelProvider.get());
        injectDataSource(instance, dataSourceProvider.get());
        injectScreenNavigator(instance, screenNavigatorProvider.get());
        injectPaymentRepository(instance, paymentRepositoryProvider.get());

    }

    /**
     * Writes the field directly, so preseter must be non-private and visible in this package. A
     * null instance throws NullPointerException, and a null value is stored without a check.
     */
    public static void injectPreseter(WalletController instance, WalletPresenter preseter) {

        instance.preseter = preseter;
    }

    public static void injectViewModel(WalletController instance, WalletViewModel viewModel) {

        instance.viewModel = viewModel;
    }

    /**
     * Replaces any data source the controller already holds. Calling this after injection swaps
     * the source without going through the provider.
     */
    public static void injectDataSource(WalletController instance, RecyclerDataSource dataSource) {

        instance.dataSource = dataSource;
    }

    public static void injectScreenNavigator(WalletController instance, ScreenNavigator screenNavigator) {

        instance.screenNavigator = screenNavigator;
    }

    /**
     * Sets the repository on the controller the same way. A second call overwrites the first
     * value.
     */
    public static void injectPaymentRepository(WalletController instance, PaymentRepository paymentRepository) {

        instance.paymentRepository = paymentRepository;
    }
}
