/*
 * Renders vehicle-brand rows. Each row shows the brand title and a nested list of its model
 * titles, and tapping the row shows or hides that list. Tapping a model passes its id to the
 * presenter. createView inflates the row and stores a ViewBinder in the view's tag. render reads
 * that tag back, so it only works on views made by createView.
 */
package com.nordanex.thor.screens.vehicle.brands

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.nordanex.thor.R
import com.nordanex.thor.model.vehicles.VehicleBrand
import com.kokaba.poweradapter.item.ItemRenderer
import javax.inject.Inject
import javax.inject.Provider

class VehicleBrandRenderer @Inject constructor(
    private val presenterProvider: Provider<VehicleBrandsPresenter>
) :
    ItemRenderer<VehicleBrand> {

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        // A presenter is fetched from the provider for each row view created.
        val presenter = presenterProvider.get()
        view.tag = ViewBinder(
            view,
            presenter
        )
        return view
    }

    override fun render(itemView: View, item: VehicleBrand) {
        // The cast throws if the view was not created by createView.
        val viewHolder = itemView.tag as ViewBinder
        viewHolder.bind(item)
    }

    override fun layoutRes(): Int = R.layout.list_item_brand_vehicle_model

    inner class ViewBinder(
        itemView: View,
        presenter: VehicleBrandsPresenter
    ) {

        private var vehicleBrand: VehicleBrand? = null

        @BindView(R.id.tv_vehicle_brand)
        lateinit var brandText: TextView

        @BindView(R.id.iv_arrow)
        lateinit var arrowImage: ImageView

        @BindView(R.id.list_vehicles)
        lateinit var vehicles: ListView

        @BindView(ro.renovatio.echarge.R.id.root)
        lateinit var root: View


        init {
            ButterKnife.bind(this, itemView)

            // This empty header takes position 0 of the nested list.
            vehicles.addHeaderView(View(vehicles.context))

            itemView.setOnClickListener {
                // A row tap toggles the model list between GONE and VISIBLE. The list's starting
                // visibility is set by the layout.
                if (vehicles.visibility == View.GONE) {
                    vehicles.visibility = View.VISIBLE
                } else {
                    vehicles.visibility = View.GONE
                }
            }

            // position is shifted by one because of the header view
            vehicles.setOnItemClickListener { parent, view, position, id ->
                vehicleBrand?.let {
                    // vehicleBrand is null until the first bind, so taps before then are ignored.
                    // For example, position 1 maps to vehicleModels[0].
                    presenter.onVehicleSelected(it.vehicleModels[position - 1].id)
                }
            }
        }

        fun bind(item: VehicleBrand) {
            // The brand is stored so that the click listener set up in init uses whichever brand
            // the reused row is currently showing.
            vehicleBrand = item
            brandText.text = item.title
            // A fresh adapter is set on every bind, replacing the previous brand's models when a
            // row view is reused.
            vehicles.adapter = ArrayAdapter(
                vehicles.context,
                R.layout.list_item_simple_string_one_line,
                R.id.text1,
                item.vehicleModels.map { it.title })
        }
    }


}
