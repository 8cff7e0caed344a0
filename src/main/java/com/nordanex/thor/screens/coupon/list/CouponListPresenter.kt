/*
 * Drives the coupon list: rebuilds its paged data, routes coupon taps by mode and saves scanned
 * codes. Each load clears the error flag and the repository, then gives the shared data source a
 * new PagedList. That list fetches its pages from the repository on an IO executor and delivers
 * them on the main thread. Saving a coupon raises the loading flag and, on success, calls load so
 * the new coupon appears.
 */
package com.nordanex.thor.screens.coupon.list

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.PagedList
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.data.toResultError
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.networking.AppMoshi
import com.nordanex.thor.screens.scan.ScanCallback
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.CrudPagedRecyclerDataSourceWithEmptyListMessage
import com.nordanex.thor.util.CrudRepository
import com.nordanex.thor.util.settings.Settings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Loads the coupons page by page, from the first page again on each load; a scanned or typed code
 * saves that coupon and reloads the list.
 */
@ScreenScope
class CouponListPresenter @Inject constructor(
    private val settings: Settings,
    private val initObj: CouponListInitObject,
    private val requester: DuskyPrivateRequester,
    private val screenNavigator: ScreenNavigator,
    private val viewModel: CouponListViewModel,
    private val dataSource: RecyclerPagedDataSource,
    private val couponsRepository: CrudRepository<RecyclerItem>,
    private val activityViewModel: ActivityViewModel,
    @ForScreen private val disposables: DisposableManager
) {

    fun load() {
        // The error flag is reset first, since a failing page only ever sets it to true.
        viewModel.errorUpdated().accept(false)
        // Cleans the screen-scoped repository, which the module's page loader also uses, before
        // the new list is built on it.
        couponsRepository.clean()
        // Page size comes from settings.itemsPerPage. When there are no coupons, the wrapped
        // source shows the no-coupons drawable and text.
        dataSource.setData(
            PagedList.Builder(
                CrudPagedRecyclerDataSourceWithEmptyListMessage(disposables, couponsRepository, R.drawable.list_item_no_coupons, R.string.coupons_none),
                settings.itemsPerPage
            )
                .setNotifyExecutor(ArchTaskExecutor.getMainThreadExecutor())
                .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                .build()
        )
    }

    fun onCouponClicked(coupon: Coupon) {
        // Selection hands the coupon to the view model, whose subscriber in the controller pops
        // and tells the listener; browsing opens the details screen.
        if (initObj.mode == CouponListController.Mode.SELECTION) {
            viewModel.selectedUpdated().accept(coupon)
        } else {
            screenNavigator.goToCouponDetails(coupon)
        }
    }

    /**
     * The scanner calls back with the raw code, which goes straight to saveCoupon.
     */
    fun onScanCouponClicked() = screenNavigator.goToScanPager(ScanType.COUPON, ScannerPagerData(R.string.scan_coupon_hint), object : ScanCallback {
        override fun onCodeScanned(code: String) = saveCoupon(code)
    })

    private fun saveCoupon(code: String) {
        viewModel.loadingUpdated().accept(true)
        // doFinally clears the loading flag after either outcome. A failure's message is read
        // through toResultError with the app's Moshi and shown in an error popup.
        disposables += requester.saveCoupon(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewModel.loadingUpdated().accept(false) }
            .subscribe({ load() }, {
                Timber.e(it)
                activityViewModel.onPopup().accept(Popup(PopupType.ERROR, it.toResultError(AppMoshi.moshi).message))
            })
    }
}
