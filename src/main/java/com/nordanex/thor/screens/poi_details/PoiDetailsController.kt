/*
 * Shows one point of interest and wires its visit and navigate buttons to PoiDetailsPresenter. The
 * Poi is packed into the controller's arguments, read back by PoiDetailsModule through initialPoi,
 * and injected as poi. Static fields are filled in onViewBound, while the distance arrives
 * asynchronously from UnitFormatter in subscriptions.
 */
package com.nordanex.thor.screens.poi_details

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.databinding.ScreenPoiDetailsBinding
import com.nordanex.thor.model.Poi
import com.nordanex.thor.views.LabeledTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * A point of interest: its picture, name, address, description, distance, working time and phone,
 * with its web page and navigation to it.
 */
class PoiDetailsController : BaseController {

    @Inject lateinit var unitFormatter: UnitFormatter
    @Inject lateinit var presenter: PoiDetailsPresenter
    /**
     * This is the same object as initialPoi, provided through PoiDetailsModule.
     */
    @Inject lateinit var poi: Poi

    /**
     * Reads the arguments each time it is called and is null when no Poi was stored.
     */
    internal val initialPoi: Poi? get() = args.getParcelable(POI_KEY)

    constructor(bundle: Bundle) : super(bundle)

    /**
     * Stores the Poi in the arguments, which is where the injector expects to find it.
     */
    constructor(poi: Poi) : super(bundleOf(POI_KEY to poi))

    companion object {
        private const val POI_KEY = "poiDetailsPoiKey"
    }

    override fun layoutRes(): Int = R.layout.screen_poi_details

    override fun onViewBound(view: View) {
        ScreenPoiDetailsBinding.bind(view).apply {
            tvName.text = poi.title
            tvAddress.text = poi.address.simplified
            tvDescription.text = poi.description
            ltvSecond.value(poi.workingTime)
            ltvThird.value(poi.phoneNumber)
            // Without an image, the picture view is left as the layout defines it.
            poi.image?.let { Glide.with(ivPoi).load(it).into(ivPoi) }
            // Hiding the button when there is no web address means onVisitClicked is only reached
            // when an address exists.
            btnVisit.visibility = if (poi.webAddress == null) View.GONE else View.VISIBLE
            btnVisit.setOnClickListener { presenter.onVisitClicked(poi) }
            fabNavigate.setOnClickListener { presenter.onNavigateClicked(poi) }
        }
    }

    /**
     * The distance is formatted asynchronously into the first labeled view. Errors are ignored, so
     * that value then stays as the layout has it.
     */
    override fun subscriptions(view: View): Array<out Disposable?> = arrayOf(
            unitFormatter.distanceToString(poi.distance)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ ScreenPoiDetailsBinding.bind(view).ltvFirst.value(it) }, {})
    )

    /**
     * Writes into the tv_value child that each LabeledTextView is expected to contain.
     */
    private fun LabeledTextView.value(text: String?) {
        findViewById<android.widget.TextView>(R.id.tv_value).text = text
    }
}
