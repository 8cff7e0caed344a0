/*
 * Completes an InitController by assigning seven dependencies pulled from Providers stored at
 * construction. injectMembers first runs the four base-controller setters from
 * BaseController_MembersInjector, then the three static setters declared here for the initializer,
 * screen navigator and bootstrap preferences. Those setters write straight to the controller's
 * fields, so the fields must stay visible to this package. Because the setters are public and
 * static, any other code can set one field alone without building a whole injector.
 */
package com.nordanex.thor.screens.init;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class InitController_MembersInjector implements MembersInjector<InitController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<Initializer> initializerProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<BootstrapPreferences> bootstrapPreferencesProvider;

  public InitController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<Initializer> initializerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BootstrapPreferences> bootstrapPreferencesProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.initializerProvider = initializerProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.bootstrapPreferencesProvider = bootstrapPreferencesProvider;
  }

  /**
   * Same as the constructor, returned as MembersInjector<InitController>; arguments map to fields
   * purely by position.
   */
  public static MembersInjector<InitController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<Initializer> initializerProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BootstrapPreferences> bootstrapPreferencesProvider) {
    return new InitController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, initializerProvider, screenNavigatorProvider, bootstrapPreferencesProvider);
  }

  @Override
  public void injectMembers(InitController instance) {
    // Base-controller fields are filled before InitController's own three. No setter here reads
    // another field, so the order only shows when a get() throws part way: fields above the
    // failing call are already assigned, and those below keep their prior values.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Unlike the four base setters above, these three calls use the static methods of this class,
    // since the fields belong to InitController itself.
    injectInitializer(instance, initializerProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectBootstrapPreferences(instance, bootstrapPreferencesProvider.get());
  }

  /**
   * Plain assignment with no null check. A null returned by the provider is stored as is and only
   * surfaces when the controller uses the field.
   */
  public static void injectInitializer(InitController instance, Initializer initializer) {
    instance.initializer = initializer;
  }

  public static void injectScreenNavigator(InitController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectBootstrapPreferences(InitController instance,
      BootstrapPreferences bootstrapPreferences) {
    instance.bootstrapPreferences = bootstrapPreferences;
  }
}
