/*
 * Carries the loading flag it inherits, and a stream of selected cards from the presenter to the
 * controller.
 */
package com.nordanex.thor.screens.payment.cards_list

import com.jakewharton.rxrelay2.PublishRelay
import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class CardsListViewModel @Inject constructor() : LoadingViewModelImpl() {

    /**
     * A publish relay keeps no value, so a card pushed while no one is subscribed is dropped.
     */
    private val cardSelectedRelay = PublishRelay.create<PaymentCard>()

    fun cardSelected(): Observable<PaymentCard> = cardSelectedRelay

    fun cardSelectedUpdated(): Consumer<PaymentCard> = cardSelectedRelay
}
