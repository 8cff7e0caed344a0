/*
 * Injects a CouponDetailsController's dependencies from seven stored providers when injectMembers
 * is called. The four members inherited from the base controller (lifecycle task set, localisation
 * service, context, activity view model) are set through BaseController's injector. The coupon,
 * presenter and screen navigator fields are then set by the static helpers here. The Coupon itself
 * arrives through a provider, so the coupon the controller holds is whatever the injection graph
 * binds for Coupon when injection runs.
 */
package com.nordanex.thor.screens.coupon.details;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.coupons.Coupon;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class CouponDetailsController_MembersInjector implements MembersInjector<CouponDetailsController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<Coupon> couponProvider;

  private final Provider<CouponDetailsPresenter> presenterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * Stores the providers without calling them, so a provider that fails only fails later, inside
   * injectMembers.
   */
  public CouponDetailsController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<Coupon> couponProvider, Provider<CouponDetailsPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.couponProvider = couponProvider;
    this.presenterProvider = presenterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  /**
   * Factory that builds the injector and returns it typed as MembersInjector.
   */
  public static MembersInjector<CouponDetailsController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<ActivityViewModel> activityViewModelProvider,
      Provider<Coupon> couponProvider, Provider<CouponDetailsPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new CouponDetailsController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, couponProvider, presenterProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(CouponDetailsController instance) {
    // Inherited fields are filled before the controller's own. The order of the get calls here is
    // also the order in which the providers run.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectCoupon(instance, couponProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  /**
   * Direct write into a package-visible field of CouponDetailsController. There is no null check,
   * so a provider returning null leaves the field null.
   */
  public static void injectCoupon(CouponDetailsController instance, Coupon coupon) {
    instance.coupon = coupon;
  }

  public static void injectPresenter(CouponDetailsController instance,
      CouponDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScreenNavigator(CouponDetailsController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
