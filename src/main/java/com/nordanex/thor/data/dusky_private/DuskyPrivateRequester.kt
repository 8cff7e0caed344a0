/*
 * Exposes the signed-in user's remote operations as RxJava Singles: support tickets, vehicles,
 * bookings, charging, invoices, coupons, consents, notifications, RFID cards, payment cards and
 * the user token. Each method hands its call to the injected service. Some first build a request
 * body from plain arguments. Others convert the returned scheme with toModel, or in one case
 * filter the result. The class keeps no state of its own, so its methods can be called in any
 * order.
 */
package com.nordanex.thor.data.dusky_private

import retrofit2.Response
import com.nordanex.thor.model.AddResourceResponse
import com.nordanex.thor.model.PaginatedContent
import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.wallet.CardDeleteResponse
import com.nordanex.thor.model.bodies.IdWrappingObject
import com.nordanex.thor.model.bodies.booking.CreateBookingBody
import com.nordanex.thor.model.bodies.booking.UpdateBookingBody
import com.nordanex.thor.model.bodies.charging.ChargingCommandBody
import com.nordanex.thor.model.bodies.charging.ChargingPreferencesBody
import com.nordanex.thor.model.bodies.charging.LowerParkingBarrierBody
import com.nordanex.thor.model.bodies.charging.RoamingChargingCommandBody
import com.nordanex.thor.model.bodies.charging.RoamingChargingCommandStopBody
import com.nordanex.thor.model.bodies.coupon.CouponSaveBody
import com.nordanex.thor.model.bodies.notifications.NotificationsSubscribeBody
import com.nordanex.thor.model.bodies.notifications.NotificationsUnsubscribeBody
import com.nordanex.thor.model.bodies.rfid.ActivateFirstPartyRfidBody
import com.nordanex.thor.model.bodies.rfid.ActivateThirdPartyRfidBody
import com.nordanex.thor.model.bodies.rfid.RequestNewRfidBody
import com.nordanex.thor.model.bodies.settings.NotificationsSettingsBody
import com.nordanex.thor.model.bodies.support.AddTicketBody
import com.nordanex.thor.model.bodies.support.AddTicketMessageBody
import com.nordanex.thor.model.bodies.support.UpsertVehicleBody
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.charging.ChargingSessionCost
import com.nordanex.thor.model.charging.ConnectorFromEvse
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.model.charging.PoiOffer
import com.nordanex.thor.model.consent.ActiveConsent
import com.nordanex.thor.model.consent.ActiveTerm
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.model.misc.OnlineData
import com.nordanex.thor.model.payment.Invoice
import com.nordanex.thor.model.rfid.RFID
import com.nordanex.thor.model.schemes.charging.ChargingCommandResponseScheme
import com.nordanex.thor.model.schemes.charging.RoamingStopResponseScheme
import com.nordanex.thor.model.schemes.errors.ErrorScheme
import com.nordanex.thor.model.schemes.misc.PeriodicData
import com.nordanex.thor.model.schemes.settings.NotificationsSettingsItemScheme
import com.nordanex.thor.model.sessions.PastSession
import com.nordanex.thor.model.sessions.PastSessionDetails
import com.nordanex.thor.model.support.Ticket
import com.nordanex.thor.model.support.TicketDetails
import com.nordanex.thor.model.vehicles.UserVehicle
import com.nordanex.thor.model.vehicles.UserVehicleDetails
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.threeten.bp.ZonedDateTime
import kotlin.math.roundToInt

/**
 * The only field is the injected service. Any exception thrown inside one of the map lambdas below
 * reaches the subscriber as onError rather than the caller.
 */
class DuskyPrivateRequester @Inject constructor(private val service: DuskyPrivateService) {

    //region Support
    fun getSupportTickets(pageSize: Int, page:Int, culture: String): Single<PaginatedContent<Ticket>> =
        service.getSupportTickets(pageSize, page,culture)
            .map {
                // The conversion runs once per successful response. If the service Single fails,
                // it is skipped and the error passes through unchanged.
                it.toModel()
            }

    fun addSupportTicket(addTicketBody: AddTicketBody): Single<AddResourceResponse> =
        service.postSupportTicket(addTicketBody)

    fun getSupportTicket(ticketId: Long, culture: String): Single<TicketDetails> =
        service.getSupportTicket(ticketId, culture)
            .map {
                it.toModel()
            }

    /**
     * No return type is declared, so this method's type is whatever the service's
     * postSupportTicketMessage returns, and it changes if that signature changes.
     */
    fun addSupportTicketMessage(ticketMessageBody: AddTicketMessageBody) =
        service.postSupportTicketMessage(ticketMessageBody)

