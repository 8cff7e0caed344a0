/*
 * Declares the Retrofit endpoints for the signed-in user's support tickets, vehicles, bookings,
 * charging, past sessions, coupons, invoices, consents and terms, notifications, RFID cards and
 * payments. Every call returns an RxJava Single that starts its HTTP request only when subscribed,
 * and each new subscription sends the request again. Retrofit fills each {name} path segment from
 * the matching @Path argument, appends @Query arguments to the URL and serializes @Body objects
 * with the converter it was built with.
 */
package com.nordanex.thor.data.dusky_private

import retrofit2.Response
import com.nordanex.thor.model.AddResourceResponse
import com.nordanex.thor.model.schemes.payment.PaymentProviderScheme
import com.nordanex.thor.model.ResultCodeResponse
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
import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.charging.ConnectorFromEvse
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.model.payment.Invoice
import com.nordanex.thor.model.schemes.PaginatedContentScheme
import com.nordanex.thor.model.schemes.booking.BookingScheme
import com.nordanex.thor.model.schemes.charging.ChargingCommandResponseScheme
import com.nordanex.thor.model.schemes.charging.ChargingSessionCostScheme
import com.nordanex.thor.model.schemes.charging.CurrentSessionScheme
import com.nordanex.thor.model.schemes.charging.PoiOfferScheme
import com.nordanex.thor.model.schemes.charging.RoamingStopResponseScheme
import com.nordanex.thor.model.schemes.consent.ActiveConsentSchemeItem
import com.nordanex.thor.model.schemes.consent.ActiveTermsSchemeItem
import com.nordanex.thor.model.schemes.coupons.CouponScheme
import com.nordanex.thor.model.schemes.errors.ErrorScheme
import com.nordanex.thor.model.schemes.misc.OnlineDataScheme
import com.nordanex.thor.model.schemes.misc.PeriodicData
import com.nordanex.thor.model.schemes.payment.InvoiceScheme
import com.nordanex.thor.model.schemes.sessions.PastSessionDetailsScheme
import com.nordanex.thor.model.schemes.sessions.PastSessionScheme
import com.nordanex.thor.model.schemes.settings.NotificationsSettingsItemScheme
import com.nordanex.thor.model.schemes.support.TicketDetailsScheme
import com.nordanex.thor.model.schemes.support.TicketScheme
import com.nordanex.thor.model.schemes.user.RFIDScheme
import com.nordanex.thor.model.sessions.PastSession
import com.nordanex.thor.model.support.Ticket
import com.nordanex.thor.model.vehicles.UserVehicle
import com.nordanex.thor.model.vehicles.UserVehicleDetailsResponse
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import com.nordanex.thor.model.schemes.payment.PaymentCardScheme
import com.nordanex.thor.model.wallet.CardDeleteResponse
import com.nordanex.thor.model.bodies.payment.PurchaseWithNonceBody
import com.nordanex.thor.model.payment.PurchaseWithNonceResponse
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import retrofit2.http.Query
import com.nordanex.thor.model.bodies.payment.AddCardRedirectBody
import com.nordanex.thor.model.bodies.payment.AddCardRedirectUrlBody
import com.nordanex.thor.model.bodies.payment.CreatePayInMethodBody
import com.nordanex.thor.model.bodies.payment.PreauthorizeWithNonceBodyPayuRussia
import com.nordanex.thor.model.bodies.payment.RedirectUrlForNewCardBody
import com.nordanex.thor.model.bodies.payment.VerifyCardBody
import com.nordanex.thor.model.bodies.payment.VerifyCardResponse
import com.nordanex.thor.model.bodies.payment.bepaid.RedirectUrlBody
import com.nordanex.thor.model.payment.bepaid.RedirectUrlResponse

/**
 * The backend calls that need a signed-in user; AuthInterceptor adds the token.
 */
interface DuskyPrivateService {

    /**
     * Both paging numbers and the culture go into the query string. The reply type names both the
     * wire item TicketScheme and the model item Ticket, the same pattern used by the session,
     * coupon and invoice lists.
     */
    @GET("api/support/tickets")
    fun getSupportTickets(@Query("pageSize") pageSize: Int, @Query("page") page: Int, @Query("culture") culture: String): Single<PaginatedContentScheme<TicketScheme, Ticket>>

