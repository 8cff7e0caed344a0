/*
 * Keeps the shown card in a BehaviorRelay seeded with the injected card. Because of the seed,
 * card() has a value from the start, and each new subscriber to cardUpdates gets the latest card
 * at once.
 */
package com.nordanex.thor.screens.payment.payment_card_details

import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class PaymentCardDetailsViewModel @Inject constructor(card: PaymentCard) : LoadingViewModelImpl() {

    private val cardRelay = BehaviorRelay.createDefault(card)

    fun card(): PaymentCard = cardRelay.value!!

    fun cardUpdates(): Observable<PaymentCard> = cardRelay

    fun cardUpdated(): Consumer<PaymentCard> = cardRelay
}
