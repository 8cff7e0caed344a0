/*
 * Fills the injectable fields of a SupportRootController that has already been constructed, using
 * ten providers stored when the injector is built. injectMembers first fills the four fields the
 * controller shares with its base class through BaseController_MembersInjector. It then sets the
 * support-root fields through the static helpers in this class. The page factory is the one
 * dependency passed as the provider itself, so the controller chooses when to obtain a
 * PageFactory. Each static helper can also be called alone to set one field without touching the
 * rest.
 */
package com.nordanex.thor.screens.support.root;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.settings.Settings;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class SupportRootController_MembersInjector implements MembersInjector<SupportRootController> {
  /**
   * Providers are stored unresolved. Each injectMembers call asks nine of them for a value again,
   * so one injector can fill many controller instances.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<PageFactory> pageFactoryProvider;

  private final Provider<SupportRootViewModel> viewModelProvider;

  private final Provider<SupportRootPresenter> presenterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<SupportRootInitObj> initObjProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector does no dependency
   * work.
   */
  public SupportRootController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<SupportRootViewModel> viewModelProvider,
      Provider<SupportRootPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SupportRootInitObj> initObjProvider,
      Provider<Settings> settingsProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.pageFactoryProvider = pageFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.initObjProvider = initObjProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, which it calls directly.
   */
  public static MembersInjector<SupportRootController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<PageFactory> pageFactoryProvider,
      Provider<SupportRootViewModel> viewModelProvider,
      Provider<SupportRootPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SupportRootInitObj> initObjProvider,
      Provider<Settings> settingsProvider) {
    return new SupportRootController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, pageFactoryProvider, viewModelProvider, presenterProvider, screenNavigatorProvider, initObjProvider, settingsProvider);
  }

  @Override
  public void injectMembers(SupportRootController instance) {
    // Inherited fields are filled before the support-root ones, and each provider is resolved in
    // the order its line appears here.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // Unlike the nine calls around it, this passes the provider without calling get. No
    // PageFactory is obtained during injection; the controller fetches one from the provider
    // later.
    injectPageFactory(instance, pageFactoryProvider);
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectInitObj(instance, initObjProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Assigns straight to the controller's field, which the language allows because the field is
   * visible within this package. There is no null check, so a null provider is stored as it is.
   */
  public static void injectPageFactory(SupportRootController instance,
      Provider<PageFactory> pageFactory) {
    instance.pageFactory = pageFactory;
  }

  /**
   * Like the other single-field helpers below, this is a plain assignment. Calling it twice keeps
   * the last value, and a null instance throws NullPointerException.
   */
  public static void injectViewModel(SupportRootController instance,
      SupportRootViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(SupportRootController instance,
      SupportRootPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScreenNavigator(SupportRootController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectInitObj(SupportRootController instance, SupportRootInitObj initObj) {
    instance.initObj = initObj;
  }

  /**
   * Settings is the last field set, so by the time it is assigned, every other field of the
   * controller has already been filled in this call.
   */
  public static void injectSettings(SupportRootController instance, Settings settings) {
    instance.settings = settings;
  }
}
