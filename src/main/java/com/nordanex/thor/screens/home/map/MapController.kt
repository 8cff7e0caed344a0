/*
 * Shows charging locations on a MapView whose lifecycle is forwarded from the controller. Once the
 * map is ready and instance data has chosen a clustering threshold, onMapReady sets up the
 * ClusterManager, the renderer, the listeners and the state subscriptions, all held in
 * mapDisposables until onDestroyView. Camera moves publish the visible bounds to
 * LocationsViewModel, and each loaded locations state refills the pins. A tapped pin goes through
 * MapViewModel; subscriptions() shows it in the bottom sheet with its distance from the search
 * point. The bottom sheet and the details button both hand the selected location to MapPresenter.
 */
package com.nordanex.thor.screens.home.map

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.recycler_items.LocationRecyclerItem
import com.nordanex.thor.screens.home.LocationsViewModel
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.util.settings.Settings
import com.gojuno.koptional.Some
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.maps.android.clustering.ClusterManager
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

/**
 * The charging locations around the search point as pins, clustered when the instance asks for
 * it. A tapped pin fills the sheet under the map, which opens the location; a tapped cluster lists
 * its locations; the map type is chosen from a list.
 */
class MapController : BaseController() {

    @BindView(R.id.map) lateinit var map: MapView
    @BindView(R.id.tv_location_name) lateinit var locationNameText: TextView
    @BindView(R.id.tv_location_address) lateinit var locationAddressText: TextView
    @BindView(R.id.tv_status) lateinit var locationStatusText: TextView
    @BindView(R.id.tv_location_distance) lateinit var locationDistanceText: TextView
    @BindView(R.id.map_bottom_sheet) lateinit var bottomSheet: View
    @BindView(R.id.map_sheet_progress_indicator) lateinit var mapSheetProgressView: View
    @BindView(R.id.fab_open_location_details) lateinit var fabOpenLocationDetails: FloatingActionButton
    @BindView(R.id.change_map_type_button) lateinit var changeMapTypeButton: ImageButton

    @Inject lateinit var presenter: MapPresenter
    @Inject lateinit var mapViewModel: MapViewModel
    @Inject lateinit var locationsViewModel: LocationsViewModel
    @Inject lateinit var rxPermissions: RxPermissions
    @Inject lateinit var unitFormatter: UnitFormatter
    @Inject lateinit var settings: Settings
    @Inject lateinit var instanceDataRepo: InstanceDataRepository
    @Inject lateinit var settingsPreferences: SettingsPreferences
    @Inject @field:Named("MapTypeDataSource")
    lateinit var dataSourceMapType: RecyclerDataSource
    @Inject @field:Named("MapLocationDataSource")
    lateinit var dataSourceMapLocation: RecyclerDataSource

    /**
     * Holds the map's subscriptions, separate from the ones subscriptions() returns, and is
     * cleared only in onDestroyView.
     */
    private val mapDisposables = CompositeDisposable()
    /**
     * The location last shown in the sheet. It stays null until a pin is tapped, so the open
     * handlers do nothing before then.
     */
    private var selectedLocation: Location? = null
    /**
     * Only the most recent dialog is kept. It is dismissed when a map type arrives and in
     * onDestroyView.
     */
    private var listDialog: AlertDialog? = null

    override fun layoutRes(): Int = R.layout.screen_map

    override fun onViewBound(view: View) {
        view.findViewById<TextView>(R.id.tv_map_type_label).bindTranslate(R.string.map_type)
        view.findViewById<TextView>(R.id.tv_open_location_details_label).bindTranslate(R.string.location_details)
        // The sheet stays hidden until showSelected runs for a tapped pin.
        bottomSheet.visibility = View.GONE
        map.onCreate(null)
        // The threshold is 4 when the instance clusters pins and Int.MAX_VALUE when it does not. A
        // failed instance data request also gives 4.
        map.getMapAsync { googleMap ->
            mapDisposables.add(instanceDataRepo.getInstanceData()
                    .map { if (it.clusterMapPins) CLUSTERING_THRESHOLD else Int.MAX_VALUE }
                    .onErrorReturnItem(CLUSTERING_THRESHOLD)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { threshold -> onMapReady(googleMap, threshold) })
        }
    }

