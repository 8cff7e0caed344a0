/*
 * Fills the injectable fields of an RFIDEditController from seven Providers captured at
 * construction. injectMembers first sets the four fields that belong to the base controller
 * through BaseController_MembersInjector, then assigns the presenter, view model and screen
 * navigator itself. Every injectMembers call invokes get() once on each provider, so whether two
 * controllers share an object is up to each provider. The static inject methods also let callers
 * set a single field without building an injector.
 */
package com.nordanex.thor.screens.rfid.edit;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class RFIDEditController_MembersInjector implements MembersInjector<RFIDEditController> {
  /**
   * Supplies the set of lifecycle tasks handed to the base controller; the other providers follow
   * the same one-field-per-provider pattern.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<RFIDEditPresenter> presenterProvider;

  private final Provider<RFIDEditViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Parameter order is fixed and create passes its arguments in this same order, so swapping two
   * providers of the same type would wire the wrong object without any error.
   */
  public RFIDEditController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RFIDEditPresenter> presenterProvider,
      Provider<RFIDEditViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<RFIDEditController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RFIDEditPresenter> presenterProvider,
      Provider<RFIDEditViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    // Arguments are forwarded in declaration order; all seven are stored as given, so a null
    // provider only fails later, when injectMembers calls get() on it.
    return new RFIDEditController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, presenterProvider, viewModelProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(RFIDEditController instance) {
    // Base-class fields are filled before the RFID-specific ones, so if a provider throws, the
    // controller is left with only the fields set before that point.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  public static void injectPresenter(RFIDEditController instance, RFIDEditPresenter presenter) {
    // Direct assignment from another class needs presenter to be visible in this package, so the
    // field cannot be made private without breaking this method.
    instance.presenter = presenter;
  }

  public static void injectViewModel(RFIDEditController instance, RFIDEditViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(RFIDEditController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
