/*
 * Fills the injectable fields of an AboutController from five providers that are fixed at
 * construction. On each injectMembers call it takes one value from every provider. It hands the
 * first four values to BaseController_MembersInjector's static setters for the fields inherited
 * from the base controller, and sets screenNavigator itself. Because get() runs on every
 * injection, whether two controllers share an instance depends on how each provider is scoped.
 */
package com.nordanex.thor.screens.about;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class AboutController_MembersInjector implements MembersInjector<AboutController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public AboutController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * Static factory that only forwards to the constructor, keeping the argument order the same.
   */
  public static MembersInjector<AboutController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new AboutController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, screenNavigatorProvider);
  }

  /**
   * Base-class fields are written before the subclass field. A provider that throws stops
   * injection midway and leaves later fields unset.
   */
  @Override
  public void injectMembers(AboutController instance) {
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * The setter is static and writes the field directly, so component code can inject without an
   * injector instance. screenNavigator must therefore stay visible within this package.
   */
  public static void injectScreenNavigator(AboutController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
