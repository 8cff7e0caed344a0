package com.nordanex.thor.main

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.nordanex.thor.di.ActivityScope
import com.nordanex.thor.screens.charging.start.PaymentState
import com.nordanex.thor.screens.status_indicators.Popup
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * State shared by the activity and its screens: the popups any screen raises are shown by the
 * activity.
 */
@ActivityScope
class ActivityViewModel @Inject constructor() {

    private val popupRelay = PublishRelay.create<Popup>()

    fun onPopup(): Consumer<Popup> = popupRelay

    fun popups(): Observable<Popup> = popupRelay

    private val loadingRelay = BehaviorRelay.createDefault(false)

    private val braintreeResetRelay = PublishRelay.create<Unit>()

    fun onLoading(): Consumer<Boolean> = loadingRelay

    /**
     * After a sign-in the payment client must be set up again for the new user.
     */
    fun resetBraintree() = braintreeResetRelay.accept(Unit)

    private val paymentStateRelay = BehaviorRelay.create<PaymentState>()

    /** The last payment asked for; a screen paying through the drop-in reads it. */
    val paymentState: Observable<PaymentState> = paymentStateRelay

    val paymentStateUpdated: Consumer<PaymentState> = paymentStateRelay

    private val braintreeRequestRelay = PublishRelay.create<BraintreePaymentRequest>()

    private val braintreeResponseRelay = BehaviorRelay.createDefault(BraintreePaymentResponse(false, null, null))

    fun onBraintreePaymentRequest(): Consumer<BraintreePaymentRequest> = braintreeRequestRelay

    fun braintreePaymentRequests(): Observable<BraintreePaymentRequest> = braintreeRequestRelay

    fun onBraintreePaymentResponse(): Consumer<BraintreePaymentResponse> = braintreeResponseRelay

    /** The drop-in's last answer first, then each new one. */
    fun braintreePaymentResponse(): Observable<BraintreePaymentResponse> = braintreeResponseRelay
}
