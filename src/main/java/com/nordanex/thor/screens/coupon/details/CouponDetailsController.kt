/*
 * Binds one coupon's fields into the screen and hands the two button taps to the presenter. The
 * coupon comes from the arguments through injection and is drawn once in onViewBound; nothing here
 * changes it afterwards. Deleting the coupon and opening its page both happen in the presenter,
 * which also decides where to go next.
 */
package com.nordanex.thor.screens.coupon.details

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import butterknife.BindView
import butterknife.OnClick
import com.google.android.material.button.MaterialButton
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.GlideApp
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.toZonedLocalizedDateTime
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import javax.inject.Inject
import org.threeten.bp.format.FormatStyle

/**
 * One coupon: its picture, title, description and expiry, with delete and, where it has one, its
 * partner's page.
 */
class CouponDetailsController(bundle: Bundle) : BaseController(bundle) {

    companion object {
        const val COUPON_KEY = "couponDetailsCouponKey"

        fun newInstance(coupon: Coupon) = CouponDetailsController(Bundle().apply { putParcelable(COUPON_KEY, coupon) })
    }

    @BindView(R.id.iv_coupon)
    lateinit var couponImage: ImageView

    @BindView(R.id.cv_coupon)
    lateinit var couponCard: CardView

    @BindView(R.id.tv_coupon_name)
    lateinit var couponNameText: TextView

    @BindView(R.id.tv_coupon_desc)
    lateinit var couponDescText: TextView

    @BindView(R.id.tv_expiry_date)
    lateinit var expiryDateText: TextView

    @BindView(ro.renovatio.echarge.R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.btn_delete)
    lateinit var deleteBtn: MaterialButton

    @BindView(R.id.btn_visit_page)
    lateinit var visitPageBtn: MaterialButton

    @Inject
    lateinit var coupon: Coupon

    @Inject
    lateinit var presenter: CouponDetailsPresenter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override fun layoutRes() = R.layout.screen_coupon_details

    override fun onViewBound(view: View) {
        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        deleteBtn.bindTranslate(R.string.coupon_delete)
        visitPageBtn.bindTranslate(R.string.coupon_visit_page)
        couponNameText.text = coupon.title
        couponDescText.text = coupon.description
        // The expiry is formatted in the medium format style for the locale the localisation
        // service reports.
        expiryDateText.text = coupon.validTo.toZonedLocalizedDateTime(FormatStyle.MEDIUM, localisationService.getCurrentLocale())
        // The visit button is hidden when there is no link, which keeps onVisitPageClicked from
        // parsing a null link.
        visitPageBtn.visibilityFromBoolean(coupon.link != null)
        // Without an image, the view keeps whatever the layout gives it; Glide ties the load to
        // this view's lifecycle.
        coupon.image?.let { GlideApp.with(view).load(it).into(couponImage) }
    }

    /**
     * ButterKnife binds these handlers to the button ids, and each one only forwards the tap to
     * the presenter.
     */
    @OnClick(R.id.btn_delete)
    fun onDeleteClicked() = presenter.onDeleteClicked()

    @OnClick(R.id.btn_visit_page)
    fun onVisitPageClicked() = presenter.onVisitPageClicked()
}
