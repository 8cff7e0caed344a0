/*
 * Dagger module that binds MainActivity and default implementations to the interfaces its screens
 * inject, and builds permission and location helpers from the activity.
 */
package com.nordanex.thor.main

import android.app.Activity
import com.nordanex.thor.base.drawer.DrawerOutsideActionConsumer
import com.nordanex.thor.ui.DefaultScreenNavigator
import com.nordanex.thor.ui.ScreenNavigator
import com.tbruyelle.rxpermissions2.RxPermissions
import com.nordanex.thor.gps.DefaultGpsProvider
import com.nordanex.thor.gps.GpsProvider
import dagger.Binds
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider
import dagger.Module
import dagger.Provides

/**
 * What the activity's component provides to its screens.
 */
@Module
abstract class MainActivityModule {

    @Binds
    abstract fun activity(activity: MainActivity): Activity

    @Binds
    abstract fun screenNavigator(navigator: DefaultScreenNavigator): ScreenNavigator

    /**
     * Binding requires MainActivity to implement DrawerOutsideActionConsumer, and the same
     * activity instance answers both this and Activity.
     */
    @Binds
    abstract fun drawerOutsideActionConsumer(activity: MainActivity): DrawerOutsideActionConsumer

    @Binds
    abstract fun gpsProvider(provider: DefaultGpsProvider): GpsProvider

    companion object {

        @Provides
        @JvmStatic
        fun provideRxPermissions(activity: MainActivity) = RxPermissions(activity)

        @Provides
        @JvmStatic
        fun provideReactiveLocationProvider(activity: MainActivity) = ReactiveLocationProvider(activity)
    }
}
