/*
 * Injects a PasswordResetController from seven providers held for the injector's lifetime.
 * injectMembers resolves each provider once per call. It hands the lifecycle tasks, localisation
 * service, context and activity view model to BaseController_MembersInjector, then sets the
 * presenter, view model and screen navigator through its own static setters. Those setters assign
 * fields on the instance directly, so they can also replace a single dependency on their own.
 */
package com.nordanex.thor.screens.password_reset;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class PasswordResetController_MembersInjector implements MembersInjector<PasswordResetController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * The presenter and view model come from separate providers, so nothing here links the two
   * instances; any link depends on how they are provided.
   */
  private final Provider<PasswordResetPresenter> presenterProvider;

  private final Provider<PasswordResetViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public PasswordResetController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PasswordResetPresenter> presenterProvider,
      Provider<PasswordResetViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<PasswordResetController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PasswordResetPresenter> presenterProvider,
      Provider<PasswordResetViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    // Forwards the providers unchanged, in the same order as the constructor parameters.
    return new PasswordResetController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, presenterProvider, viewModelProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(PasswordResetController instance) {
    // If any get() throws, fields already assigned keep their new values and the rest stay
    // untouched, which can leave a partly injected controller.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Static, so it needs no injector instance. It is a plain field write with no null check, so
   * passing null clears the presenter.
   */
  public static void injectPresenter(PasswordResetController instance,
      PasswordResetPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(PasswordResetController instance,
      PasswordResetViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(PasswordResetController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
