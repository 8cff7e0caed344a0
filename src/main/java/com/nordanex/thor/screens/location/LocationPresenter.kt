/*
 * Drives a charging-location screen. Construction starts one combined fetch of connectors,
 * location details, photos and the first page of points of interest. The result is split into a
 * connector list and a header-plus-POI list, each pushed to its own recycler data source. Later
 * calls reload connectors, append further POI pages, flip the favourite flag in the header row and
 * turn clicks into navigation, dialogs or popups. Every subscription goes into the screen-scoped
 * disposable manager, and the `pois`, page counter and loading flag are shared by the loading,
 * paging and favourite paths.
 */
package com.nordanex.thor.screens.location

import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.ConnectorType
import com.nordanex.thor.model.Image
import com.nordanex.thor.model.LocationDetails
import com.nordanex.thor.model.PaginatedContent
import com.nordanex.thor.model.Poi
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.model.dialog.AlertDialogDataRes
import com.nordanex.thor.model.recycler_items.ConnectorRecyclerItem
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.screens.booking.create.CreateBookingData
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.screens.home.favourite.FavouriteNavigationResolver
import com.nordanex.thor.screens.login.PopNavigationResolver
import com.nordanex.thor.screens.pricing.TariffBreakdownRequirements
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.settings.Settings
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.kokaba.poweradapter.item.RecyclerItem
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

