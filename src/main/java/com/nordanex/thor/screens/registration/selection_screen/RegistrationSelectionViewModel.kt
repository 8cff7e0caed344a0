/*
 * Holds the selection screen's loading flag and option pair in behavior relays, each read as an
 * Observable by the controller and fed as a Consumer by the presenter.
 */
package com.nordanex.thor.screens.registration.selection_screen

import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.di.ScreenScope
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class RegistrationSelectionViewModel @Inject constructor() {

    /**
     * Starts empty, so the loading subscriber sees nothing until the presenter's first value.
     */
    private val loadingRelay = BehaviorRelay.create<Boolean>()

    /**
     * Which registrations the instance offers: subscriber first, ad hoc second.
     */
    private val optionsRelay = BehaviorRelay.createDefault(Pair(true, true))

    fun loading(): Observable<Boolean> = loadingRelay
    fun options(): Observable<Pair<Boolean, Boolean>> = optionsRelay

    fun loadingUpdated(): Consumer<Boolean> = loadingRelay
    fun optionsUpdated(): Consumer<Pair<Boolean, Boolean>> = optionsRelay
}
