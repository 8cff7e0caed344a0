/*
 * Sets the injected fields of a PastSessionsController from eight providers held since
 * construction. Each injectMembers call asks every provider for one value with get(). It first
 * fills the four fields shared with other controllers through BaseController_MembersInjector, then
 * assigns the screen navigator, data source, view model and presenter directly. Whether two
 * controllers end up sharing an instance depends on how each provider is scoped, not on this
 * class. The static inject methods can also set a single field on their own.
 */
package com.nordanex.thor.screens.session.list;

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

public final class PastSessionsController_MembersInjector implements MembersInjector<PastSessionsController> {
  /**
   * Supplies the whole set of lifecycle tasks in one get() call, rather than one provider per
   * task.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<RecyclerPagedDataSource> dataSourceProvider;

  private final Provider<PastSessionsViewModel> viewModelProvider;

  private final Provider<PastSessionsPresenter> presenterProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs, so building this
   * injector creates none of the dependencies.
   */
  public PastSessionsController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<PastSessionsViewModel> viewModelProvider,
      Provider<PastSessionsPresenter> presenterProvider) {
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
   * Static entry point that does the same as the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<PastSessionsController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<PastSessionsViewModel> viewModelProvider,
      Provider<PastSessionsPresenter> presenterProvider) {
    return new PastSessionsController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, screenNavigatorProvider, dataSourceProvider, viewModelProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PastSessionsController instance) {
    // Base-class fields are set through BaseController_MembersInjector's helpers, and they are set
    // before this controller's own fields.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    // The data source and the presenter each come from their own provider, so this call gets a
    // separate value from each. Any sharing between them rests on the providers' scopes.
    injectDataSource(instance, dataSourceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectScreenNavigator(PastSessionsController instance,
      ScreenNavigator screenNavigator) {
    // Assigns the field directly, so screenNavigator and the other fields set this way on
    // PastSessionsController cannot be private.
    instance.screenNavigator = screenNavigator;
  }

  public static void injectDataSource(PastSessionsController instance,
      RecyclerPagedDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  public static void injectViewModel(PastSessionsController instance,
      PastSessionsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(PastSessionsController instance,
      PastSessionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
