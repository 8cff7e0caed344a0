/*
 * Shows the combined vehicles-and-brands list. The adapter reads the screen-scoped data source
 * that the presenter fills, so the controller only sets up the toolbar and adapter and asks for a
 * reload when the screen is shown again.
 */
package com.nordanex.thor.screens.vehicle.brands

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setNavIcon
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import javax.inject.Inject

class VehicleBrandsController : BaseController() {

    @Inject
    lateinit var navigator: ScreenNavigator

    @Inject
    lateinit var presenter: VehicleBrandsPresenter

    @Inject
    lateinit var vehicleBrandsDataSource: RecyclerDataSource

    override fun layoutRes(): Int = R.layout.screen_vehicle_brands

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setNavIcon(R.drawable.ic_back)
            setNavigationOnClickListener { navigator.pop() }
            bindTranslate(R.string.nav_vehicles)
        }
        // The adapter and presenter share one data source instance, so each setData from a reload
        // reaches this list without going through the controller.
        view.findViewById<RecyclerView>(R.id.recycler_view).adapter = RecyclerAdapter(vehicleBrandsDataSource)
    }

    /**
     * Vehicles saved or deleted on the edit screen show once it is popped.
     */
    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // Only POP_ENTER reloads; the first push is already covered by the load in the presenter's
        // init.
        if (changeType == ControllerChangeType.POP_ENTER) {
            presenter.loadVehicles()
        }
    }

    companion object {
        fun newInstance(): VehicleBrandsController = VehicleBrandsController()
    }
}
