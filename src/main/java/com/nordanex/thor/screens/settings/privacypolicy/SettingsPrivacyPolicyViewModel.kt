/*
 * Holds the loaded ActiveText in one BehaviorRelay, exposed twice: as an Observable the controller
 * renders, and as a Consumer the presenter feeds. The loading error message resource is handed to
 * BaseViewModel.
 */
package com.nordanex.thor.screens.settings.privacypolicy

import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseViewModel
import com.nordanex.thor.di.ScreenScope
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

/**
 * The active text shown: its content and, once accepted, when.
 */
@ScreenScope
class SettingsPrivacyPolicyViewModel @Inject constructor() : BaseViewModel(R.string.error_loading_privacy_policy) {

    /**
     * acceptedOn stays null while the text is not accepted.
     */
    data class ActiveText(val id: Long, val content: String, val acceptedOn: ZonedDateTime?)

    /**
     * BehaviorRelay replays the latest text to each new subscriber.
     */
    private val textRelay = BehaviorRelay.create<ActiveText>()

    fun text(): Observable<ActiveText> = textRelay

    fun textLoaded(): Consumer<ActiveText> = textRelay
}