@ScreenScope
class LocationPresenter @Inject constructor(
        @param:Named("LocationConnectorsDataSource")
        private val connectorsDataSource: RecyclerDataSource,
        @param:Named("LocationPoisDataSource")
        private val poisDataSource: RecyclerDataSource,
        @param:ForScreen private val disposables: DisposableManager,
        private val locationChargingProperties: LocationChargerProperties,
        private val locationRepository: LocationRepository,
        private val viewModel: LocationViewModel,
        private val screenNavigator: ScreenNavigator,
        private val settings: Settings,
        private val privateRepository: DuskyPrivateRepository,
        internal val activityViewModel: ActivityViewModel,
        private val authRepository: AuthRepository
) : LocationHeaderRendererListener,
        LocationHeaderRendererBottomSheetSource {
    /**
     * Starts true, so loadMoreItems does nothing until the initial load's success handler clears
     * it; it then guards against overlapping page requests.
     */
    private var isLoadingPois = true
    /**
     * One-based page index for the next POI request; it is incremented only after a page arrives,
     * so a failed request retries the same page.
     */
    private var poiPageToLoad = 1
    /**
     * Holds the header row at index 0 followed by every loaded POI; setFavourite and loadMoreItems
     * both rely on that layout.
     */
    private var pois: List<RecyclerItem> =
            emptyList()

    init {
        // Fetching begins as soon as the presenter is injected, with no call needed from the view.
        load()
    }

    internal fun refreshConnectors() {
        val list = mutableListOf<RecyclerItem>()
        // Emptying the list first removes stale rows from the view while the reload runs.
        connectorsDataSource.setData(list)
        // Passes true as the third argument, where load passes false. Work runs on the io
        // scheduler and results return to the main thread before the data source is touched.
        disposables += locationRepository.getConnectorRecyclerItems(locationChargingProperties.locationId,
                locationChargingProperties.chargerType, true).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewModel.connectorsLoadingUpdated().accept(false)
                    connectorsDataSource.setData(it)
                }, {
                    Timber.e("Error loading connectors")
                    Timber.e(it)
                    // The spinner is cleared on failure too, but the connector list stays empty.
                    viewModel.connectorsLoadingUpdated().accept(false)
                })
    }

    private fun load() {
        val connectors =
                locationRepository.getConnectorRecyclerItems(
                        locationChargingProperties.locationId,
                        locationChargingProperties.chargerType, false)
        val location =
                locationRepository.getLocation(locationChargingProperties.locationId)
        val locationImages =
                locationRepository.getLocationPhotos(locationChargingProperties.locationId)
        val pointsOfInterest =
                locationRepository.getLocationPointsOfInterest(locationChargingProperties.locationId,
                        settings.itemsPerPage, poiPageToLoad)
        // zip emits only when all four sources succeed, so one failing source fails the whole load
        // and nothing is shown beyond a log entry; the map then splits the combined data.
        disposables += Single.zip(connectors,
                location,
                locationImages,
                pointsOfInterest,
                Function4(::createLocationData)).doOnSubscribe {
            // doOnEvent below fires on both success and error, so the connector spinner set here
            // is always cleared.
            viewModel.connectorsLoadingUpdated().accept(true)
        }
                .doOnEvent { loadedPois, throwable ->

                    viewModel.connectorsLoadingUpdated().accept(false)
                }.map(::splitLocationData).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // After the first page, poiPageToLoad moves from 1 to 2 and isLoadingPois
                    // becomes false, which enables paging.
                    connectorsDataSource.setData(it.first)
                    pois = it.second.toList()
                    poiPageToLoad++
                    poisDataSource.setData(it.second.toList())


                    isLoadingPois = false
                }, Timber::e)
    }

    // Header row comes first, followed by the points of interest.
    private fun splitLocationData(
            it: LocationData
    ): Pair<List<ConnectorRecyclerItem>, List<RecyclerItem>> {
        val location = it.location
        val images = it.locationImages
        val lat = location.lat
        val lng = location.lng
        val address = location.address
        val id = location.id
        val name = location.name
        val locationHeader = LocationDetailsHeader(name, address, lat?.toDouble(),
                lng?.toDouble(), id, images, location.isFavourite, location.workingTime, location.isOpen247)

        // The header is inserted as the first element so the POI list's row 0 is always the
        // location header.
        val pois = mutableListOf<RecyclerItem>(locationHeader)
        pois += it.pointsOfInterest.content
        val first = it.connectorRecyclerItems
        return first to pois
    }

    /**
     * Matches the Function4 shape that Single.zip needs and just packs the four results together.
     */
    private fun createLocationData(
            t1: List<ConnectorRecyclerItem>, t2: LocationDetails, t3: List<Image>,
            t4: PaginatedContent<Poi>
    ) =
            LocationData(t1, t2, t3, t4)

    fun onRefresh() {
        refreshConnectors()
    }

    fun bottomSheetStateChanged(isOpen: Boolean) {
        viewModel.bottomSheetExpansionUpdated().accept(isOpen)
    }

    fun loadMoreItems() {
        // Skips the call while the initial load or a previous page is still in flight.
        if (isLoadingPois) {
            return
        }
        disposables += locationRepository.getLocationPointsOfInterest(locationChargingProperties.locationId,
                settings.itemsPerPage, poiPageToLoad).doOnSubscribe {
            // The flag is raised on subscription, before the request is made.
            isLoadingPois = true
        }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The union keeps the existing order and drops items equal to ones already
                    // present. For example, [header, A, B] plus the page [B, C] gives [header, A,
                    // B, C].
                    poiPageToLoad++
                    pois = (pois union it.content).toMutableList()
                    isLoadingPois = false
                    poisDataSource.setData(pois)
                }, {
                    // Clearing the flag on failure lets the next scroll retry, since the page
                    // counter was not advanced.
                    isLoadingPois = false
                    Timber.e(it)
                })
    }

    /**
     * Carries the four zipped results from createLocationData to splitLocationData.
     */
    data class LocationData(val connectorRecyclerItems: List<ConnectorRecyclerItem>
                            , val location: LocationDetails
                            , val locationImages: List<Image>
                            , val pointsOfInterest: PaginatedContent<Poi>)

    override fun onNavigateClicked(lat: Double, lng: Double) {
        screenNavigator.goToGoogleNavigation(lat, lng)
    }

    override fun bottomSheetOpen(): Observable<Boolean> {
        return viewModel.bottomSheetOpen()
    }

    override fun onPoiClicked(poi: Poi) {
        screenNavigator.goToPoiDetails(poi)
    }

    /**
     * A signed-out user is sent to login instead, as the barrier does, and lands on the favourites
     * tab afterwards.
     */
    override fun onFavouriteClicked(makeFavourite: Boolean, locationId: Long) {
        // firstOrError reads only the current authentication value; if the stream ends without
        // one, the error is just logged.
        disposables += authRepository.isUserAuthenticated().firstOrError()
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    if (it) setFavourite(makeFavourite, locationId)
                    else screenNavigator.goToLogin(FavouriteNavigationResolver())
                }, Timber::e)
    }

    private fun setFavourite(makeFavourite: Boolean, locationId: Long) {
        fun changeFavourite(isFavourite: Boolean) {
            // Requires load to have filled pois already, because the cast expects the header at
            // index 0.
            val header = pois.first() as LocationDetailsHeader
            val newHeader = header.copy(isFavourite = isFavourite)
            // A new list is built with only the header replaced, so the POI rows stay as they
            // were.
            pois = pois.toMutableList().also { it[0] = newHeader }
        }

        if (makeFavourite) {
            // The header changes only after the server call succeeds; on error the icon keeps its
            // old state.
            disposables += locationRepository.setFavourite(locationId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        changeFavourite(true)
                        poisDataSource.setData(pois)
                    }, { Timber.e(it) })
        }
        else {
            disposables += locationRepository.removeFavourite(locationId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        changeFavourite(false)
                        poisDataSource.setData(pois)
                    }, { Timber.e(it) })
        }
    }

    fun onChargeClicked(
            evse: String,
            chargePointId: Long,
            isPayable: Boolean,
            connectorId: Long,
            isPlugAndCharge: Boolean,
            roamingActorId: Long?,
            roamingPlatformId: Long?,
            locationId: Long,
            evseId: Long,
            connectorType: ConnectorType,
    ) {
        if (!isPlugAndCharge) {
            // Connectors with no charging type default to AC.
            val chargingType: Int = connectorType.chargingType?.chargingType
                    ?: ChargingTypeEnum.AC.chargingType
            // Only non-plug-and-charge connectors reach the limits screen with this start-charging
            // payload.
            val item = StartChargingDataObj(evse, chargePointId, isPayable,
                    roamingActorId, roamingPlatformId,
                    connectorId, locationId, evseId, chargingType = chargingType)
            screenNavigator.goToLimits(ChargingLimitsPresenter.LimitsInitObject(item, null))
        }
        else {
            // Plug-and-charge connectors get an information dialog with a single OK button instead
            // of navigation.
            viewModel.dialogUpdated()
                    .accept(AlertDialogDataRes(R.string.msg_plug_and_charge, R.string.ok_btn, null))
        }
    }

    fun onBookClicked(item: ConnectorRecyclerItem) {
        screenNavigator.goToCreateBooking(CreateBookingData(item.evse), null)
    }

    fun onTariffsClicked(connectorId: Long, chargePointId: Long, locationId: Long) {
        // The location id is handed over as a string, while the connector and charge point ids
        // stay numeric.
        screenNavigator.goToTariffsBreakdown(TariffBreakdownRequirements(
                connectorId, chargePointId, locationId.toString()))
    }


    fun lowerBarrier(connector: ConnectorRecyclerItem) {

        // Only connectors with a parking sensor and parking system can lower a barrier.
        fun lowerIt(connector: ConnectorRecyclerItem) {
            // If either id is missing, the call returns silently with no popup.
            if (connector.parkingSensorId == null || connector.instanceParkingSystemId == null) {
                return
            }
            disposables += privateRepository.lowerTheParkingBarrier(
                    connector.parkingSensorId,
                    connector.instanceParkingSystemId)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                        // A successful response reloads connectors so the new barrier state shows;
                        // an unsuccessful one shows the response message in an error popup.
                        if (it.isSuccessful) {
                            refreshConnectors()
                        }
                        else
                            activityViewModel.onPopup()
                                    .accept(Popup(PopupType.ERROR, it.message()))
                    }, {
                        // Transport errors show the throwable's message, or an empty string when
                        // it has none.
                        activityViewModel.onPopup()
                                .accept(Popup(PopupType.ERROR, it.message.orEmpty()))
                    })

        }
        // Signed-out users are sent to login with a resolver that pops back afterwards, and the
        // barrier is not lowered.
        disposables += authRepository.isUserAuthenticated().firstOrError()
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    if (it) {
                        lowerIt(connector)
                    }
                    else {
                        screenNavigator.goToLogin(PopNavigationResolver())
                    }
                }, Timber::e)
    }
}
