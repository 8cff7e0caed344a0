/*
 * Provides one screen-scoped list data source whose renderer map sends the RFID render key to
 * RFIDRenderer.
 */
package com.nordanex.thor.screens.rfid

import com.nordanex.thor.di.ScreenScope
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import dagger.Module
import dagger.Provides

@Module
object RFIDModule {

    @Provides
    @ScreenScope
    @JvmStatic
    fun provideDataSource(renderer: RFIDRenderer) = RecyclerDataSource(mapOf("RFID" to renderer))
}
