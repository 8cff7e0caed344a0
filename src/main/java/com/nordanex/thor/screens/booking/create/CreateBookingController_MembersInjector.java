/*
 * Fills the injectable fields of a CreateBookingController from eight providers that are fixed at
 * construction. On each injectMembers call it takes one value from every provider. The first four
 * values go to BaseController_MembersInjector's static setters for the fields inherited from the
 * base controller, and the view model, presenter, navigator and booking data are set by this
 * class's own static setters. Because get() runs on every injection, sharing of the view model,
 * presenter or data between controllers depends on how their providers are scoped.
 */
package com.nordanex.thor.screens.booking.create;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class CreateBookingController_MembersInjector implements MembersInjector<CreateBookingController> {
  /**
   * The first four providers match those used for every controller built on the base controller,
   * and the last four are specific to this screen.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<CreateBookingViewModel> viewModelProvider;

  private final Provider<CreateBookingPresenter> presenterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<CreateBookingData> dataProvider;

  public CreateBookingController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<CreateBookingViewModel> viewModelProvider,
      Provider<CreateBookingPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CreateBookingData> dataProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dataProvider = dataProvider;
  }

  /**
   * Static factory that only forwards to the constructor, so its argument order must match the
   * constructor's exactly.
   */
  public static MembersInjector<CreateBookingController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<CreateBookingViewModel> viewModelProvider,
      Provider<CreateBookingPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CreateBookingData> dataProvider) {
    return new CreateBookingController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, viewModelProvider, presenterProvider, screenNavigatorProvider, dataProvider);
  }

  /**
   * Base-class fields are written first, then the four screen fields in declaration order. A
   * provider that throws leaves every later field unset.
   */
  @Override
  public void injectMembers(CreateBookingController instance) {
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectData(instance, dataProvider.get());
  }

  /**
   * Each setter is static and writes a package-visible field directly, so component code can
   * inject single fields without creating an injector.
   */
  public static void injectViewModel(CreateBookingController instance,
      CreateBookingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(CreateBookingController instance,
      CreateBookingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScreenNavigator(CreateBookingController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * data is whatever CreateBookingData the provider yields at injection time, and nothing here
   * copies it.
   */
  public static void injectData(CreateBookingController instance, CreateBookingData data) {
    instance.data = data;
  }
}
