/*
 * Dagger graph of the bookings list screen: the builder binds BookingsListController, and the
 * module supplies one screen-scoped data source that renders BookingItem rows.
 */
package com.nordanex.thor.screens.booking.list

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, BookingsListModule::class])
interface BookingsListComponent : ScreenComponent<BookingsListController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<BookingsListController>()
}

@Module
object BookingsListModule {

    /**
     * The "Booking" key matches BookingItem.renderKey, so every such item is drawn by
     * BookingRenderer.
     */
    @Provides
    @ScreenScope
    fun dataSource(renderer: BookingRenderer) = RecyclerDataSource(mapOf("Booking" to renderer))
}
