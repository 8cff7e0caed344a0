/*
 * Supplies a PricingController's dependencies by assigning its fields after the controller is
 * constructed. The constructor or create captures eight providers. injectMembers then pulls one
 * value from each, setting the four inherited fields through BaseController_MembersInjector before
 * the data source, screen navigator, presenter and view model declared for this screen. The only
 * state is the final provider references, so one injector can serve several controllers.
 */
package com.nordanex.thor.screens.pricing;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * The injector holds no reference to any controller between calls. Every injectMembers call works
 * only on the instance passed to it.
 */
public final class PricingController_MembersInjector implements MembersInjector<PricingController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  /**
   * The raw RecyclerDataSource type comes from the poweradapter library. The object the controller
   * ends up holding is chosen by whatever binding backs this provider.
   */
  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<PricingPresenter> presenterProvider;

  private final Provider<PricingViewModel> viewModelProvider;

  /**
   * The providers are stored as given, and none is called until injectMembers runs. The parameter
   * order is the one create uses.
   */
  public PricingController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PricingPresenter> presenterProvider,
      Provider<PricingViewModel> viewModelProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * This static factory mirrors the constructor's parameter order. It returns the injector as the
   * MembersInjector interface, so callers never see this concrete class.
   */
  public static MembersInjector<PricingController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<PricingPresenter> presenterProvider,
      Provider<PricingViewModel> viewModelProvider) {
    return new PricingController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, dataSourceProvider, screenNavigatorProvider, presenterProvider, viewModelProvider);
  }

  /**
   * Every provider is asked exactly once per call. A provider that builds a new object each time
   * therefore gives this controller its own data source, presenter and view model.
   */
  @Override
  public void injectMembers(PricingController instance) {
    // The base class's fields come first, through the shared injector. Adding a dependency to the
    // base controller means adding a provider and a line here too.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The screen's own fields are set in declaration order. Each setter touches only its own
    // field, so none of them reads a value set by another.
    injectDataSource(instance, dataSourceProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The static setters write directly to the controller fields, so those fields must stay
   * non-private within com.nordanex.thor.screens.pricing. Being public and static, they can also be
   * called on their own to set one field.
   */
  public static void injectDataSource(PricingController instance, RecyclerDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  /**
   * Like the other setters, this writes the field with no null check and replaces any navigator
   * already set.
   */
  public static void injectScreenNavigator(PricingController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * Calling this on an injected controller replaces its presenter. The view model and other fields
   * are left unchanged.
   */
  public static void injectPresenter(PricingController instance, PricingPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * This sets the view model independently of the presenter. Code that expects both to be paired
   * must call both setters.
   */
  public static void injectViewModel(PricingController instance, PricingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
