/*
 * Fills the dependency fields of an already constructed BookingDetailsController, following
 * Dagger's MembersInjector contract. The injector keeps eleven providers. Each call to
 * injectMembers asks every provider for a value once. The first four values go to the base
 * controller's fields through BaseController_MembersInjector. The other seven go to the
 * controller's own fields through the static setters at the end. Those setters can also be called
 * alone to set one field without building the whole injector.
 */
package com.nordanex.thor.screens.booking.details;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.booking.Booking;
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class BookingDetailsController_MembersInjector implements MembersInjector<BookingDetailsController> {
  /**
   * Providers are stored rather than values, so nothing is resolved until injectMembers runs, and
   * each run asks every provider again.
   */
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityViewModel> activityViewModelProvider;

  private final Provider<RecyclerDataSource> poisDataSourceProvider;

  private final Provider<Booking> bookingProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<BookingDetailsPresenter> presenterProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<ConnectorToImageMapper> connectorToImageMapperProvider;

  private final Provider<LocationDetailsBottomUiManager> bottomSheetManagerProvider;

  /**
   * Each argument is stored in the field of the same name, so the order here must match the order
   * create passes them in.
   */
  public BookingDetailsController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> poisDataSourceProvider,
      Provider<Booking> bookingProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BookingDetailsPresenter> presenterProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ConnectorToImageMapper> connectorToImageMapperProvider,
      Provider<LocationDetailsBottomUiManager> bottomSheetManagerProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.activityViewModelProvider = activityViewModelProvider;
    this.poisDataSourceProvider = poisDataSourceProvider;
    this.bookingProvider = bookingProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.connectorToImageMapperProvider = connectorToImageMapperProvider;
    this.bottomSheetManagerProvider = bottomSheetManagerProvider;
  }

  /**
   * Static factory that forwards its eleven providers unchanged and in the same order to the
   * constructor.
   */
  public static MembersInjector<BookingDetailsController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<ActivityViewModel> activityViewModelProvider,
      Provider<RecyclerDataSource> poisDataSourceProvider,
      Provider<Booking> bookingProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BookingDetailsPresenter> presenterProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ConnectorToImageMapper> connectorToImageMapperProvider,
      Provider<LocationDetailsBottomUiManager> bottomSheetManagerProvider) {
    return new BookingDetailsController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, activityViewModelProvider, poisDataSourceProvider, bookingProvider, screenNavigatorProvider, presenterProvider, privateRepositoryProvider, connectorToImageMapperProvider, bottomSheetManagerProvider);
  }

  /**
   * The instance must already exist; only its fields are written here and no constructor is
   * called.
   */
  @Override
  public void injectMembers(BookingDetailsController instance) {
    // The inherited fields are set first, so the base controller's dependencies are in place
    // before the subclass fields.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseController_MembersInjector.injectActivityViewModel(instance, activityViewModelProvider.get());
    // The seven subclass fields follow in a fixed order, one provider get() for each setter.
    injectPoisDataSource(instance, poisDataSourceProvider.get());
    injectBooking(instance, bookingProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPrivateRepository(instance, privateRepositoryProvider.get());
    injectConnectorToImageMapper(instance, connectorToImageMapperProvider.get());
    injectBottomSheetManager(instance, bottomSheetManagerProvider.get());
  }

  /**
   * These setters write the fields directly, so the target fields cannot be private and must be
   * visible to this class in the same package.
   */
  public static void injectPoisDataSource(BookingDetailsController instance,
      RecyclerDataSource poisDataSource) {
    instance.poisDataSource = poisDataSource;
  }

  /**
   * Stores whatever the booking provider returned at injection time; later changes reach the
   * controller only through another injection.
   */
  public static void injectBooking(BookingDetailsController instance, Booking booking) {
    instance.booking = booking;
  }

  public static void injectScreenNavigator(BookingDetailsController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(BookingDetailsController instance,
      BookingDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPrivateRepository(BookingDetailsController instance,
      DuskyPrivateRepository privateRepository) {
    instance.privateRepository = privateRepository;
  }

  public static void injectConnectorToImageMapper(BookingDetailsController instance,
      ConnectorToImageMapper connectorToImageMapper) {
    instance.connectorToImageMapper = connectorToImageMapper;
  }

  /**
   * The bottom sheet manager is the last value written, so once injectMembers returns every one of
   * the eleven fields has been assigned.
   */
  public static void injectBottomSheetManager(BookingDetailsController instance,
      LocationDetailsBottomUiManager bottomSheetManager) {
    instance.bottomSheetManager = bottomSheetManager;
  }
}
