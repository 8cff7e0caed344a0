/*
 * Fills the dependency fields of a SettingsPrivacyPolicyController from seven Providers. The
 * constructor and create only store the Providers, so nothing is obtained until injection.
 * injectMembers pulls a value from each Provider in turn. The first four values go to
 * BaseController_MembersInjector; the presenter, view model and screen navigator go to this
 * class's static setters, which assign the controller's fields directly.
 */
package com.nordanex.thor.screens.settings.privacypolicy;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * A new value is requested from every Provider on each injectMembers call. Two controllers
 * injected in turn share a presenter only if its binding returns the same object.
 */
public final class SettingsPrivacyPolicyController_MembersInjector implements MembersInjector<SettingsPrivacyPolicyController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<SettingsPrivacyPolicyPresenter> presenterProvider;

  private final Provider<SettingsPrivacyPolicyViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * The constructor stores the Providers in the same order create receives them. It obtains no
   * values yet.
   */
  public SettingsPrivacyPolicyController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<SettingsPrivacyPolicyPresenter> presenterProvider,
      Provider<SettingsPrivacyPolicyViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * All seven parameter types differ, so a misordered argument is a compile error rather than a
   * crossed field.
   */
  public static MembersInjector<SettingsPrivacyPolicyController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<SettingsPrivacyPolicyPresenter> presenterProvider,
      Provider<SettingsPrivacyPolicyViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new SettingsPrivacyPolicyController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, presenterProvider, viewModelProvider, screenNavigatorProvider);
  }

  /**
   * Here presenter is injected before viewModel, the reverse of the notifications injector. Each
   * get() runs at its place in this sequence. An exception from one Provider leaves every later
   * field unassigned.
   */
  @Override
  public void injectMembers(SettingsPrivacyPolicyController instance) {
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Each static setter stores its argument unchecked, so a null value reaches the controller as
   * null. The target field must stay visible to this package.
   */
  public static void injectPresenter(SettingsPrivacyPolicyController instance,
      SettingsPrivacyPolicyPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(SettingsPrivacyPolicyController instance,
      SettingsPrivacyPolicyViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(SettingsPrivacyPolicyController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
