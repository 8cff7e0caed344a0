/*
 * Shows the location details screen of the current charging flow. Once its view is bound, it
 * attaches the injected view model to the layout binding and puts the injected data source behind
 * the list. The injected fields are lateinit, so injection must be complete before onViewBound
 * runs, or reading them throws.
 */
package com.nordanex.thor.screens.charging.current_v3.location

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.databinding.ScreenCurrentChargingV3LocationBinding
import com.nordanex.thor.ui.ScreenNavigator

import javax.inject.Inject

class LocationDetailsController : BaseController() {
    @Inject
    lateinit var viewModel: LocationDetailsViewModel
    @Inject
    lateinit var screenNavigator: ScreenNavigator
    @Inject
    lateinit var presenter: LocationDetailsPresenter
    @Inject
    lateinit var dataSource: RecyclerDataSource

    companion object {
        fun newInstance(): LocationDetailsController = LocationDetailsController()
    }

    /**
     * This screen does no setup of its own. It only binds the injected view model and the list.
     */
    override fun onViewBound(view: View) {
        super.onViewBound(view)
        // The safe call skips the view model assignment if bind yields no binding for this view.
        DataBindingUtil.bind<ScreenCurrentChargingV3LocationBinding>(view)?.apply {
            this.viewmodel = viewModel
        }

        view.findViewById<RecyclerView>(R.id.list).apply {
            // Every bind creates a new adapter over the same injected data source.
            adapter = RecyclerAdapter(dataSource)
            // With nested scrolling off, the list does not scroll on its own and leaves scrolling
            // to an enclosing container.
            isNestedScrollingEnabled = false
        }
    }

    override fun layoutRes(): Int = R.layout.screen_current_charging_v3_location
}
