/*
 * Carries the card shown on the RFID edit screen. The behavior relay replays the latest card to
 * each new subscriber, so views that subscribe after the presenter's first push still receive it.
 */
package com.nordanex.thor.screens.rfid.edit

import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.rfid.RFID
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class RFIDEditViewModel @Inject constructor() : LoadingViewModelImpl() {

    private val rfidRelay = BehaviorRelay.create<RFID>()

    fun rfid(): Observable<RFID> = rfidRelay

    fun rfidUpdated(): Consumer<RFID> = rfidRelay
}
