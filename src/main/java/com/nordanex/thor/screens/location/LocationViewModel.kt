/*
 * Shares location-screen state through BehaviorRelays. Each relay is given out as an Observable to
 * read and as a Consumer to write. New subscribers get the latest value at once.
 */
package com.nordanex.thor.screens.location

import com.nordanex.thor.di.ActivityScope
import com.nordanex.thor.model.dialog.AlertDialogDataRes
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ActivityScope
class LocationViewModel @Inject constructor() {

    private val bottomSheetRelay = BehaviorRelay.createDefault<Boolean>(false)
    /**
     * This relay has no starting value, so subscribers get nothing until the first loading update
     * arrives.
     */
    private val connectorsRelay = BehaviorRelay.create<ConnectorsState>()

    /**
     * The dialog starts from a placeholder with resource -1 and null fields, so subscribers always
     * get a value.
     */
    private val dialogRelay = BehaviorRelay.createDefault(
            AlertDialogDataRes(-1, null, null))


    // Connectors state observable
    fun connectorsState(): Observable<ConnectorsState> = connectorsRelay

    // Signals need to be sent wrapped into a full state
    fun connectorsLoadingUpdated(): Consumer<Boolean> = Consumer { isLoading ->
        connectorsRelay.accept(ConnectorsState(isLoading))
    }

    fun bottomSheetOpen(): Observable<Boolean> = bottomSheetRelay
    fun bottomSheetExpansionUpdated(): Consumer<Boolean> = bottomSheetRelay

    fun dialog(): Observable<AlertDialogDataRes> = dialogRelay
    fun dialogUpdated(): Consumer<AlertDialogDataRes> = dialogRelay
}
