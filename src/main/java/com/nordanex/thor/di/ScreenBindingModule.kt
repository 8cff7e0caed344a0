package com.nordanex.thor.di

import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Component
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsComponent
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsController
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsComponent
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsController
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsComponent
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsController
import com.nordanex.thor.screens.charging.limits.ChargingLimitsComponent
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController
import com.nordanex.thor.screens.scan.ScanComponent
import com.nordanex.thor.screens.scan.ScanController
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormComponent
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormController
import com.nordanex.thor.screens.scan.view_pager.ScanPagerComponent
import com.nordanex.thor.screens.scan.view_pager.ScanPagerController
import com.nordanex.thor.screens.charging.start.StartChargingComponent
import com.nordanex.thor.screens.charging.start.StartChargingController
import com.nordanex.thor.screens.booking.create.CreateBookingComponent
import com.nordanex.thor.screens.booking.create.CreateBookingController
import com.nordanex.thor.screens.booking.list.BookingsListComponent
import com.nordanex.thor.screens.booking.list.BookingsListController
import com.nordanex.thor.screens.init.InitComponent
import com.nordanex.thor.screens.init.InitController
import com.nordanex.thor.screens.message.MessageComponent
import com.nordanex.thor.screens.message.MessageController
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * Each controller class mapped to the builder of its own subcomponent.
 */
@Module(subcomponents = [
    InitComponent::class,
    MessageComponent::class,
    CurrentChargingV3Component::class,
    CurrentChargingTimingsComponent::class,
    CurrentChargingV3LimitsComponent::class,
    LocationDetailsComponent::class,
    CreateBookingComponent::class,
    BookingsListComponent::class,
    StartChargingComponent::class,
    ChargingLimitsComponent::class,
    ScanComponent::class,
    ScannerFormComponent::class,
    ScanPagerComponent::class,
])
abstract class ScreenBindingModule {

    @Binds @IntoMap @ClassKey(InitController::class)
    abstract fun init(builder: InitComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(MessageController::class)
    abstract fun message(builder: MessageComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(ChargingLimitsController::class)
    abstract fun chargingLimits(builder: ChargingLimitsComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(ScanController::class)
    abstract fun scan(builder: ScanComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(ScannerFormController::class)
    abstract fun scannerForm(builder: ScannerFormComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(ScanPagerController::class)
    abstract fun scanPager(builder: ScanPagerComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(StartChargingController::class)
    abstract fun startCharging(builder: StartChargingComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(CreateBookingController::class)
    abstract fun createBooking(builder: CreateBookingComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(BookingsListController::class)
    abstract fun bookingsList(builder: BookingsListComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(CurrentChargingV3Controller::class)
    abstract fun currentChargingV3(builder: CurrentChargingV3Component.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(CurrentChargingTimingsController::class)
    abstract fun currentChargingTimings(builder: CurrentChargingTimingsComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(CurrentChargingV3LimitsController::class)
    abstract fun currentChargingV3Limits(builder: CurrentChargingV3LimitsComponent.Builder): AndroidInjector.Factory<*>

    @Binds @IntoMap @ClassKey(LocationDetailsController::class)
    abstract fun locationDetails(builder: LocationDetailsComponent.Builder): AndroidInjector.Factory<*>
}
