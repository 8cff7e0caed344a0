/*
 * Fills an ImageViewerController's injectable fields when Dagger calls injectMembers. Each
 * dependency comes from its own Provider, held from construction onward. Every value goes through
 * the shared setters in BaseController_MembersInjector. The controller therefore receives only the
 * four base-controller dependencies and nothing of its own.
 */
package com.nordanex.thor.screens.image;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class ImageViewerController_MembersInjector implements MembersInjector<ImageViewerController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  public ImageViewerController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
  }

  /**
   * Does the same as the constructor, but returns the injector typed as
   * MembersInjector<ImageViewerController> for callers that only need that interface.
   */
  public static MembersInjector<ImageViewerController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider) {
    return new ImageViewerController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider);
  }

  @Override
  public void injectMembers(ImageViewerController instance) {
    // Each get() runs once per injection, so the controller stores whatever that provider returns
    // at that moment. If one get() throws, the fields set on earlier lines stay set and the later
    // ones are left as they were.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
  }
}
