/*
 * Passes loading, error and selection events from the presenter and repository to the list
 * controller.
 */
package com.nordanex.thor.screens.coupon.list

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.coupons.Coupon
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class CouponListViewModel @Inject constructor() {

    /**
     * Loading and error are behavior relays, so a view that subscribes again gets the current flag
     * at once.
     */
    private val loadingRelay = BehaviorRelay.createDefault(false)
    private val errorRelay = BehaviorRelay.createDefault(false)
    /**
     * A publish relay keeps no value, so a past selection is not replayed to a new subscriber,
     * which would pop and notify again.
     */
    private val selectedRelay = PublishRelay.create<Coupon>()

    fun loading(): Observable<Boolean> = loadingRelay

    fun loadingUpdated(): Consumer<Boolean> = loadingRelay

    fun error(): Observable<Boolean> = errorRelay

    fun errorUpdated(): Consumer<Boolean> = errorRelay

    /**
     * The coupon chosen in selection mode.
     */
    fun selected(): Observable<Coupon> = selectedRelay

    fun selectedUpdated(): Consumer<Coupon> = selectedRelay
}
