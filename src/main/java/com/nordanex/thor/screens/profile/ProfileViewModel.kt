/*
 * Holds the profile form and its values for the screen, next to the loading flag inherited from
 * LoadingViewModelImpl.
 */
package com.nordanex.thor.screens.profile

import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.registration.RegistrationForm
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * The user's form with the values the server holds for its fields.
 */
@ScreenScope
class ProfileViewModel @Inject constructor() : LoadingViewModelImpl() {

    /**
     * Has no initial value, so nothing is emitted until the presenter publishes. After that, the
     * latest pair is replayed to each new subscriber, so a recreated view builds the form again.
     */
    private val formRelay = BehaviorRelay.create<Pair<RegistrationForm, Map<String, Any>>>()

    fun form(): Observable<Pair<RegistrationForm, Map<String, Any>>> = formRelay

    fun formUpdated(): Consumer<Pair<RegistrationForm, Map<String, Any>>> = formRelay
}
