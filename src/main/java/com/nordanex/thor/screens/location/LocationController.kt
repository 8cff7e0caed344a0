/*
 * Shows one charging location, read from the bundle through the companion's helpers. The
 * connectors list and the sheet's list each get their data source by name. The presenter and view
 * model fill those sources and publish state, while this controller renders that state, forwards
 * refresh, paging and sheet open/close events to the presenter, and shows the dialogs the view
 * model asks for. Listeners set when the view is bound are removed when it is destroyed.
 */
package com.nordanex.thor.screens.location

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.model.dialog.AlertDialogDataRes
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.util.settings.Settings
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import javax.inject.Inject
import javax.inject.Named

/**
 * A charging location: its connectors, and under them a sheet with the location's header and the
 * points of interest around it, paged as the sheet's list nears its end.
 */
class LocationController(bundle: Bundle) : BaseController(bundle) {

    @BindView(R.id.connectors_list) lateinit var connectorsList: RecyclerView
    @BindView(ro.renovatio.echarge.R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.loading_indicator) lateinit var loadingView: ProgressBar
    @BindView(R.id.tv_error) lateinit var errorText: TextView
    @BindView(R.id.refresh_layout) lateinit var refreshLayout: SwipeRefreshLayout
    @BindView(R.id.tv_location_details) lateinit var locationDetailsText: TextView
    /**
     * The sheet's list, fed by the header and points-of-interest data source.
     */
    @BindView(ro.renovatio.echarge.R.id.list) lateinit var list: RecyclerView

    /**
     * Picked by name from LocationModule's two data sources.
     */
    @Inject @field:Named("LocationConnectorsDataSource")
    lateinit var connectorsDataSource: RecyclerDataSource
    @Inject @field:Named("LocationPoisDataSource")
    lateinit var poisDataSource: RecyclerDataSource
    @Inject lateinit var presenter: LocationPresenter
    @Inject lateinit var viewModel: LocationViewModel
    @Inject lateinit var settings: Settings
    @Inject lateinit var bottomSheetManager: LocationDetailsBottomUiManager

    override fun layoutRes(): Int = R.layout.screen_location

    override fun onViewBound(view: View) {
        connectorsList.adapter = RecyclerAdapter(connectorsDataSource)
        list.adapter = RecyclerAdapter(poisDataSource)
        refreshLayout.setOnRefreshListener { presenter.onRefresh() }
        // The presenter hears each settled open or closed state of the sheet.
        bottomSheetManager.stateListener = presenter::bottomSheetStateChanged
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // More items load only while scrolling down, once the last visible row is within
                // half a page of the end. With itemsPerPage 20 and 40 rows, that is from position
                // 30 on. Every such scroll event calls loadMoreItems again, so the calls repeat
                // until new rows move the threshold.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - settings.itemsPerPage / 2) {
                    presenter.loadMoreItems()
                }
            }
        })
        locationDetailsText.bindTranslate(R.string.location_details)
    }

    override fun onDestroyView(view: View) {
        // Removes the listeners set in onViewBound, so the presenter gets no refresh, paging or
        // sheet events while no view is shown.
        refreshLayout.setOnRefreshListener(null)
        list.clearOnScrollListeners()
        bottomSheetManager.stateListener = null
        super.onDestroyView(view)
    }

    /**
     * The dialog stream skips messages of -1, which is also the value sent back after a dialog is
     * shown, so the reset never opens an empty dialog.
     */
    override fun subscriptions(view: View): Array<out Disposable?> = arrayOf(
            viewModel.connectorsState()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // When loading ends, the pull-to-refresh spinner also stops. An error of
                        // -1 means none; any other value is a string resource to show.
                        loadingView.visibilityFromBoolean(it.loading)
                        if (!it.loading) refreshLayout.isRefreshing = false
                        errorText.visibilityFromBoolean(it.error != -1)
                        if (it.error != -1) errorText.bindTranslate(it.error)
                    },
            viewModel.dialog()
                    .filter { it.message != -1 }
                    .flatMapSingle { Single.zip(translated(it.message), translated(it.ok), translated(it.cancel), Function3 { m: String, ok: String, cancel: String -> Triple(m, ok, cancel) }) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { (message, ok, cancel) ->
                        AlertDialog.Builder(view.context).apply {
                            setMessage(message)
                            // A button with empty text is left out, and both buttons only close
                            // the dialog.
                            if (ok.isNotEmpty()) setPositiveButton(ok, null)
                            if (cancel.isNotEmpty()) setNegativeButton(cancel, null)
                        }.show()
                        // The relay outlives this screen: once shown, the dialog is not replayed.
                        viewModel.dialogUpdated().accept(AlertDialogDataRes(-1, null, null))
                    }
    )

    /**
     * A null resource gives an empty string at once, which the dialog treats as no button.
     */
    private fun translated(res: Int?): Single<String> = res?.let { localisationService.getTranslation(it) } ?: Single.just("")

    companion object {
        private const val LOCATION_KEY = "LOCATION_KEY"

        fun newInstance(location: LocationChargerProperties) =
                LocationController(Bundle().apply { putParcelable(LOCATION_KEY, location) })

        // Reads the location stored by newInstance; a controller built without it fails here.
        fun location(controller: LocationController): LocationChargerProperties =
                controller.args.getParcelable(LOCATION_KEY)!!
    }
}
