/*
 * Shows the coupon list and routes what happens in it. Each attach reloads the list through the
 * presenter, so coming back from details or a scan shows fresh data. In selection mode, a coupon
 * tap comes back through the view model's selected stream. onSelected then pops this screen and
 * passes the coupon to the listener, and skip passes null the same way. The view model's loading
 * and error flags toggle the spinner and the error views.
 */
package com.nordanex.thor.screens.coupon.list

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kokaba.poweradapter.adapter.PagedRecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The user's coupons, page by page. Browsing opens a coupon's details; selection hands the chosen
 * coupon (or none, on skip) to the listener, which is kept only by this instance.
 */
class CouponListController(bundle: Bundle) : BaseController(bundle) {

    enum class Mode {
        BROWSING, SELECTION
    }

    interface CouponSelectionListener {
        fun onCouponSelected(coupon: Coupon?)
    }

    companion object {
        const val INIT_KEY = "couponListInitKey"

        /**
         * The listener is set on the new instance, not put in the bundle, so a controller rebuilt
         * from its arguments has none and onSelected then only pops.
         */
        fun newInstance(initObj: CouponListInitObject, listener: CouponSelectionListener?) =
            CouponListController(Bundle().apply { putParcelable(INIT_KEY, initObj) }).also { it.listener = listener }
    }

    private var listener: CouponSelectionListener? = null

    @BindView(R.id.root_layout)
    lateinit var rootCoordinator: CoordinatorLayout

    @BindView(ro.renovatio.echarge.R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.loading_indicator)
    lateinit var loadingView: View

    @BindView(R.id.fab_scan_coupon)
    lateinit var scanCouponFab: FloatingActionButton

    @BindView(R.id.tv_error)
    lateinit var errorText: TextView

    @BindView(R.id.iv_no_coupons)
    lateinit var errorImage: ImageView

    @BindView(R.id.btn_skip)
    lateinit var skipButton: MaterialButton

    @BindView(ro.renovatio.echarge.R.id.recycler_view)
    lateinit var couponList: RecyclerView

    @Inject
    lateinit var presenter: CouponListPresenter

    @Inject
    lateinit var viewModel: CouponListViewModel

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var dataSource: RecyclerPagedDataSource

    @Inject
    lateinit var initObj: CouponListInitObject

    override fun layoutRes() = R.layout.screen_coupon_list

    override fun onViewBound(view: View) {
        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        toolbar.bindTranslate(R.string.coupons_title)
        errorText.bindTranslate(R.string.coupons_error)
        skipButton.bindTranslate(R.string.coupons_skip)
        // Skip shows only in selection mode, where onSelected(null) tells the listener that no
        // coupon was chosen.
        skipButton.visibilityFromBoolean(initObj.mode == Mode.SELECTION)
        // The adapter reads pages from the injected data source, which the presenter refills on
        // each load.
        couponList.adapter = PagedRecyclerAdapter(dataSource)
    }

    override fun onAttach(view: View) {
        // load() resets the error flag and rebuilds the paged list, so every attach starts again
        // from the first page.
        super.onAttach(view)
        presenter.load()
    }

    /**
     * These run only while the view exists. selected is a publish stream, so a tap made while
     * nothing is subscribed is not replayed later.
     */
    override fun subscriptions(view: View) = arrayOf(
        viewModel.loading().observeOn(AndroidSchedulers.mainThread()).subscribe { loadingView.visibilityFromBoolean(it) },
        viewModel.error().observeOn(AndroidSchedulers.mainThread()).subscribe {
            // One error flag drives both the text and the image.
            errorText.visibilityFromBoolean(it)
            errorImage.visibilityFromBoolean(it)
        },
        viewModel.selected().observeOn(AndroidSchedulers.mainThread()).subscribe { onSelected(it) }
    )

    @OnClick(R.id.fab_scan_coupon)
    fun onScanCouponClicked() = presenter.onScanCouponClicked()

    @OnClick(R.id.btn_skip)
    fun onSkipClicked() = onSelected(null)

    /**
     * Pops first, then notifies, so the listener runs with this screen already removed.
     */
    private fun onSelected(coupon: Coupon?) {
        screenNavigator.pop()
        listener?.onCouponSelected(coupon)
    }
}
