/*
 * Fills the dependency fields of a RegistrationSelectionController after it has been constructed,
 * using seven providers. The constructor and the static create method only store the providers, so
 * no dependency is fetched until injectMembers runs. On each call, injectMembers pulls one value
 * from every provider. It hands the first four values to BaseController_MembersInjector, which
 * sets the fields the base controller declares. It then assigns the screen navigator, presenter
 * and view model through the static helpers at the bottom of the class.
 */
package com.nordanex.thor.screens.registration.selection_screen;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class RegistrationSelectionController_MembersInjector implements MembersInjector<RegistrationSelectionController> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks them again. Whether a
   * provider returns the same object on repeated get() calls depends on how its binding is scoped.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<RegistrationSelectionPresenter> presenterProvider;

  private final Provider<RegistrationSelectionViewModel> viewModelProvider;

  public RegistrationSelectionController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RegistrationSelectionPresenter> presenterProvider,
      Provider<RegistrationSelectionViewModel> viewModelProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the injector typed
   * as the MembersInjector interface, so callers need not know this concrete class.
   */
  public static MembersInjector<RegistrationSelectionController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RegistrationSelectionPresenter> presenterProvider,
      Provider<RegistrationSelectionViewModel> viewModelProvider) {
    return new RegistrationSelectionController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, screenNavigatorProvider, presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RegistrationSelectionController instance) {
    // Base-class fields are assigned before the screen's own fields. If a provider's get() throws
    // partway through, the controller is left with only the earlier fields set.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writing instance.screenNavigator directly compiles only because this field, presenter and
   * viewModel are not private in the controller and this class sits in the same package. Making
   * them private would break these helpers.
   */
  public static void injectScreenNavigator(RegistrationSelectionController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(RegistrationSelectionController instance,
      RegistrationSelectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(RegistrationSelectionController instance,
      RegistrationSelectionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
