/*
 * Injects a PasswordChangeController from six providers stored at construction. injectMembers
 * resolves them all in one pass. The localisation service goes to the translation base injector,
 * and the lifecycle tasks and context go to the binding base injector. The presenter, screen
 * navigator and activity view model are then assigned by this class's own static setters, so base
 * fields are always set before the screen's own fields.
 */
package com.nordanex.thor.screens.password_change;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class PasswordChangeController_MembersInjector implements MembersInjector<PasswordChangeController> {
  /**
   * Each field holds a provider, not a value, so every injectMembers call makes a new get().
   * Whether that returns a shared or a fresh object depends on how the provider is bound.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PasswordChangePresenter> presenterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  public PasswordChangeController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<PasswordChangePresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  /**
   * Returns the injector as its interface type and forwards the providers in constructor order.
   */
  public static MembersInjector<PasswordChangeController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider,
      Provider<PasswordChangePresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    return new PasswordChangeController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, presenterProvider, screenNavigatorProvider, activityViewModelProvider);
  }

  @Override
  public void injectMembers(PasswordChangeController instance) {
    // Each provider is called exactly once per invocation, so injecting two controllers calls
    // get() twice on every provider.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectActivityViewModel(instance, activityViewModelProvider.get());
  }

  public static void injectPresenter(PasswordChangeController instance,
      PasswordChangePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScreenNavigator(PasswordChangeController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * The activity view model is set here by the screen's own setter. The onboarding and password
   * reset injectors instead pass it to BaseController_MembersInjector.
   */
  public static void injectActivityViewModel(PasswordChangeController instance,
      ActivityViewModel activityViewModel) {
    instance.activityViewModel = activityViewModel;
  }
}