    @POST("api/support/tickets")
    fun postSupportTicket(@Body body: AddTicketBody): Single<AddResourceResponse>

    /**
     * The id fills {id}, so ticketId 42 requests api/support/tickets/42 with the culture as its
     * query parameter.
     */
    @GET("api/support/tickets/{id}")
    fun getSupportTicket(@Path("id") ticketId: Long, @Query("culture") culture: String): Single<TicketDetailsScheme>

    @POST("api/support/messages")
    fun postSupportTicketMessage(@Body body: AddTicketMessageBody): Single<AddResourceResponse>

    @Multipart
    @POST("api/support/images")
    fun postSupportTicketImage(@Part file1: MultipartBody.Part): Single<AddResourceResponse>

    @GET("api/support/messages/unread-count")
    fun getSupportMessagesCount(): Single<Int>

    /**
     * The ticket id travels inside an IdWrappingObject body rather than in the path.
     */
    @POST("api/support/tickets/seen")
    fun postSeenByUser(@Body body: IdWrappingObject): Single<Any>

    @GET("api/vehicles/{id}")
    fun getUserVehicleDetails(@Path("id") vehicleId: Long): Single<UserVehicleDetailsResponse>

    /**
     * The URL carries no vehicle id; the request is described only by UpsertVehicleBody.
     */
    @POST("api/vehicles")
    fun upsertVehicle(@Body body: UpsertVehicleBody): Single<AddResourceResponse>

    @GET("api/vehicles")
    fun getUserVehicles(): Single<List<UserVehicle>>

    /**
     * Deletion answers with the same AddResourceResponse type as creation.
     */
    @DELETE("api/vehicles/{id}")
    fun deleteUsersVehicle(@Path("id") vehicleId: Long): Single<AddResourceResponse>

    /**
     * Retrofit writes the Boolean as true or false in the getAll query parameter.
     */
    @GET("api/bookings")
    fun getBookings(@Query("getAll") getAll: Boolean): Single<List<BookingScheme>>

    @DELETE("api/bookings/{id}")
    fun deleteBookings(@Path("id") bookingId: Long): Single<AddResourceResponse>

    @POST("api/bookings")
    fun createBooking(@Body body: CreateBookingBody): Single<AddResourceResponse>

    /**
     * The URL names no booking; the booking is described only by UpdateBookingBody.
     */
    @PUT("api/bookings")
    fun updateBooking(@Body body: UpdateBookingBody): Single<AddResourceResponse>

    /**
     * Start and stop share ChargingCommandBody but differ in reply: start gets a
     * ChargingCommandResponseScheme, and stop gets the RoamingStopResponseScheme that the roaming
     * stop also returns.
     */
    @POST("api/charging/start")
    fun startCharging(@Body body: ChargingCommandBody): Single<ChargingCommandResponseScheme>

    /**
     * The roaming start takes its own body and answers with only a ResultCodeResponse.
     */
    @POST("api/charging/roaming/start")
    fun startChargingRoaming(@Body body: RoamingChargingCommandBody): Single<ResultCodeResponse>

    @POST("api/charging/stop")
    fun stopCharging(@Body body: ChargingCommandBody): Single<RoamingStopResponseScheme>

    /**
     * Only the connector id is sent, in the path; the POST has no body.
     */
    @POST("api/charging/force-stop/{connectorId}")
    fun stopChargingByForce(@Path("connectorId") connectorId: Long): Single<ResultCodeResponse>

    @POST("api/charging/roaming/stop")
    fun stopChargingRoaming(@Body body: RoamingChargingCommandStopBody): Single<RoamingStopResponseScheme>

    /**
     * The session id fills {id}, and the reply is parsed as ChargingSessionCostScheme.
     */
    @GET("api/charging/sessions/{id}/cost")
    fun getSessionCost(@Path("id") sessionId: Long): Single<ChargingSessionCostScheme>

