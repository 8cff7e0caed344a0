/*
 * Holds the typed-code page's state: a publish relay for accepted codes and a behavior relay for
 * the required-field error.
 */
package com.nordanex.thor.screens.scan.scanner_form

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.nordanex.thor.di.ScreenScope
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class ScannerFormViewModel @Inject constructor() {

    private val codeRelay = PublishRelay.create<String>()
    /**
     * Starts false so the field opens without an error, and replays the latest flag to each new
     * subscriber.
     */
    private val emptyErrorRelay = BehaviorRelay.createDefault(false)

    fun codeEntered(): Consumer<String> = codeRelay

    fun codes(): Observable<String> = codeRelay

    fun emptyErrorUpdated(): Consumer<Boolean> = emptyErrorRelay

    fun emptyError(): Observable<Boolean> = emptyErrorRelay
}
