/*
 * Injects the dependencies of a WalletSubscriptionsController, using eight providers kept from
 * construction. A call to injectMembers takes one value from each provider and assigns it to the
 * instance. The first four values are the fields shared by all controllers and go through
 * BaseController_MembersInjector. The remaining four are subscription-screen fields written by
 * this class's static setters. Because the assignments are not conditional, the later values
 * overwrite anything already in those fields.
 */
package com.nordanex.thor.screens.payment.wallet.subscriptions;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class WalletSubscriptionsController_MembersInjector implements MembersInjector<WalletSubscriptionsController> {

    private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;
    private final Provider<LocalisationService> localisationServiceProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ActivityViewModel> activityViewModelProvider;
    /**
     * Supplies the screen presenter. Like every provider here, it is read once per injectMembers
     * call and never cached by this class.
     */
    private final Provider<WalletSubscriptionsPresenter> presenterProvider;
    private final Provider<WalletSubscriptionsViewModel> viewModelProvider;
    private final Provider<ScreenNavigator> screenNavigatorProvider;
    /**
     * Supplies the list data source for the subscriptions list. It is declared last, after the
     * navigator, matching the order in which injectMembers assigns it.
     */
    private final Provider<RecyclerDataSource> dataSourceProvider;

    /**
     * Keeps the providers without calling them, so no dependency is created until injection.
     */
    public WalletSubscriptionsController_MembersInjector(Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider, Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider, Provider<WalletSubscriptionsPresenter> presenterProvider, Provider<WalletSubscriptionsViewModel> viewModelProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<RecyclerDataSource> dataSourceProvider) {
        this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
        this.localisationServiceProvider = localisationServiceProvider;
        this.contextProvider = contextProvider;
        this.activityViewModelProvider = activityViewModelProvider;
        this.presenterProvider = presenterProvider;
        this.viewModelProvider = viewModelProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    /**
     * Static factory that returns a new injector for the same eight providers.
     */
    public static MembersInjector<WalletSubscriptionsController> create(Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider, Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider, Provider<WalletSubscriptionsPresenter> presenterProvider, Provider<WalletSubscriptionsViewModel> viewModelProvider, Provider<ScreenNavigator> screenNavigatorProvider, Provider<RecyclerDataSource> dataSourceProvider){

        return new WalletSubscriptionsController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, presenterProvider, viewModelProvider, screenNavigatorProvider, dataSourceProvider);
    }

    @Override
    public void injectMembers(WalletSubscriptionsController instance) {

        // The base fields are assigned first. Once they are set, the controller holds its shared
        // services even if a later provider throws.
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
        BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, contextProvider.get());
        BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        // The screen fields follow in the order the providers were declared. Each step is
        // independent, so reordering these lines changes only the order in which providers are
        // queried.
        injectPresenter(instance, presenterProvider.get());
        injectViewModel(instance, viewModelProvider.get());
        injectScreenNavigator(instance, screenNavigatorProvider.get());
        injectDataSource(instance, dataSourceProvider.get());

    }

    /**
     * Assigns the field directly, which requires presenter to be reachable from this package. A
     * null instance throws NullPointerException here.
     */
    public static void injectPresenter(WalletSubscriptionsController instance, WalletSubscriptionsPresenter presenter) {

        instance.presenter = presenter;
    }

    public static void injectViewModel(WalletSubscriptionsController instance, WalletSubscriptionsViewModel viewModel) {

        instance.viewModel = viewModel;
    }

    /**
     * Stores the navigator on the controller. A null argument is kept as it is, with no check.
     */
    public static void injectScreenNavigator(WalletSubscriptionsController instance, ScreenNavigator screenNavigator) {

        instance.screenNavigator = screenNavigator;
    }

    /**
     * Overwrites the controller's data source. It can be called alone to replace just this
     * dependency.
     */
    public static void injectDataSource(WalletSubscriptionsController instance, RecyclerDataSource dataSource) {

        instance.dataSource = dataSource;
    }
}