    /**
     * The EVSE code is a query parameter, and Retrofit URL-encodes it.
     */
    @GET("api/connectors")
    fun getConnectorData(@Query("evse") evse: String): Single<ConnectorFromEvse>

    /**
     * Both ids fill the path, charge point first and then connector; the answer is a bare Int.
     */
    @GET("api/charge-points/{chargePointId}/connectors/{connectorId}/vehicle-connected")
    fun getIsVehicleConnected(@Path("chargePointId") chargePointId: Long, @Path("connectorId") connectorId: Long): Single<Int>

    /**
     * Declared as Response, so Retrofit's RxJava adapter emits the reply for any HTTP status,
     * including 4xx and 5xx, instead of failing the Single. The parsed ErrorScheme body is present
     * only on success, and the caller must read the status code.
     */
    @POST("api/parking/barrier")
    fun lowerTheParkingBarrier(@Body body: LowerParkingBarrierBody): Single<Response<ErrorScheme>>

    @GET("api/charging/sessions/current")
    fun getCurrentSessions(): Single<List<CurrentSessionScheme>>

    @GET("api/user/authorize")
    fun getAuthorize(): Single<Authorize>

    @POST("api/charging/preferences")
    fun setChargingPreferences(@Body body: ChargingPreferencesBody): Single<AddResourceResponse>

    @GET("api/locations/{id}/poi-offer")
    fun getPoiOffer(@Path("id") locationId: Long): Single<PoiOfferScheme>

    /**
     * Pages through past sessions with the same pageSize and page parameters as the ticket list,
     * but without a culture.
     */
    @GET("api/sessions")
    fun getPastSessions(@Query("pageSize") pageSize: Int, @Query("page") page: Int): Single<PaginatedContentScheme<PastSessionScheme, PastSession>>

    @GET("api/sessions/{id}")
    fun getPastSessionDetails(@Path("id") sessionId: Long): Single<PastSessionDetailsScheme>

    /**
     * Coupon list paging mirrors the session list; saveCoupon and deleteCoupon below both answer
     * with AddResourceResponse.
     */
    @GET("api/coupons")
    fun getUsersCoupons(@Query("pageSize") pageSize: Int, @Query("page") page: Int): Single<PaginatedContentScheme<CouponScheme, Coupon>>

    /**
     * The connector id fills the path, while paging stays in the query string.
     */
    @GET("api/connectors/{id}/coupons")
    fun getConnectorCompatibleCoupons(@Path("id") connectorId: Long, @Query("pageSize") pageSize: Int, @Query("page") page: Int): Single<PaginatedContentScheme<CouponScheme, Coupon>>

    @POST("api/coupons")
    fun saveCoupon(@Body body: CouponSaveBody): Single<AddResourceResponse>

    @DELETE("api/coupons/{id}")
    fun deleteCoupon(@Path("id") couponId: Long): Single<AddResourceResponse>

    @GET("api/invoices")
    fun getInvoices(@Query("pageSize") pageSize: Int?, @Query("page") page: Int?): Single<PaginatedContentScheme<InvoiceScheme, Invoice>>

    @GET("api/user/periodic-data")
    fun getPeriodicData(): Single<PeriodicData>

    /**
     * Accept and decline for consents and for terms are four separate POSTs, each with the id in
     * the path and no body.
     */
    @POST("api/consents/{id}/accept")
    fun acceptGdpr(@Path("id") id: Long): Single<ResultCodeResponse>

    @POST("api/consents/{id}/decline")
    fun declineGdpr(@Path("id") id: Long): Single<ResultCodeResponse>

    @POST("api/terms/{id}/accept")
    fun acceptTerms(@Path("id") id: Long): Single<ResultCodeResponse>

    @POST("api/terms/{id}/decline")
    fun declineTerms(@Path("id") id: Long): Single<ResultCodeResponse>

    @GET("api/consents/active")
    fun getActiveConsents(): Single<List<ActiveConsentSchemeItem>>

    @GET("api/terms/active")
    fun getActiveTerms(): Single<List<ActiveTermsSchemeItem>>

