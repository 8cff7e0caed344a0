/*
 * Binds one PastSession to a list row: the name, the start time in the current locale's short
 * style, the cost, and the energy, which is filled in asynchronously. A click is passed to
 * PastSessionsPresenter. That presenter is fetched from a Provider only when the click happens,
 * because the presenter depends on RecyclerPagedDataSource, which in turn is built from this
 * renderer.
 */
package com.nordanex.thor.screens.session.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kokaba.poweradapter.item.ItemRenderer
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.sessions.PastSession
import com.nordanex.thor.util.extensions.toZonedLocalizedDateTime
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.format.FormatStyle
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider

/**
 * A past session's place, start, energy and cost; the cost stays empty until billed.
 */
class PastSessionRenderer @Inject constructor(
    private val presenterProvider: Provider<PastSessionsPresenter>,
    private val localisationService: LocalisationService,
    private val priceFormatter: CurrencyFormatter,
    private val unitFormatter: UnitFormatter
) : ItemRenderer<PastSession> {

    override fun layoutRes() = R.layout.list_item_past_session

    override fun createView(parent: ViewGroup): View = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: PastSession) {
        // A session without a location name shows its evse instead.
        itemView.findViewById<TextView>(R.id.tv_location_name).text = item.locationName ?: item.evse
        itemView.findViewById<TextView>(R.id.tv_start_charging_date).text =
            item.chargingFrom.toZonedLocalizedDateTime(FormatStyle.SHORT, localisationService.getCurrentLocale())
        // A null totalCost sets the text to null, which leaves the view empty.
        itemView.findViewById<TextView>(R.id.tv_total_cost).text =
            item.totalCost?.let { priceFormatter.format(it, 2, item.currencyCode, true) }
        val energy = itemView.findViewById<TextView>(R.id.tv_energy)
        // The energy is a Double but the formatter takes a Float. Its result arrives
        // asynchronously and is set on the main thread; an error only logs and leaves the text as
        // it was.
        unitFormatter.capacityToString(item.energy.toFloat())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ energy.text = it }, { Timber.e(it) })
        // The presenter is resolved on each click rather than in the constructor, which breaks the
        // cycle renderer → data source → presenter.
        itemView.setOnClickListener { presenterProvider.get().onPastSessionClicked(item) }
    }
}
