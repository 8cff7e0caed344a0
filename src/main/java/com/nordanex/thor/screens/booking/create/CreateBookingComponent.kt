/*
 * Wires the booking time screen. The subcomponent injects CreateBookingController, whose instance
 * its builder binds, and the module reads the CreateBookingData that controller carries in its
 * arguments.
 */
package com.nordanex.thor.screens.booking.create

import com.nordanex.thor.base.ScreenModule
import com.nordanex.thor.di.ScreenComponent
import com.nordanex.thor.di.ScreenScope
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [ScreenModule::class, CreateBookingModule::class])
interface CreateBookingComponent : ScreenComponent<CreateBookingController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<CreateBookingController>()
}

@Module
object CreateBookingModule {

    /**
     * Unscoped, so each injection reads the arguments again; the !! throws if DATA_KEY is absent,
     * which newInstance rules out.
     */
    @Provides
    fun data(controller: CreateBookingController): CreateBookingData = controller.args.getParcelable(CreateBookingController.DATA_KEY)!!
}