    private fun onMapReady(googleMap: GoogleMap, threshold: Int) {
        // Location is the cluster item type, so each location is one item that can fall into a
        // cluster.
        val clusterManager = ClusterManager<Location>(context, googleMap)
        val renderer = LocationMapRenderer(context.applicationContext, googleMap, clusterManager, threshold)
        clusterManager.renderer = renderer
        // Marker clicks go through the ClusterManager, which then calls the cluster or the item
        // listener set below.
        googleMap.setOnMarkerClickListener(clusterManager)
        // Re-clusters and passes the new zoom to the renderer, then publishes the visible bounds
        // wrapped in Some.
        googleMap.setOnCameraIdleListener {
            clusterManager.onCameraIdle()
            renderer.onCameraIdle(googleMap.cameraPosition.zoom)
            locationsViewModel.boundsUpdated().accept(Some(googleMap.projection.visibleRegion.latLngBounds))
        }
        clusterManager.setOnClusterItemClickListener {
            renderer.markerClicked(it)
            mapViewModel.locationSelected().accept(it)
            // Returning true marks the click as handled, so the map does not run its default
            // marker behaviour.
            true
        }
        clusterManager.setOnClusterClickListener { cluster ->
            dataSourceMapLocation.setData(cluster.items.map {
                LocationRecyclerItem(it.id, it.name, it.address.simplified, null, null, it.status, it.availableEvses, it.chargerType)
            })
            showList(dataSourceMapLocation)
            true
        }
        // Local to this map. It lets only the first loaded state with a search location move the
        // camera; later states do not pull the view back from where the user panned.
        var centred = false
        mapDisposables.addAll(
                locationsViewModel.locationsState()
                        .filter { !it.loading }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { state ->
                            clusterManager.clearItems()
                            clusterManager.addItems(state.locations)
                            clusterManager.cluster()
                            state.searchLocation?.takeIf { !centred }?.let {
                                centred = true
                                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), DEFAULT_ZOOM))
                            }
                        },
                locationsViewModel.searchLocation()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // A search result moves the camera and also sets the flag, so a later
                            // state does not centre again.
                            centred = true
                            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(it, DEFAULT_ZOOM))
                        },
                mapViewModel.mapType()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // The first emission also lands here while listDialog is still null,
                            // which ?. allows.
                            googleMap.mapType = it
                            listDialog?.dismiss()
                        }
        )
    }

    /**
     * doOnNext fills the sheet before the distance is worked out. The distance is -1 when the
     * location has no Android location or the state has no search point, and the filter then drops
     * it, leaving the text empty. withLatestFrom emits nothing until locationsState has emitted
     * once.
     */
    override fun subscriptions(view: View): Array<out Disposable?> = arrayOf(
            mapViewModel.selectedLocation()
                    .doOnNext { showSelected(it) }
                    .withLatestFrom(locationsViewModel.locationsState()) { location, state ->
                        location.geoLatLng.toAndroidLocation()?.distanceTo(state.searchLocation ?: return@withLatestFrom -1f) ?: -1f
                    }
                    .filter { it >= 0 }
                    .flatMapSingle { unitFormatter.distanceToString(it) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ locationDistanceText.text = it }, Timber::e)
    )

    private fun showSelected(location: Location) {
        selectedLocation = location
        bottomSheet.visibility = View.VISIBLE
        mapSheetProgressView.visibilityFromBoolean(false)
        locationNameText.text = location.name
        locationAddressText.text = location.address.simplified
        // Cleared first so the previous pin's distance does not show while the new one is
        // computed.
        locationDistanceText.text = ""
        val statusMapper = LocationConnectorStatusMapper(context)
        locationStatusText.setTextColor(statusMapper.getLocationListItemDescriptionColor(location.status))
        // Each selection adds another translation binding to mapDisposables, which holds them
        // until onDestroyView.
        mapDisposables.add(localisationService.bindTranslation(statusMapper.getStatusTranslationKey(location.status)) {
            // When the mapper says so, the available EVSE count is formatted into the translated
            // text.
            locationStatusText.text = if (statusMapper.showAbailableEvses(location.status)) String.format(it, location.availableEvses) else it
        })
    }

    /**
     * Builds a new RecyclerView for each dialog and replaces listDialog with it. view!! requires
     * the view to exist.
     */
    private fun showList(dataSource: RecyclerDataSource) {
        val list = RecyclerView(view!!.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = RecyclerAdapter(dataSource)
        }
        listDialog = AlertDialog.Builder(view!!.context).setView(list).show()
    }

    @OnClick(R.id.map_bottom_sheet)
    fun onBottomSheetClicked() {
        // Does nothing while no pin has been selected.
        selectedLocation?.let { presenter.onLocationOpened(it) }
    }

    @OnClick(R.id.fab_open_location_details)
    fun onNavigateClicked() {
        selectedLocation?.let { presenter.onLocationOpened(it) }
    }

    @OnClick(R.id.change_map_type_button)
    fun onMapTypeClicked() {
        // Takes the first map type value to mark the current type. With satellite current, only
        // that row is built with true.
        mapDisposables.add(mapViewModel.mapType().firstOrError().subscribe { current ->
            dataSourceMapType.setData(MAP_TYPES.map { (type, title) -> MapTypeRecyclerItem(type, title, type == current) })
            showList(dataSourceMapType)
        })
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // The map is resumed after the controller attaches and paused before it detaches, so it
        // only runs while attached.
        map.onResume()
    }

    override fun onDetach(view: View) {
        map.onPause()
        super.onDetach(view)
    }

    override fun onDestroyView(view: View) {
        // Subscriptions are cleared first, so no callback reaches the map or the dialog after they
        // are torn down.
        mapDisposables.clear()
        listDialog?.dismiss()
        map.onDestroy()
        super.onDestroyView(view)
    }

    companion object {
        /**
         * Used when the instance asks for clustering, and also when instance data fails.
         */
        private const val CLUSTERING_THRESHOLD = 4
        /**
         * Zoom used whenever the camera centres on a search point.
         */
        private const val DEFAULT_ZOOM = 12f
        /**
         * Pairs of a GoogleMap type constant and its title string. The dialog lists them in this
         * order.
         */
        private val MAP_TYPES = listOf(
                GoogleMap.MAP_TYPE_NORMAL to R.string.map_type_normal,
                GoogleMap.MAP_TYPE_SATELLITE to R.string.map_type_satellite,
                GoogleMap.MAP_TYPE_TERRAIN to R.string.map_type_terrain,
                GoogleMap.MAP_TYPE_HYBRID to R.string.map_type_hybrid)
    }
}
