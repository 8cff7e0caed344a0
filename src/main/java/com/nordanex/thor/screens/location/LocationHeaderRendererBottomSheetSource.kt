package com.nordanex.thor.screens.location

import io.reactivex.Observable

/**
 * Whether the location's details sheet is open.
 */
interface LocationHeaderRendererBottomSheetSource {

    fun bottomSheetOpen(): Observable<Boolean>
}
