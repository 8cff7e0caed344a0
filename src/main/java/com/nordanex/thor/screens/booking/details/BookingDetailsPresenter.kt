/*
 * Drives the booking details screen. One cached request for the connector data feeds both the
 * details sheet, through the connector's location, and the start action, which needs the charge
 * point, payment and roaming fields. Edit opens the booking time screen with this presenter as its
 * listener, and cancel deletes the booking.
 */
package com.nordanex.thor.screens.booking.details

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.LocationDetails
import com.nordanex.thor.model.PaginatedContent
import com.nordanex.thor.model.Poi
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.screens.booking.create.CreateBookingController
import com.nordanex.thor.screens.booking.create.CreateBookingData
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.screens.location.LocationDetailsHeader
import com.nordanex.thor.screens.location.LocationHeaderRendererListener
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.settings.Settings
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * One booking: change, cancel, navigate or start charging. Its connector, read once by EVSE code,
 * gives the location whose header and first page of points of interest fill the details sheet.
 */
@ScreenScope
class BookingDetailsPresenter @Inject constructor(
    private val booking: Booking,
    private val requester: DuskyPrivateRequester,
    private val locationRepository: LocationRepository,
    private val poisDataSource: RecyclerDataSource,
    private val settings: Settings,
    private val screenNavigator: ScreenNavigator,
    private val activityViewModel: ActivityViewModel,
    @param:ForScreen private val disposables: DisposableManager
) : LocationHeaderRendererListener, CreateBookingController.BookingChangedListener {

    /**
     * cache() makes the first subscriber run the request once on the io scheduler and replays its
     * result, success or error, to every later subscriber, so reloads and start taps don't fetch
     * the connector again.
     */
    private val connector = requester.getConnectorData(booking.evseCode).subscribeOn(Schedulers.io()).cache()

    init {
        // Loading starts as soon as the screen-scoped presenter is created.
        loadLocation()
    }

    private fun loadLocation() {
        // The result replaces the data source's items: the header first, then the points of
        // interest in page order.
        disposables += connector.flatMap {
            // Page 1 of the points of interest, itemsPerPage long, is zipped with the location
            // details. Both must succeed; otherwise the error is only logged and the list keeps
            // its items.
            Single.zip(locationRepository.getLocation(it.locationId),
                locationRepository.getLocationPointsOfInterest(it.locationId, settings.itemsPerPage, 1),
                BiFunction { l: LocationDetails, pois: PaginatedContent<Poi> ->
                    listOf<RecyclerItem>(LocationDetailsHeader(l.name, l.address, l.lat, l.lng, l.id, emptyList(),
                        l.isFavourite, l.workingTime, l.isOpen247)) + pois.content
                })
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ poisDataSource.setData(it) }, { Timber.e(it) })
    }

    fun onStartClicked() {
        disposables += connector
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Maps the connector fields into what the charging limits screen needs; the
                // charging type id is narrowed with toInt.
                screenNavigator.goToLimits(ChargingLimitsPresenter.LimitsInitObject(
                    StartChargingDataObj(booking.evseCode, it.chargePointId, it.paymentRequired, it.roamingActorId,
                        it.roamingPlatformId, it.connectorId, it.locationId, it.evseId, chargingType = it.chargingTypeId.toInt()),
                    null))
            }, {
                Timber.e(it)
                // Shown when the connector data failed; because the error is cached, every later
                // tap fails the same way.
                activityViewModel.onPopup().accept(Popup(PopupType.ERROR, textRes = R.string.error_evse_cannot_be_resolved))
            })
    }

    fun onNavigateClicked() = onNavigateClicked(booking.lat, booking.lng)

    /**
     * This presenter is the listener, so a successful edit pops the edit screen and then, through
     * onBookingChanged, this one too.
     */
    fun onEditClicked() = screenNavigator.goToCreateBooking(CreateBookingData(booking.evseCode, booking), this)

    /**
     * The changed booking is shown by the list, which loads again.
     */
    override fun onBookingChanged() {
        screenNavigator.pop()
    }

    fun onCancelClicked() {
        // Loading shows before the delete runs; success pops this screen, while failure shows an
        // error popup and keeps the screen open.
        activityViewModel.onPopup().accept(Popup.GENERAL_LOADING)
        disposables += requester.deleteBooking(booking.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                activityViewModel.onPopup().accept(Popup.GENERAL_SUCCESS)
                screenNavigator.pop()
            }, {
                Timber.e(it)
                activityViewModel.onPopup().accept(Popup.GENERAL_ERROR)
            })
    }

    override fun onFavouriteClicked(makeFavourite: Boolean, locationId: Long) {
        // After either change the sheet is rebuilt. The connector stays cached, so only the
        // location and its points of interest load again, which brings in the new favourite state.
        val request = if (makeFavourite) locationRepository.setFavourite(locationId) else locationRepository.removeFavourite(locationId)
        disposables += request.observeOn(AndroidSchedulers.mainThread()).subscribe({ loadLocation() }, { Timber.e(it) })
    }

    /**
     * The navigate button also uses this, with the booking's coordinates.
     */
    override fun onNavigateClicked(lat: Double, lng: Double) = screenNavigator.goToGoogleNavigation(lat, lng)

    override fun onPoiClicked(poi: Poi) = screenNavigator.goToPoiDetails(poi)
}
