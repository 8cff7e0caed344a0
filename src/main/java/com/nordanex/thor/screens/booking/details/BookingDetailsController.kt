/*
 * Fills the details screen from the injected booking and hands every button to the presenter.
 * Fixed booking fields are written directly. Labels and the start-time message come through
 * translations, which may arrive after binding. The list shows whatever the presenter puts into
 * the shared, screen-scoped data source.
 */
package com.nordanex.thor.screens.booking.details

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper
import com.nordanex.thor.util.extensions.setNavIcon
import com.nordanex.thor.views.LabeledTextView
import javax.inject.Inject
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * One booking: where, which connector and when, with start, navigate, edit and cancel; the sheet
 * below holds its location's details.
 */
class BookingDetailsController(bundle: Bundle) : BaseController(bundle) {

    companion object {
        const val BOOKING_KEY = "bookingDetailsBookingKey"

        /**
         * bundleOf stores the booking as a Parcelable under BOOKING_KEY, where
         * BookingDetailsModule reads it back for injection.
         */
        fun newInstance(booking: Booking) = BookingDetailsController(bundleOf(BOOKING_KEY to booking))
    }

    lateinit var toolbar: Toolbar
    lateinit var chargePointText: TextView
    lateinit var toLtv: LabeledTextView
    lateinit var addressText: TextView
    lateinit var fromLtv: LabeledTextView
    lateinit var chargePointLabelText: TextView
    lateinit var messageText: TextView
    lateinit var connectorLabelText: TextView
    lateinit var connectorImage: ImageView
    lateinit var startBtn: MaterialButton
    lateinit var navigateBtn: FloatingActionButton
    lateinit var cancelBtn: MaterialButton
    lateinit var editBtn: MaterialButton
    lateinit var connectorText: TextView
    lateinit var locationDetailsText: TextView
    lateinit var list: RecyclerView

    @Inject
    lateinit var poisDataSource: RecyclerDataSource

    @Inject
    lateinit var booking: Booking

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var presenter: BookingDetailsPresenter

    @Inject
    lateinit var privateRepository: DuskyPrivateRepository

    @Inject
    lateinit var connectorToImageMapper: ConnectorToImageMapper

    @Inject
    lateinit var bottomSheetManager: LocationDetailsBottomUiManager

    /**
     * Uses the localized short style, so dates follow the device locale.
     */
    private val timeFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)

    override fun layoutRes() = R.layout.screen_booking_details

    override fun onViewBound(view: View) {
        toolbar.setNavIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        toolbar.title = booking.locationName
        addressText.text = booking.address.simplified
        chargePointText.text = booking.chargePointCode
        connectorText.text = booking.connectorTypeTitle
        // The mapper turns the connector type id into a drawable resource id.
        connectorImage.setImageResource(connectorToImageMapper.map(booking.connectorTypeId))
        // Each labeled view holds a value TextView and a label TextView; the value is set now and
        // the label later, by translation.
        fromLtv.findViewById<TextView>(R.id.tv_value).text = timeFormatter.format(booking.plannedFrom)
        toLtv.findViewById<TextView>(R.id.tv_value).text = timeFormatter.format(booking.plannedTo)
        bindTranslate(R.string.booking_from) { fromLtv.findViewById<TextView>(R.id.tv_label).text = it }
        bindTranslate(R.string.booking_to) { toLtv.findViewById<TextView>(R.id.tv_label).text = it }
        // The translated text is a format pattern with one placeholder, which the booking's
        // minutes to reservation fill; for example, 15 puts "15" in its place.
        bindTranslate(R.string.booking_starts_in) { messageText.text = String.format(it, booking.minutesToReservation) }
        chargePointLabelText.bindTranslate(R.string.charge_point)
        connectorLabelText.bindTranslate(R.string.connector)
        startBtn.bindTranslate(R.string.start_charging)
        editBtn.bindTranslate(R.string.booking_edit)
        cancelBtn.bindTranslate(R.string.booking_cancel)
        locationDetailsText.bindTranslate(R.string.location_details)
        // The adapter shows what the presenter later sets in the shared data source: the location
        // header first, then the points of interest.
        list.adapter = RecyclerAdapter(poisDataSource)
        // Start, edit and cancel go straight to the presenter; navigate uses the booking's own
        // coordinates through the presenter's overload without arguments.
        startBtn.setOnClickListener { presenter.onStartClicked() }
        navigateBtn.setOnClickListener { presenter.onNavigateClicked() }
        editBtn.setOnClickListener { presenter.onEditClicked() }
        cancelBtn.setOnClickListener { presenter.onCancelClicked() }
    }
}
