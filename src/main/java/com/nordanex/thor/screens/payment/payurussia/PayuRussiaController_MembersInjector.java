/*
 * Fills the dependency fields of a PayuRussiaController after the controller has been built. The
 * constructor, or the equivalent create factory, keeps six providers. injectMembers then asks each
 * provider for one value and writes it into the given instance. The four fields that every
 * controller shares are set through BaseController_MembersInjector, and the two screen fields are
 * set through this class's static setters. The controller should not read any of these fields
 * until injectMembers has returned.
 */
package com.nordanex.thor.screens.payment.payurussia;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class PayuRussiaController_MembersInjector implements MembersInjector<PayuRussiaController> {

    /**
     * Supplies the set of lifecycle tasks for the base controller. A value is requested on every
     * injection, so whether controllers share one set depends on how this provider is bound.
     */
    private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;
    private final Provider<LocalisationService> localisationServiceProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ActivityViewModel> activityViewModelProvider;
    private final Provider<PayuRussiaViewModel> viewModelProvider;
    private final Provider<PayuRussiaPresenter> presenterProvider;

    public PayuRussiaController_MembersInjector(Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider, Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider, Provider<PayuRussiaViewModel> viewModelProvider, Provider<PayuRussiaPresenter> presenterProvider) {
        this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
        this.localisationServiceProvider = localisationServiceProvider;
        this.contextProvider = contextProvider;
        this.activityViewModelProvider = activityViewModelProvider;
        this.viewModelProvider = viewModelProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Does the same as the constructor and keeps no state beyond the injector it returns.
     */
    public static MembersInjector<PayuRussiaController> create(Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider, Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider, Provider<PayuRussiaViewModel> viewModelProvider, Provider<PayuRussiaPresenter> presenterProvider){

        return new PayuRussiaController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, viewModelProvider, presenterProvider);
    }

    @Override
    public void injectMembers(PayuRussiaController instance) {

        // The base-class fields are set before the screen fields. Each provider's get runs once
        // per call in this order, so if a later get throws, the fields assigned before it stay
        // set.
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
        BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, contextProvider.get());
        BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        injectViewModel(instance, viewModelProvider.get());
        injectPresenter(instance, presenterProvider.get());

    }

    /**
     * Assigns the field directly, so viewModel must be visible in this package. A null instance
     * throws NullPointerException here, and a null viewModel is stored as it is.
     */
    public static void injectViewModel(PayuRussiaController instance, PayuRussiaViewModel viewModel) {

        instance.viewModel = viewModel;
    }

    public static void injectPresenter(PayuRussiaController instance, PayuRussiaPresenter presenter) {

        instance.presenter = presenter;
    }
}
