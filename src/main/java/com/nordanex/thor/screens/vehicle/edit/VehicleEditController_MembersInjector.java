/*
 * Fills the fields of a VehicleEditController from eight javax.inject providers. The constructor
 * and create keep the providers, and injectMembers resolves each one on every call. The four base
 * controller fields are set first through BaseController_MembersInjector's static helpers. The
 * presenter, view model, unit formatter and screen navigator follow through this class's own
 * static helpers. The helpers only assign fields, so code that sets a single dependency by hand
 * can call one without resolving the others.
 */
package com.nordanex.thor.screens.vehicle.edit;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class VehicleEditController_MembersInjector implements MembersInjector<VehicleEditController> {
    private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

    private final Provider<LocalisationService> localisationServiceProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ActivityViewModel> activityViewModelProvider;

    /**
     * Provides the presenter that injectPresenter writes to VehicleEditController.presenter.
     */
    private final Provider<VehicleEditPresenter> presenterProvider;

    private final Provider<VehicleEditViewModel> viewModelProvider;

    /**
     * Provides the UnitFormatter stored on the controller; this is the only injector here that
     * supplies one.
     */
    private final Provider<UnitFormatter> unitFormatterProvider;

    /**
     * Feeds the controller field named screenNavigator, unlike VehicleBrandsController, whose
     * navigator field has a different name, so each helper writes its own controller's field.
     */
    private final Provider<ScreenNavigator> screenNavigatorProvider;

    public VehicleEditController_MembersInjector(
            Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
            Provider<LocalisationService> localisationServiceProvider,
            Provider<Context> contextProvider,
            Provider<ActivityViewModel> activityViewModelProvider,
            Provider<VehicleEditPresenter> presenterProvider,
            Provider<VehicleEditViewModel> viewModelProvider,
            Provider<UnitFormatter> unitFormatterProvider,
            Provider<ScreenNavigator> screenNavigatorProvider) {
        this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
        this.localisationServiceProvider = localisationServiceProvider;
        this.contextProvider = contextProvider;
        this.activityViewModelProvider = activityViewModelProvider;
        this.presenterProvider = presenterProvider;
        this.viewModelProvider = viewModelProvider;
        this.unitFormatterProvider = unitFormatterProvider;
        this.screenNavigatorProvider = screenNavigatorProvider;
    }

    /**
     * Mirrors the constructor's eight-parameter order exactly; swapping two provider arguments of
     * the same generic shape would compile but inject the wrong value.
     */
    public static MembersInjector<VehicleEditController> create(
            Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
            Provider<LocalisationService> localisationServiceProvider,
            Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
            Provider<VehicleEditPresenter> presenterProvider,
            Provider<VehicleEditViewModel> viewModelProvider,
            Provider<UnitFormatter> unitFormatterProvider,
            Provider<ScreenNavigator> screenNavigatorProvider) {
        return new VehicleEditController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, presenterProvider, viewModelProvider, unitFormatterProvider, screenNavigatorProvider);
    }

    @Override
    public void injectMembers(VehicleEditController instance) {
        // Every provider's get is called exactly once per injectMembers call, base fields first.
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
        BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, contextProvider.get());
        BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        // After the base fields, the screen fields are set in the order presenter, view model,
        // unit formatter, navigator; none reads another during injection.
        injectPresenter(instance, presenterProvider.get());
        injectViewModel(instance, viewModelProvider.get());
        injectUnitFormatter(instance, unitFormatterProvider.get());
        injectScreenNavigator(instance, screenNavigatorProvider.get());
    }

    /**
     * Writes instance.presenter directly, so the field must stay visible to this package.
     */
    public static void injectPresenter(VehicleEditController instance,
                                       VehicleEditPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectViewModel(VehicleEditController instance,
                                       VehicleEditViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    /**
     * No null check is made, so a null formatter from a provider is stored as is.
     */
    public static void injectUnitFormatter(VehicleEditController instance,
                                           UnitFormatter unitFormatter) {
        instance.unitFormatter = unitFormatter;
    }

    /**
     * Overwrites any navigator already set on the instance; calling it again replaces the earlier
     * value.
     */
    public static void injectScreenNavigator(VehicleEditController instance,
                                             ScreenNavigator screenNavigator) {
        instance.screenNavigator = screenNavigator;
    }
}
