/*
 * Holds the reset screen's loading state and e-mail validity as relays that replay the latest
 * value, starting at not loading and valid; each relay is exposed for both reading and writing.
 */
package com.nordanex.thor.screens.password_reset

import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.di.ScreenScope
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class PasswordResetViewModel @Inject constructor() {

    private val loadingRelay = BehaviorRelay.createDefault(false)

    private val emailValidRelay = BehaviorRelay.createDefault(true)

    fun loading(): Observable<Boolean> = loadingRelay

    fun loadingUpdated(): Consumer<Boolean> = loadingRelay

    fun emailValid(): Observable<Boolean> = emailValidRelay

    fun emailValidUpdated(): Consumer<Boolean> = emailValidRelay
}