    /**
     * Subscribing answers with AddResourceResponse, while unsubscribing below answers with Any.
     */
    @POST("api/notifications/subscriptions")
    fun subscribeToNotifications(@Body body: NotificationsSubscribeBody): Single<AddResourceResponse>

    @HTTP(method = "DELETE", path = "api/notifications/subscriptions", hasBody = true)
    fun unsubscribeFromNotifications(@Body body: NotificationsUnsubscribeBody): Single<Any>

    @GET("api/notifications/settings")
    fun getNotificationSettings(): Single<List<NotificationsSettingsItemScheme>>

    /**
     * Settings are read by GET and written back by PUT on the same path.
     */
    @PUT("api/notifications/settings")
    fun postNotificationSettings(@Body body: NotificationsSettingsBody): Single<ResultCodeResponse>

    @GET("api/user/online-data")
    fun onlineData(): Single<OnlineDataScheme>

    @GET("api/rfid")
    fun getUserRfidCards(): Single<List<RFIDScheme>>

    @POST("api/rfid/requests")
    fun requestNewRfidCard(@Body body: RequestNewRfidBody): Single<Any>

    @POST("api/rfid/first-party")
    fun activateFirstPartyRfidCard(@Body body: ActivateFirstPartyRfidBody): Single<Any>

    @POST("api/rfid/third-party")
    fun activateThirdPartyRfidCard(@Body body: ActivateThirdPartyRfidBody): Single<Any>

    /**
     * Block and unblock are bodyless POSTs with the card id in the path, and each returns an
     * untyped reply.
     */
    @POST("api/rfid/{id}/block")
    fun blockRfidCard(@Path("id") id: Long): Single<Any>

    @POST("api/rfid/{id}/unblock")
    fun unblockRfidCard(@Path("id") id: Long): Single<Any>

    @GET("api/payment/cards")
    fun getPaymentCards(): Single<List<PaymentCardScheme>>

    /**
     * No body is sent; only the card id in the path.
     */
    @POST("api/payment/cards/{id}/default")
    fun setDefaultPaymentCard(@Path("id") id: Long): Single<ResultCodeResponse>

    /**
     * Deleting a card has its own reply type, CardDeleteResponse.
     */
    @DELETE("api/payment/cards/{id}")
    fun deletePaymentCard(@Path("id") id: Long): Single<CardDeleteResponse>

    @GET("api/payment/provider")
    fun getPaymentProvider(): Single<PaymentProviderScheme>

    @GET("api/payment/prerequisites")
    fun getPaymentPrerequisites(): Single<PaymentPrerequisites>

    @POST("api/payment/purchases")
    fun purchaseWithNonce(@Body body: PurchaseWithNonceBody): Single<PurchaseWithNonceResponse>

    /**
     * These three card-page calls each take their own body type and answer with a bare String,
     * unlike the redirect-url call, which returns a RedirectUrlResponse object.
     */
    @POST("api/payment/cardcom/card-page")
    fun getCardcomCardPage(@Body body: AddCardRedirectUrlBody): Single<String>

    @POST("api/payment/nets/card-page")
    fun getNetsCardPage(@Body body: RedirectUrlForNewCardBody): Single<String>

    @POST("api/payment/eservice/card-page")
    fun getEServiceCardPage(@Body body: AddCardRedirectBody): Single<String>

    @POST("api/payment/bepaid/redirect-url")
    fun getBePaidRedirectUrl(@Body body: RedirectUrlBody): Single<RedirectUrlResponse>

    @POST("api/payment/cards/verify")
    fun verifyCard(@Body body: VerifyCardBody): Single<VerifyCardResponse>

    @POST("api/payment/pay-in-methods")
    fun createPayInMethod(@Body body: CreatePayInMethodBody): Single<ResultCodeResponse>

    /**
     * Replies with the same PurchaseWithNonceResponse type as purchaseWithNonce.
     */
    @POST("api/payment/payu/preauthorize")
    fun preauthorizePayuRussia(@Body body: PreauthorizeWithNonceBodyPayuRussia): Single<PurchaseWithNonceResponse>

    /**
     * The reply is a bare String rather than an object.
     */
    @GET("api/user/token")
    fun getUserToken(): Single<String>
}