    fun addSupportTicketImage(image: ByteArray): Single<AddResourceResponse> {
        // The upload name comes from the current local time at second precision. Two images sent
        // within the same second therefore get the same file name.
        val imageName = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault()).format(Date())
        val requestBody = image.toRequestBody("image/*".toMediaTypeOrNull(), 0)
        val imagePart =
            MultipartBody.Part.createFormData("file1", "$imageName.jpg", requestBody)
        return service.postSupportTicketImage(imagePart)
    }

    /**
     * Passed straight through. The count is not converted or cached here.
     */
    fun getSupportUnreadMessagesCount(): Single<Int> =
        service.getSupportMessagesCount()

    //endregion

    fun getUserVehicleDetails(vehicleId: Long): Single<UserVehicleDetails> =
        service.getUserVehicleDetails(vehicleId)
            .map { it.version }

    /**
     * The ticket id travels inside an IdWrappingObject as the request body rather than as a path
     * or query value.
     */
    fun postSeenByUser(ticketId: Long): Single<Any> =
        service.postSeenByUser(IdWrappingObject(ticketId))

    //region Vehicles

    fun upsertVehicle(vehicle: UpsertVehicleBody): Single<AddResourceResponse> {
        return service.upsertVehicle(vehicle)
    }

    fun getUserVehicles(): Single<List<UserVehicle>> {
        return service.getUserVehicles()
    }

    /**
     * Deletion is keyed only by the vehicle id, and the service's response comes back unchanged.
     */
    fun deleteUserVehicle(vehicleId: Long): Single<AddResourceResponse> {
        return service.deleteUsersVehicle(vehicleId)
    }
    //endregion

    //region Booking
    fun getBookings(getAll: Boolean): Single<List<Booking>> =
        service.getBookings(getAll)
            .map { t -> t.map { it.toModel() } }

    /**
     * Passed straight through to the service's deleteBookings call with the single booking id.
     */
    fun deleteBooking(bookingId: Long): Single<AddResourceResponse> {
        return service.deleteBookings(bookingId)
    }

    fun createBooking(
        evse: String,
        start: ZonedDateTime,
        end: ZonedDateTime
    ): Single<AddResourceResponse> {
        // The evse string and both times go into the body unchanged, time zones included. Neither
        // the order of start and end nor their length is checked in this method.
        return service.createBooking(CreateBookingBody((evse), start, end))
    }

    fun updateBooking(
        bookingId: Long,
        connectorId: Long,
        start: ZonedDateTime,
        end: ZonedDateTime
    ): Single<AddResourceResponse> {
        // The booking id is sent as a raw value, while the connector id is wrapped in an
        // IdWrappingObject inside the body.
        return service.updateBooking(UpdateBookingBody(bookingId, IdWrappingObject(connectorId), start, end))
    }
    //endregion

    //region Charging
    fun startCharging(
        evse: String,
        preauthId: Long?,
        couponId: Long?,
        enableLimits: Boolean,
        energyLimits: Float?,
        timeLimits: Float?,
        connectorId: Long,
        socLimits: Boolean = false
    ): Single<ChargingCommandResponseScheme> {
        // Arguments are positional, and the fourth field is always null here. The energy limit is
        // rounded to the nearest Int, with ties going up: 12.5f becomes 13, 12.4f becomes 12, and
        // null stays null. A NaN energy limit makes roundToInt throw while the body is built,
        // before any Single exists. The time limit is sent unrounded.
        val roamingCommand = ChargingCommandBody(
            evse,
            preauthId,
            couponId,
            null,
            connectorId,
            enableLimits,
            energyLimits?.roundToInt(),
            timeLimits,
            socLimits
        )
        // Only the service call is wrapped in the returned Single. The body above is built
        // synchronously when startCharging is called.
        return service.startCharging(roamingCommand)
    }

    /**
     * The caller builds the whole roaming body, and this method forwards it untouched.
     */
    fun startChargingRoaming(roamingChargingBody: RoamingChargingCommandBody): Single<ResultCodeResponse> {
        return service.startChargingRoaming(roamingChargingBody)
    }

    fun stopCharging(evse: String, connectorId: Long, chargePointId: Long): Single<RoamingStopResponseScheme> {
        // Only the evse, chargePointId and connectorId are set. Every other field keeps the
        // constructor's defaults.
        val command = ChargingCommandBody(
            evse, chargePointId = chargePointId, connectorId = connectorId
        )
        return service.stopCharging(command)
    }

    /**
     * Keyed only by connector id, with no evse or charge point id.
     */
    fun stopChargingByForce(connectorId: Long): Single<ResultCodeResponse> {
        return service.stopChargingByForce(connectorId)
    }

    fun stopChargingRoaming(evse: String, roamingPlatformId: Long): Single<RoamingStopResponseScheme> {
        // The body pairs the evse with the roaming platform id.
        val roamingCommand = RoamingChargingCommandStopBody(evse, roamingPlatformId)
        return service.stopChargingRoaming(roamingCommand)
    }

    fun getChargingSessionCost(sessionId: Long): Single<ChargingSessionCost> {
        // Each successful cost scheme is converted with toModel before it reaches the subscriber.
        return service.getSessionCost(sessionId)
            .map {
                it.toModel()
            }
    }

    fun getConnectorData(evse: String): Single<ConnectorFromEvse> {
        // Returned without conversion, unlike most other charging reads.
        return service.getConnectorData(evse)
    }

    /**
     * The parameter order is the reverse of the service call, which takes chargePointId first.
     */
    fun isVehicleConnected(connectorId: Long, chargePointId: Long): Single<Boolean> =
        service.getIsVehicleConnected(chargePointId, connectorId)
            .map {
                // Only the value 1 counts as connected. A response of 0, 2 or any other number
                // maps to false.
                it == 1
            }

    fun lowerTheParkingBarrier(parkingSensorId: String, instanceParkingSystemId: Int): Single<Response<ErrorScheme>> {
        // The Single carries the whole Retrofit Response, so the caller sees the HTTP status and
        // must read the ErrorScheme body itself.
        return service.lowerTheParkingBarrier(LowerParkingBarrierBody(parkingSensorId, instanceParkingSystemId))
    }

    //endregion

    fun getCurrentChargingSessions(): Single<List<CurrentChargingSession>> {
        // Each current session in the list is converted one by one. An empty list stays empty.
        return service.getCurrentSessions().map { current ->
            current.map {
                it.toModel()
            }
        }
    }

    fun getAuthorizeData(): Single<Authorize> {
        // Forwarded without mapping.
        return service.getAuthorize()
    }

    fun setChargingPreferences(
        sessionId: Long,
        vehicleId: Long?,
        departureTime: ZonedDateTime
    ): Single<AddResourceResponse> {
        // The vehicle id may be null and is placed in the body as null. The departure time is sent
        // with its zone.
        return service.setChargingPreferences(
            ChargingPreferencesBody(
                sessionId,
                vehicleId,
                departureTime
            )
        )
    }

    fun getPoiOffer(locationId: Long): Single<PoiOffer> {
        // The offer scheme for the location is converted with toModel.
        return service.getPoiOffer(locationId).map {
            it.toModel()
        }
    }

    /**
     * return@map exits only the lambda, and its value becomes the emitted PaginatedContent.
     */
    fun getPastSessions(pageSize: Int, page: Int): Single<PaginatedContent<PastSession>> {
        return service.getPastSessions(pageSize, page)
            .map { schemeResponse ->
                return@map schemeResponse.toModel()
            }
    }

    /** The charging session an invoice of the first page names. */
    fun getInvoiceSessionId(invoiceId: Long): Single<Long> =
        service.getInvoices(null, null).map { page -> page.content.first { it.id == invoiceId }.chargingSession!!.id }

    /**
     * Same single-item conversion as the past-session list, applied to one session's details.
     */
    fun getPastSessionDetails(sessionId: Long): Single<PastSessionDetails> {
        return service.getPastSessionDetails(sessionId)
            .map { schemeResponse ->
                return@map schemeResponse.toModel()
            }
    }

    /**
     * Coupons owned by the user, one page at a time, converted from the scheme.
     */
    fun getUsersCoupons(pageSize: Int, page: Int): Single<PaginatedContent<Coupon>> {
        return service.getUsersCoupons(pageSize, page)
            .map { schemeResponse ->
                return@map schemeResponse.toModel()
            }

    }

    /**
     * Same paging as the user's coupons, but limited by the service to those usable on the given
     * connector.
     */
    fun getConnectorCompatibleCoupons(
        connectorId: Long,
        pageSize: Int,
        page: Int
    ): Single<PaginatedContent<Coupon>> {
        return service.getConnectorCompatibleCoupons(connectorId, pageSize, page)
            .map { schemeResponse ->
                return@map schemeResponse.toModel()
            }
    }

    /**
     * The entered code is wrapped in a CouponSaveBody and sent as is.
     */
    fun saveCoupon(code: String): Single<AddResourceResponse> {
        return service.saveCoupon(CouponSaveBody(code))
    }

    fun deleteCoupon(couponId: Long): Single<AddResourceResponse> {
        // Removal by coupon id, with the service response returned unchanged.
        return service.deleteCoupon(couponId)
    }

    // Only invoices that can be downloaded or repaid are kept
    fun getInvoices(pageSize: Int? = null, page: Int? = null): Single<PaginatedContent<Invoice>> =
            service.getInvoices(pageSize, page)
                    .map { schemeResponse ->
                        val pageContent = schemeResponse.toModel()
                        // The server's pagination is kept while the content is filtered. A page of
                        // 10 invoices with 3 that are neither downloadable nor repayable yields 7
                        // items alongside the original pagination, so its numbers can describe
                        // more items than the content holds.
                        return@map PaginatedContent(pageContent.pagination,
                                pageContent.content.filter {
                                    it.downloadAvailable
                                            || it.repaymentEnabled
                                })
                    }

    /**
     * Forwarded without conversion.
     */
    fun getPeriodicData(): Single<PeriodicData> {
        return service.getPeriodicData()
    }

    //region Consent Management

    fun acceptGdpr(id: Long): Single<ResultCodeResponse> = service.acceptGdpr(id)
    /**
     * Accept and decline each take a consent id and return the service's result code.
     */
    fun declineGdpr(id: Long): Single<ResultCodeResponse> = service.declineGdpr(id)

    fun acceptTerms(id: Long): Single<ResultCodeResponse> = service.acceptTerms(id)
    /**
     * Mirrors the GDPR pair above for terms.
     */
    fun declineTerms(id: Long): Single<ResultCodeResponse> = service.declineTerms(id)

    /**
     * Each active consent is converted with toModel.
     */
    fun getActiveConsents(): Single<List<ActiveConsent>> = service.getActiveConsents()
            .map { items -> items.map { it.toModel() } }

    /**
     * Same list conversion as for consents.
     */
    fun getActiveTerms(): Single<List<ActiveTerm>> = service.getActiveTerms()
            .map { items -> items.map { it.toModel() } }

    //endregion

    //region Notifications

    fun subscribeToNotifications(body: NotificationsSubscribeBody):
            Single<AddResourceResponse> {
        // The caller builds the subscribe body. The response is forwarded as is.
        return service.subscribeToNotifications(body)
    }

    fun unsubscribeFromNotifications(body: NotificationsUnsubscribeBody):
            Single<Any> {
        // The result is typed Any, so callers can only react to success or error.
        return service.unsubscribeFromNotifications(body)
    }

    //endregion

    fun getNotificationSettings(): Single<List<NotificationsSettingsItemScheme>> {
        // The setting schemes are returned without toModel, unlike most reads here.
        return service.getNotificationSettings()
    }

    fun postNotificationSettings(body: NotificationsSettingsBody): Single<ResultCodeResponse> {
        // The caller supplies the full settings body. The result code comes back untouched.
        return service.postNotificationSettings(body)
    }

    //region Misc.
    fun getOnlineData(): Single<OnlineData> {
        // The online data scheme is converted before emission.
        return service.onlineData().map { it.toModel() }
    }
    //endregion

    //region RFID

    fun getRFIDCards(): Single<List<RFID>> {
        // Each card in the list is converted. An empty list stays empty.
        return service.getUserRfidCards().map { t -> t.map { it.toModel() } }
    }

    fun requestNewRfidCard(): Single<Any> {
        // The body is built with no arguments, so the request carries only the constructor's
        // defaults.
        return service.requestNewRfidCard(RequestNewRfidBody())
    }

    fun activateFirstPartyRfidCard(body: ActivateFirstPartyRfidBody): Single<Any> {
        // The caller's body is forwarded unchanged.
        return service.activateFirstPartyRfidCard(body)
    }

    fun activateThirdPartyRfidCard(body: ActivateThirdPartyRfidBody): Single<Any> {
        // The third-party counterpart of the method above. The body is also forwarded unchanged.
        return service.activateThirdPartyRfidCard(body)
    }

    fun blockRfidCard(id: Long): Single<Any> {
        // Block and unblock both take only the card id and return untyped results.
        return service.blockRfidCard(id)
    }

    fun unblockRfidCard(id: Long): Single<Any> {
        return service.unblockRfidCard(id)
    }

    //endregion

    //region Payment cards

    fun getPaymentCards(): Single<List<PaymentCard>> = service.getPaymentCards().map { t -> t.map { it.toModel() } }

    /**
     * The card id alone selects the default card, and the result code is returned unchanged.
     */
    fun setDefaultPaymentCard(id: Long): Single<ResultCodeResponse> = service.setDefaultPaymentCard(id)

    /**
     * Deletion answers with its own CardDeleteResponse rather than a result code.
     */
    fun deletePaymentCard(id: Long): Single<CardDeleteResponse> = service.deletePaymentCard(id)

    //endregion

    //region Auth

    fun getUserToken(): Single<String> = service.getUserToken()

    //endregion
}
