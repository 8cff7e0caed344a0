/*
 * Fills the fields of a SupportWelcomeController from six javax.inject providers. The constructor
 * and create only store the providers, and each injectMembers call asks every provider for a value
 * and assigns it. The four shared controller fields (lifecycle tasks, localisation service,
 * context and activity view model) go through BaseController_MembersInjector's static helpers
 * first. The screen's own view model and presenter are then set through the static helpers here,
 * which can also be called alone to set a single field.
 */
package com.nordanex.thor.screens.support.welcome;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class SupportWelcomeController_MembersInjector implements MembersInjector<SupportWelcomeController> {
    /**
     * Providers are held rather than values, so nothing is resolved until injectMembers runs, and
     * each call resolves again.
     */
    private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

    private final Provider<LocalisationService> localisationServiceProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ActivityViewModel> activityViewModelProvider;

    private final Provider<SupportWelcomeViewModel> viewmodelProvider;

    private final Provider<SupportWelcomePresenter> presenterProvider;

    public SupportWelcomeController_MembersInjector(
            Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
            Provider<LocalisationService> localisationServiceProvider,
            Provider<Context> contextProvider,
            Provider<ActivityViewModel> activityViewModelProvider,
            Provider<SupportWelcomeViewModel> viewmodelProvider,
            Provider<SupportWelcomePresenter> presenterProvider) {
        this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
        this.localisationServiceProvider = localisationServiceProvider;
        this.contextProvider = contextProvider;
        this.activityViewModelProvider = activityViewModelProvider;
        this.viewmodelProvider = viewmodelProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Does the same as the constructor, and no provider is checked for null. A null provider only
     * shows up as a NullPointerException when injectMembers calls get on it.
     */
    public static MembersInjector<SupportWelcomeController> create(
            Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
            Provider<LocalisationService> localisationServiceProvider,
            Provider<Context> contextProvider,
            Provider<ActivityViewModel> activityViewModelProvider,
            Provider<SupportWelcomeViewModel> viewmodelProvider,
            Provider<SupportWelcomePresenter> presenterProvider) {
        return new SupportWelcomeController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, viewmodelProvider, presenterProvider);
    }

    @Override
    public void injectMembers(SupportWelcomeController instance) {
        // Each provider's get runs once per injectMembers call, in this order: the base controller
        // fields first, then viewmodel and presenter.
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
        BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, contextProvider.get());
        BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        injectViewmodel(instance, viewmodelProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Assigns the field directly, so SupportWelcomeController.viewmodel cannot be private; it is
     * reachable because both classes share a package.
     */
    public static void injectViewmodel(SupportWelcomeController instance,
                                       SupportWelcomeViewModel viewmodel) {
        instance.viewmodel = viewmodel;
    }

    /**
     * Sets only presenter and resolves nothing, so a caller using it alone must supply the
     * presenter instance itself.
     */
    public static void injectPresenter(SupportWelcomeController instance,
                                       SupportWelcomePresenter presenter) {
        instance.presenter = presenter;
    }
}
