/*
 * Passes codes read by the camera page on to its subscriber. Being a publish relay, it drops codes
 * sent while nobody subscribes and replays none.
 */
package com.nordanex.thor.screens.scan

import com.jakewharton.rxrelay2.PublishRelay
import com.nordanex.thor.di.ScreenScope
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class ScanViewModel @Inject constructor() {

    private val codeRelay = PublishRelay.create<String>()

    fun codeScanned(): Consumer<String> = codeRelay

    fun codes(): Observable<String> = codeRelay
}
