/*
 * Renders one past session from the view model's details stream. onViewBound sets the back arrow,
 * translates every label and button, then asks the presenter to load. Subscriptions toggle the
 * progress and error views, fill the fields on each details value and, separately, format energy
 * and maximum power through UnitFormatter. Coupon rows appear only when the session has a coupon,
 * and the invoice button only when it has an invoice id. onDisputeClicked and
 * onDownloadInvoiceClicked forward to the presenter.
 */
package com.nordanex.thor.screens.session.details

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.google.android.material.button.MaterialButton
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.model.sessions.PastSessionDetails
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.GlideApp
import com.nordanex.thor.util.extensions.format
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.util.extensions.toZonedLocalizedDateTime
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.LabeledTextView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.threeten.bp.Duration
import org.threeten.bp.format.FormatStyle
import javax.inject.Inject

/**
 * One past session: where and when, energy, power, the coupon it used and what it cost; it can be
 * disputed and its invoice downloaded.
 */
class PastSessionDetailsController(args: Bundle) : BaseController(args) {

    companion object {
        const val SESSION_ID_KEY = "PastSessionDetailsController.sessionId"

        /** Opened for an invoice, the screen shows the session the invoice names. */
        const val INVOICE_ID_KEY = "PastSessionDetailsController.invoiceId"

        fun newInstance(sessionId: Long) = PastSessionDetailsController(bundleOf(SESSION_ID_KEY to sessionId))
    }

    lateinit var toolbar: Toolbar
    lateinit var progressView: View
    lateinit var couponImage: ImageView
    lateinit var dividerImage: ImageView
    lateinit var errorText: TextView
    lateinit var locationNameText: TextView
    lateinit var addressText: TextView
    lateinit var startChargingDateText: TextView
    lateinit var ltvStart: LabeledTextView
    lateinit var ltvDuration: LabeledTextView
    lateinit var ltvChargingType: LabeledTextView
    lateinit var ltvEnergyCharged: LabeledTextView
    lateinit var ltvCoupon: LabeledTextView
    lateinit var ltvMaxPower: LabeledTextView
    lateinit var couponDescriptionText: TextView
    lateinit var ltvFullPrice: LabeledTextView
    lateinit var ltvDiscount: LabeledTextView
    lateinit var totalCostLabelText: TextView
    lateinit var totalCostText: TextView
    lateinit var couponText: TextView
    lateinit var disputeBtn: MaterialButton
    lateinit var invoiceBtn: MaterialButton

    @Inject
    lateinit var unitFormatter: UnitFormatter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var viewModel: PastSessionDetailsViewModel

    @Inject
    lateinit var presenter: PastSessionDetailsPresenter

    override fun layoutRes() = R.layout.screen_past_session_details

    override fun onViewBound(view: View) {
        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        bindTranslate(R.string.past_session) { toolbar.title = it }
        // Each LabeledTextView gets its label through its inner tv_label view; its value goes into
        // tv_value through the value extension below.
        mapOf(
            ltvStart to R.string.start_time, ltvDuration to R.string.duration, ltvChargingType to R.string.charging_type,
            ltvEnergyCharged to R.string.energy_charged, ltvCoupon to R.string.coupon, ltvMaxPower to R.string.max_power,
            ltvFullPrice to R.string.full_price, ltvDiscount to R.string.discount
        ).forEach { (ltv, label) -> bindTranslate(label) { ltv.findViewById<TextView>(R.id.tv_label).text = it } }
        bindTranslate(R.string.total_cost) { totalCostLabelText.text = it }
        bindTranslate(R.string.coupon_used) { couponText.text = it }
        bindTranslate(R.string.dispute) { disputeBtn.text = it }
        bindTranslate(R.string.invoice) { invoiceBtn.text = it }
        bindTranslate(R.string.error_loading_data) { errorText.text = it }
        presenter.load()
    }

    /**
     * The details stream feeds two subscribers. show fills the text fields at once, while the
     * second formats energy and power asynchronously, with maxActivePower passed on as null when
     * absent. zip waits for both before either row is set.
     */
    override fun subscriptions(view: View): Array<Disposable> = arrayOf(
        viewModel.loading().observeOn(AndroidSchedulers.mainThread()).subscribe { progressView.visibilityFromBoolean(it) },
        viewModel.error().observeOn(AndroidSchedulers.mainThread()).subscribe { errorText.visibilityFromBoolean(it) },
        viewModel.details().observeOn(AndroidSchedulers.mainThread()).subscribe { show(it) },
        viewModel.details().flatMapSingle { details ->
            Single.zip(unitFormatter.capacityToString(details.energy.toFloat()),
                unitFormatter.powerToString(details.maxActivePower?.toFloat()), { energy, power -> Pair(energy, power) })
        }.observeOn(AndroidSchedulers.mainThread()).subscribe { (energy, power) ->
            ltvEnergyCharged.value(energy)
            ltvMaxPower.value(power)
        }
    )

    /**
     * Fills the text fields from one details value, and runs again for each new value.
     */
    private fun show(details: PastSessionDetails) {
        val locale = localisationService.getCurrentLocale()
        // A session without a location name is titled with its EVSE instead.
        locationNameText.text = details.locationName ?: details.evse
        addressText.text = details.address
        // The start time appears twice: in the medium style as the date line and in the short
        // style in the start row, both in the locale from localisationService.
        startChargingDateText.text = details.chargingFrom.toZonedLocalizedDateTime(FormatStyle.MEDIUM, locale)
        ltvStart.value(details.chargingFrom.toZonedLocalizedDateTime(FormatStyle.SHORT, locale))
        // Duration runs from chargingFrom to chargingTo; for example 10:00 to 11:30 gives 90
        // minutes, rendered by the format extension.
        ltvDuration.value(Duration.between(details.chargingFrom, details.chargingTo).format())
        ltvChargingType.value(details.chargingTypeTitle)
        val coupon = details.coupon
        // These seven views share the coupon's visibility, so a session without a coupon hides the
        // image, divider, coupon rows and coupon-used text together.
        listOf(couponImage, dividerImage, ltvCoupon, couponDescriptionText, ltvFullPrice, ltvDiscount, couponText)
            .forEach { it.visibilityFromBoolean(coupon != null) }
        coupon?.let {
            GlideApp.with(couponImage).load(it.image).into(couponImage)
            ltvCoupon.value(it.title)
            couponDescriptionText.text = it.description
            // The full price is the total plus the coupon discount. For example, a total of 8.00
            // with a 2.00 discount shows 10.00 as the full price and 2.00 as the discount.
            ltvFullPrice.value(viewModel.price(details.totalCosts + details.totalCouponDiscount, details.currencyCode))
            ltvDiscount.value(viewModel.price(details.totalCouponDiscount, details.currencyCode))
        }
        // The total is shown whether or not a coupon applies, formatted by the view model with the
        // session's currency code.
        totalCostText.text = viewModel.price(details.totalCosts, details.currencyCode)
        invoiceBtn.visibilityFromBoolean(details.invoiceId != null)
    }

    /**
     * Writes into the row's tv_value child; a null text leaves it empty.
     */
    private fun LabeledTextView.value(text: String?) {
        findViewById<TextView>(R.id.tv_value).text = text
    }

    fun onDisputeClicked() = presenter.onDisputeClicked()

    fun onDownloadInvoiceClicked() = presenter.onDownloadInvoiceClicked()
}
