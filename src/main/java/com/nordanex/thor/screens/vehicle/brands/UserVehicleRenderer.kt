/*
 * Inflates and fills the list rows for the user's vehicles. It holds a Provider rather than the
 * presenter because the presenter needs the data source, which needs this renderer, so the
 * presenter is only fetched at click time.
 */
package com.nordanex.thor.screens.vehicle.brands

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nordanex.thor.R
import com.nordanex.thor.model.vehicles.UserVehicle
import com.kokaba.poweradapter.item.ItemRenderer
import com.kokaba.poweradapter.item.RecyclerItem
import javax.inject.Inject
import javax.inject.Provider

/**
 * One of the user's own vehicles, above the catalogue; a tap opens it for editing.
 */
class UserVehicleRenderer @Inject constructor(
    private val presenterProvider: Provider<VehicleBrandsPresenter>
) : ItemRenderer<UserVehicleRenderer.Item> {

    data class Item(val vehicle: UserVehicle) : RecyclerItem {
        override fun getId(): Long = vehicle.id

        /**
         * Must equal the UserVehicle key under which VehicleBrandsModule registers this renderer.
         */
        override fun renderKey(): String = "UserVehicle"
    }

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: Item) {
        // A vehicle without a model title reads as the brand followed by a space.
        itemView.findViewById<TextView>(R.id.tv_title).text =
            "${item.vehicle.vehicleBrand.title} ${item.vehicle.vehicleModel.title.orEmpty()}"
        itemView.setOnClickListener { presenterProvider.get().onUserVehicleSelected(item.vehicle) }
    }

    override fun layoutRes(): Int = R.layout.list_item_title
}
