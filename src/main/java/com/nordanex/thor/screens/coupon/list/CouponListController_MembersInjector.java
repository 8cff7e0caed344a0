/*
 * Supplies a CouponListController with its nine dependencies through the MembersInjector
 * interface. The providers are stored at construction and resolved only inside injectMembers. That
 * method first sets the four base-controller members through BaseController's injector, then the
 * list-specific ones: presenter, view model, navigator, a paged data source for the recycler list,
 * and an init object. Each static inject helper is a single field write and can be used on its own
 * when only one dependency needs setting.
 */
package com.nordanex.thor.screens.coupon.list;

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

public final class CouponListController_MembersInjector implements MembersInjector<CouponListController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<CouponListPresenter> presenterProvider;

  private final Provider<CouponListViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * The provider is declared for RecyclerPagedDataSource without a type argument, so the
   * controller's dataSource receives that type with no type argument either.
   */
  private final Provider<RecyclerPagedDataSource> dataSourceProvider;

  private final Provider<CouponListInitObject> initObjProvider;

  /**
   * Keeps every provider unresolved, so constructing the injector does no injection work.
   */
  public CouponListController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<CouponListPresenter> presenterProvider,
      Provider<CouponListViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<CouponListInitObject> initObjProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.initObjProvider = initObjProvider;
  }

  public static MembersInjector<CouponListController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<CouponListPresenter> presenterProvider,
      Provider<CouponListViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<RecyclerPagedDataSource> dataSourceProvider,
      Provider<CouponListInitObject> initObjProvider) {
    return new CouponListController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, presenterProvider, viewModelProvider, screenNavigatorProvider, dataSourceProvider, initObjProvider);
  }

  @Override
  public void injectMembers(CouponListController instance) {
    // Base members come first: the lifecycle tasks, localisation service, context and activity
    // view model are written by BaseController's injector. Within this method, the base fields are
    // therefore always set before any CouponListController field.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    // The data source and init object are injected last. Each call to injectMembers asks their
    // providers again, so injecting the same controller twice replaces both.
    injectDataSource(instance, dataSourceProvider.get());
    injectInitObj(instance, initObjProvider.get());
  }

  public static void injectPresenter(CouponListController instance,
      CouponListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(CouponListController instance,
      CouponListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectScreenNavigator(CouponListController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * Writes straight into the package-visible field, and a null from the provider is stored
   * unchanged.
   */
  public static void injectDataSource(CouponListController instance,
      RecyclerPagedDataSource dataSource) {
    instance.dataSource = dataSource;
  }

  /**
   * Sets the controller's initObj field, with no validation here, like the other helpers.
   */
  public static void injectInitObj(CouponListController instance, CouponListInitObject initObj) {
    instance.initObj = initObj;
  }
}
