/*
 * Fills a TicketsController's dependency fields from eight providers. create only stores the
 * providers. Each injectMembers call then calls get on every provider and hands the resulting
 * objects to the controller: the four base-screen dependencies go through
 * BaseController_MembersInjector, and the navigator, paged data source, view model and presenter
 * are assigned directly. The public static inject methods set one field each and can be called on
 * their own.
 */
package com.nordanex.thor.screens.support.tickets;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class TicketsController_MembersInjector implements MembersInjector<TicketsController> {
  /**
   * Providers are held unresolved and nothing is fetched until injectMembers runs, so building
   * this injector creates no dependencies.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<RecyclerPagedDataSource> dataSourceProvider;

  private final Provider<TicketsViewModel> viewModelProvider;

  private final Provider<TicketsPresenter> presenterProvider;

  /**
   * Parameter order must match the argument order in create, since every parameter is a Provider
   * and a swap between two of the same type would still compile.
   */
  public TicketsController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<TicketsViewModel> viewModelProvider,
      Provider<TicketsPresenter> presenterProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same parameters as the constructor, returned as the MembersInjector
   * interface so callers depend only on injectMembers.
   */
  public static MembersInjector<TicketsController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<TicketsViewModel> viewModelProvider,
      Provider<TicketsPresenter> presenterProvider) {
    return new TicketsController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, screenNavigatorProvider, dataSourceProvider, viewModelProvider, presenterProvider);
  }

  /**
   * Calls get once per provider on each call, so injecting two controllers yields shared objects
   * only if a provider itself returns the same instance.
   */
  @Override
  public void injectMembers(TicketsController instance) {
    // The inherited base fields are set before the screen-specific ones, so they are already
    // filled when the screen fields are assigned.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The remaining four assignments write package-visible fields of TicketsController directly,
    // which is why this class sits in the same package.
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectDataSource(instance, dataSourceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field setters with no null check: a null from the provider is stored as is.
   */
  public static void injectScreenNavigator(TicketsController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectDataSource(TicketsController instance,
      RecyclerPagedDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectViewModel(TicketsController instance, TicketsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(TicketsController instance, TicketsPresenter presenter) {
    instance.presenter = presenter;
  }
}
