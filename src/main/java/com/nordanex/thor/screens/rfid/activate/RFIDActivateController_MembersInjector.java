/*
 * Fills the dependency fields of an RFIDActivateController from eight providers after
 * construction. injectMembers first fetches the four base-controller values and passes them to
 * BaseController_MembersInjector. It then assigns the view model, navigator, presenter and
 * InstanceDataRepository directly, in that order. The constructor and create only store the
 * providers, so nothing is fetched before injectMembers runs, and every call fetches again.
 */
package com.nordanex.thor.screens.rfid.activate;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class RFIDActivateController_MembersInjector implements MembersInjector<RFIDActivateController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * Here the view model is fetched before the navigator and presenter, which differs from the
   * registration screen's injector. The field order, the constructor parameters and the order in
   * injectMembers all follow this same sequence.
   */
  private final Provider<RFIDActivateViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<RFIDActivatePresenter> presenterProvider;

  /**
   * The controller receives an InstanceDataRepository directly, and RFIDActivatePresenter_Factory
   * also takes one for the presenter. The two are one object only if that binding returns a shared
   * instance.
   */
  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  public RFIDActivateController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RFIDActivateViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RFIDActivatePresenter> presenterProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
  }

  /**
   * Same parameters in the same order as the constructor. The argument list must stay aligned with
   * it when a dependency is added or removed.
   */
  public static MembersInjector<RFIDActivateController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RFIDActivateViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RFIDActivatePresenter> presenterProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider) {
    return new RFIDActivateController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, viewModelProvider, screenNavigatorProvider, presenterProvider, instanceDataRepositoryProvider);
  }

  @Override
  public void injectMembers(RFIDActivateController instance) {
    // A provider that throws here leaves the controller with only the fields fetched before it
    // set.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectInstanceDataRepository(instance, instanceDataRepositoryProvider.get());
  }

  /**
   * This and the helpers below write the controller's fields directly, so viewModel,
   * screenNavigator, presenter and instanceDataRepository must not be private in
   * RFIDActivateController.
   */
  public static void injectViewModel(RFIDActivateController instance,
      RFIDActivateViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(RFIDActivateController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(RFIDActivateController instance,
      RFIDActivatePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectInstanceDataRepository(RFIDActivateController instance,
      InstanceDataRepository instanceDataRepository) {
    instance.instanceDataRepository = instanceDataRepository;
  }
}
