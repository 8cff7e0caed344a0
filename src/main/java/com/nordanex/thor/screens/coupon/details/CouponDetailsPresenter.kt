/*
 * Acts on the single coupon the screen was opened with, using its id to delete it and its title
 * and link for the web view.
 */
package com.nordanex.thor.screens.coupon.details

import android.net.Uri
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Deletes the coupon (back to the list once done) or opens its page.
 */
@ScreenScope
class CouponDetailsPresenter @Inject constructor(
    private val coupon: Coupon,
    private val requester: DuskyPrivateRequester,
    private val screenNavigator: ScreenNavigator,
    private val activityViewModel: ActivityViewModel,
    @ForScreen private val disposables: DisposableManager
) {

    fun onDeleteClicked() {
        // Runs on io and answers on the main thread, with the screen's disposable manager holding
        // the request. On success the screen pops; on failure it stays and a general error popup
        // is shown.
        disposables += requester.deleteCoupon(coupon.getId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ screenNavigator.pop() }, {
                Timber.e(it)
                activityViewModel.onPopup().accept(Popup.GENERAL_ERROR)
            })
    }

    /**
     * Uri.parse needs a non-null link; the controller hides this button when the coupon has none.
     */
    fun onVisitPageClicked() = screenNavigator.goToWebView(WebViewInitObject(coupon.title, Uri.parse(coupon.link)))
}
