/*
 * Fills the fields of a VehicleBrandsController from seven javax.inject providers. They are
 * captured once, through the constructor or create, and resolved on every injectMembers call. The
 * four fields shared by all controllers go through BaseController_MembersInjector's static
 * helpers. The screen's navigator, presenter and list data source are then assigned by the static
 * helpers in this class. Each helper writes one field and can be called on its own, for example to
 * set a single dependency by hand.
 */
package com.nordanex.thor.screens.vehicle.brands;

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

public final class VehicleBrandsController_MembersInjector implements MembersInjector<VehicleBrandsController> {
    /**
     * Supplies the set of ScreenLifecycleTask values handed to the base controller helper; the set
     * comes as one value from a single provider.
     */
    private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

    private final Provider<LocalisationService> localisationServiceProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ActivityViewModel> activityViewModelProvider;

    private final Provider<ScreenNavigator> navigatorProvider;

    private final Provider<VehicleBrandsPresenter> presenterProvider;

    /**
     * Typed as a raw RecyclerDataSource, so whatever the provider returns is assigned without any
     * generic type check.
     */
    private final Provider<RecyclerDataSource> vehicleBrandsDataSourceProvider;

    public VehicleBrandsController_MembersInjector(
            Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
            Provider<LocalisationService> localisationServiceProvider,
            Provider<Context> contextProvider,
            Provider<ActivityViewModel> activityViewModelProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<VehicleBrandsPresenter> presenterProvider,
            Provider<RecyclerDataSource> vehicleBrandsDataSourceProvider) {
        this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
        this.localisationServiceProvider = localisationServiceProvider;
        this.contextProvider = contextProvider;
        this.activityViewModelProvider = activityViewModelProvider;
        this.navigatorProvider = navigatorProvider;
        this.presenterProvider = presenterProvider;
        this.vehicleBrandsDataSourceProvider = vehicleBrandsDataSourceProvider;
    }

    /**
     * Only wraps the arguments in a new injector; the argument order must match the constructor,
     * because all seven parameters are providers and mixing two of them up would not always fail
     * to compile.
     */
    public static MembersInjector<VehicleBrandsController> create(
            Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
            Provider<LocalisationService> localisationServiceProvider,
            Provider<Context> contextProvider,
            Provider<ActivityViewModel> activityViewModelProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<VehicleBrandsPresenter> presenterProvider,
            Provider<RecyclerDataSource> vehicleBrandsDataSourceProvider) {
        return new VehicleBrandsController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, navigatorProvider, presenterProvider, vehicleBrandsDataSourceProvider);
    }

    @Override
    public void injectMembers(VehicleBrandsController instance) {
        // Base controller fields are set before the screen's own fields, and every provider's get
        // is called once per injection.
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
        BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, contextProvider.get());
        BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
        // Navigator, presenter and data source are set in declaration order; none of these steps
        // reads another field, so the order only affects which provider is resolved first.
        injectNavigator(instance, navigatorProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectVehicleBrandsDataSource(instance, vehicleBrandsDataSourceProvider.get());
    }

    /**
     * Direct field writes like this need VehicleBrandsController.navigator to be visible within
     * the package.
     */
    public static void injectNavigator(VehicleBrandsController instance, ScreenNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectPresenter(VehicleBrandsController instance,
                                       VehicleBrandsPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * Stores the data source exactly as given, with no null check, so a null from the provider
     * leaves the field null.
     */
    public static void injectVehicleBrandsDataSource(VehicleBrandsController instance,
                                                     RecyclerDataSource vehicleBrandsDataSource) {
        instance.vehicleBrandsDataSource = vehicleBrandsDataSource;
    }
}
