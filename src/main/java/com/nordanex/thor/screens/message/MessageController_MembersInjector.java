/*
 * Fills the injectable fields of an existing MessageController from four providers that are stored
 * once, either through the constructor or through create. Each injectMembers call asks every
 * provider for a value with get() and passes it on. The localisation service goes to the
 * translation base injector, and the lifecycle task set and context go to the binding base
 * injector. The screen navigator is written by this class's own injectScreenNavigator.
 */
package com.nordanex.thor.screens.message;

import android.content.Context;

import com.nordanex.thor.base.BaseBindingController_MembersInjector;
import com.nordanex.thor.base.BaseTranslationController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class MessageController_MembersInjector implements MembersInjector<MessageController> {
  /**
   * Holds a provider rather than a value, so the service is resolved on each injectMembers call
   * and not when the injector is built.
   */
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public MessageController_MembersInjector(Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider, Provider<ScreenNavigator> screenNavigatorProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<MessageController> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider, Provider<ScreenNavigator> screenNavigatorProvider) {
    return new MessageController_MembersInjector(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(MessageController instance) {
    // Base-class members are set before the subclass member. If any get() throws, injection stops
    // and the fields after it stay as they were.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseBindingController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseBindingController_MembersInjector.injectContext(instance, contextProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Public and static, so a caller can set only the navigator without building an injector. It
   * writes the field directly, so the field must stay visible to this package.
   */
  public static void injectScreenNavigator(MessageController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
