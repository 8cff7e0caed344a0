/*
 * Builds the booking details screen's graph. The builder binds the controller. The module adds the
 * bottom sheet manager to the screen's lifecycle task set, lets the presenter answer the location
 * header's callbacks, and provides the booking and one shared list data source.
 */
package com.nordanex.thor.screens.booking.details

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsHeaderRendererV2
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager
import com.nordanex.thor.screens.location.LocationHeaderRendererListener
import com.nordanex.thor.screens.location.PoiRenderer
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector
import dagger.multibindings.IntoSet

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, BookingDetailsModule::class])
interface BookingDetailsComponent : ScreenComponent<BookingDetailsController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<BookingDetailsController>()
}

@Module
abstract class BookingDetailsModule {

    @Binds @IntoSet
    abstract fun bottomUiManager(bottomUiManager: LocationDetailsBottomUiManager): ScreenLifecycleTask

    @Binds
    abstract fun headerListener(presenter: BookingDetailsPresenter): LocationHeaderRendererListener

    companion object {

        /**
         * Read from the controller's arguments on every injection; the !! throws if BOOKING_KEY is
         * missing, which newInstance rules out.
         */
        @Provides
        @JvmStatic
        fun booking(controller: BookingDetailsController): Booking = controller.args.getParcelable(BookingDetailsController.BOOKING_KEY)!!

        /**
         * Screen-scoped, so the presenter that fills it and the controller's adapter share one
         * instance. Each item reaches the header or the point-of-interest renderer by its render
         * key.
         */
        @Provides
        @ScreenScope
        @JvmStatic
        fun poisDataSource(headerRenderer: LocationDetailsHeaderRendererV2, poiRenderer: PoiRenderer) =
            RecyclerDataSource(mapOf(LocationDetailsHeaderRendererV2.RENDER_KEY to headerRenderer, "Poi" to poiRenderer))
    }
}
