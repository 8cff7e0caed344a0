/*
 * Sets the four injected fields of a BaseController, as a Dagger MembersInjector. The providers
 * are kept from construction onward, and injectMembers pulls one value from each and writes it
 * through a matching static helper. Subclass injectors such as
 * DrawerBaseController_MembersInjector call those public helpers directly to fill the inherited
 * fields, so each helper must keep its name and signature.
 */
package com.nordanex.thor.base;

import android.content.Context;

import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class BaseController_MembersInjector implements MembersInjector<BaseController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * The parameter order here, with lifecycle tasks, localisation, context and then the activity
   * view model, is the order create forwards them in.
   */
  public BaseController_MembersInjector(Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  public static MembersInjector<BaseController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    return new BaseController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider);
  }

  /**
   * The fields are written one after another in this fixed order. Each get() call happens at
   * injection time, so a provider that fails stops the fields that come after it from being set.
   */
  @Override
  public void injectMembers(BaseController instance) {
    injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    injectLocalisationService(instance, localisationServiceProvider.get());
    injectContext(instance, contextProvider.get());
    injectActivityViewModel(instance, activityViewModelProvider.get());
  }

  /**
   * The set is stored as the same reference the provider returned, without copying or checking it.
   */
  public static void injectScreenLifecycleTasks(BaseController instance,
      Set<ScreenLifecycleTask> screenLifecycleTasks) {
    instance.screenLifecycleTasks = screenLifecycleTasks;
  }

  public static void injectLocalisationService(BaseController instance,
      LocalisationService localisationService) {
    instance.localisationService = localisationService;
  }

  public static void injectContext(BaseController instance, Context context) {
    instance.context = context;
  }

  /**
   * DrawerBaseController_MembersInjector calls this helper for the base field, because its
   * injectMembers does not go through this class's instance method.
   */
  public static void injectActivityViewModel(BaseController instance,
      ActivityViewModel activityViewModel) {
    instance.activityViewModel = activityViewModel;
  }
}
