/*
 * Fills a LoginController's injected fields from seven providers. injectMembers first passes the
 * four fields inherited from the base controller to BaseController_MembersInjector's static
 * setters. It then sets the view model, navigator and presenter through this class's own static
 * setters. Each provider's get() runs once per injectMembers call, in that fixed order, so a
 * provider that builds new objects gives each injected controller fresh ones. create is a static
 * factory equivalent to the constructor.
 */
package com.nordanex.thor.screens.login;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class LoginController_MembersInjector implements MembersInjector<LoginController> {
  /**
   * The provider fields are final and set only in the constructor, so one injector stays fixed and
   * can be applied to any number of controllers.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<LoginViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<LoginPresenter> presenterProvider;

  public LoginController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<LoginViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LoginPresenter> presenterProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<LoginViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LoginPresenter> presenterProvider) {
    return new LoginController_MembersInjector(
        screenLifecycleTasksProvider,
        localisationServiceProvider,
        contextProvider,
        activityViewModelProvider,
        viewModelProvider,
        screenNavigatorProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(LoginController instance) {
    // The four inherited fields are written through the base injector's setters, which sit beside
    // the base class's fields; only the three login-specific fields are written by this class.
    com.nordanex.thor.base.BaseController_MembersInjector.injectScreenLifecycleTasks(
        instance, screenLifecycleTasksProvider.get());
    com.nordanex.thor.base.BaseController_MembersInjector.injectLocalisationService(
        instance, localisationServiceProvider.get());
    com.nordanex.thor.base.BaseController_MembersInjector.injectContext(
        instance, contextProvider.get());
    com.nordanex.thor.base.BaseController_MembersInjector.injectActivityViewModel(
        instance, activityViewModelProvider.get());
    // Providers are queried here rather than in the constructor, so each value is fetched when a
    // controller is injected, not when the injector is built.
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A plain field write with no null check, so a null argument leaves the field null. Assigning
   * directly works only because the field is not private and this class shares LoginController's
   * package.
   */
  public static void injectViewModel(LoginController instance, LoginViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(LoginController instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(LoginController instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
