/*
 * Sets the injected fields of a BaseBindingController, as a Dagger MembersInjector. The three
 * providers are stored when the injector is built, and each call to injectMembers asks every
 * provider for one value and writes it onto the instance. The localisation service is handed to
 * BaseTranslationController_MembersInjector, while the lifecycle task set and the context are
 * assigned by the two static helpers here.
 */
package com.nordanex.thor.base;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class BaseBindingController_MembersInjector<ViewBindingType extends ViewBinding> implements MembersInjector<BaseBindingController<ViewBindingType>> {
  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<Context> contextProvider;

  /**
   * This only stores the providers. No value is fetched until injectMembers runs, so every
   * injection calls get() on each provider again.
   */
  public BaseBindingController_MembersInjector(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider) {
    this.localisationServiceProvider = localisationServiceProvider;
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.contextProvider = contextProvider;
  }

  public static <ViewBindingType extends ViewBinding> MembersInjector<BaseBindingController<ViewBindingType>> create(
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<Context> contextProvider) {
    return new BaseBindingController_MembersInjector<ViewBindingType>(localisationServiceProvider, screenLifecycleTasksProvider, contextProvider);
  }

  @Override
  public void injectMembers(BaseBindingController<ViewBindingType> instance) {
    // The localisation service goes in first, through the helper of BaseTranslationController's
    // injector, and the two fields owned by this injector follow.
    BaseTranslationController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * This is static so that other code can set the field without building an injector, the same way
   * DrawerBaseController_MembersInjector reuses BaseController's helpers.
   */
  public static <ViewBindingType extends ViewBinding> void injectScreenLifecycleTasks(
      BaseBindingController<ViewBindingType> instance,
      Set<ScreenLifecycleTask> screenLifecycleTasks) {
    instance.screenLifecycleTasks = screenLifecycleTasks;
  }

  /**
   * The context is assigned as given, with no check for null.
   */
  public static <ViewBindingType extends ViewBinding> void injectContext(
      BaseBindingController<ViewBindingType> instance, Context context) {
    instance.context = context;
  }
}
