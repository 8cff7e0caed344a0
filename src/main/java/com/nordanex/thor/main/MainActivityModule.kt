package com.nordanex.thor.main

import android.app.Activity
import com.nordanex.thor.ui.DefaultScreenNavigator
import com.nordanex.thor.ui.ScreenNavigator
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.Binds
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

    companion object {

        @Provides
        @JvmStatic
        fun provideRxPermissions(activity: MainActivity) = RxPermissions(activity)
    }
}
