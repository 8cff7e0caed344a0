package com.nordanex.thor.screens.rfid

import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.dialog.AlertDialogData
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class RFIDViewModel @Inject constructor() : LoadingViewModelImpl() {

    /**
     * Replays the last dialog (at first an empty one) to each new subscriber; the controller skips
     * that replay.
     */
    private val rfidAlertDialogRelay = BehaviorRelay.createDefault(AlertDialogData.AlertDialogDataLocalised("", "", "", ""))

    fun rfidAlertDialog(): Observable<AlertDialogData.AlertDialogDataLocalised> = rfidAlertDialogRelay

    fun rfidAlertDialogUpdated(): Consumer<AlertDialogData.AlertDialogDataLocalised> = rfidAlertDialogRelay
}
