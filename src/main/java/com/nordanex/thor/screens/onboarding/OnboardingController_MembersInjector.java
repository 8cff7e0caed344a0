/*
 * Populates an OnboardingController from eight providers held as final fields, following Dagger's
 * MembersInjector contract. The constructor and create only store the providers, and nothing is
 * resolved until injectMembers calls get() on each of them in a fixed order. Four values go to the
 * shared BaseController_MembersInjector. The presenter, view model, data source and onboarding
 * flag are written into the controller by this class's static setters, which other code can also
 * call to set a single field.
 */
package com.nordanex.thor.screens.onboarding;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class OnboardingController_MembersInjector implements MembersInjector<OnboardingController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<OnboardingPresenter> presenterProvider;

  private final Provider<OnboardingViewModel> viewModelProvider;

  private final Provider<RecyclerDataSource> dataSourceProvider;

  /**
   * Boxed so that it can travel through a Provider. injectMembers unboxes it, so a provider that
   * yields null throws a NullPointerException there.
   */
  private final Provider<Boolean> isShownAsOnboardingProvider;

  public OnboardingController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<OnboardingPresenter> presenterProvider,
      Provider<OnboardingViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<Boolean> isShownAsOnboardingProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.isShownAsOnboardingProvider = isShownAsOnboardingProvider;
  }

  public static MembersInjector<OnboardingController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<OnboardingPresenter> presenterProvider,
      Provider<OnboardingViewModel> viewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<Boolean> isShownAsOnboardingProvider) {
    return new OnboardingController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, presenterProvider, viewModelProvider, dataSourceProvider, isShownAsOnboardingProvider);
  }

  @Override
  public void injectMembers(OnboardingController instance) {
    // Base members come first: lifecycle tasks, localisation, context and then the activity view
    // model, followed by this screen's own fields. An exception from any get() leaves the later
    // fields untouched.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    // booleanValue() turns the boxed flag into the primitive field; for example, a provider
    // returning Boolean.TRUE sets isShownAsOnboarding to true.
    injectIsShownAsOnboarding(instance, isShownAsOnboardingProvider.get().booleanValue());
  }

  public static void injectPresenter(OnboardingController instance,
      OnboardingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(OnboardingController instance,
      OnboardingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectDataSource(OnboardingController instance,
      RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  /**
   * Takes a primitive, so no caller can store null in the flag.
   */
  public static void injectIsShownAsOnboarding(OnboardingController instance,
      boolean isShownAsOnboarding) {
    instance.isShownAsOnboarding = isShownAsOnboarding;
  }
}
