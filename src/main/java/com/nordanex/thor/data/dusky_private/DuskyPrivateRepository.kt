/*
 * Forwards each call to a DuskyPrivateRequester, looked up through its Provider on every call, and
 * makes it subscribe on the injected network scheduler. The only state is the cached Authorize.
 * getAuthorize fills it from the first successful request, and each emission of AuthRepository's
 * authentication stream wipes it, so the next read goes to the server again.
 * subscribeToNotifications is the one method that subscribes itself instead of handing a Single
 * back.
 */
package com.nordanex.thor.data.dusky_private

import android.content.Context
import android.net.Uri
import retrofit2.Response
import com.nordanex.thor.model.bodies.IdWrappingObject
import com.nordanex.thor.model.bodies.rfid.ActivateFirstPartyRfidBody
import com.nordanex.thor.model.bodies.rfid.ActivateThirdPartyRfidBody
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.toResult
import com.nordanex.thor.model.AddResourceResponse
import com.nordanex.thor.model.PaginatedContent
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.ResultCodeResponse
import com.nordanex.thor.model.bodies.notifications.NotificationsSubscribeBody
import com.nordanex.thor.model.bodies.settings.NotificationsSettingsBody

import com.nordanex.thor.model.bodies.support.AddTicketBody
import com.nordanex.thor.model.bodies.support.AddTicketMessageBody
import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.misc.OnlineData
import com.nordanex.thor.model.schemes.charging.RoamingStopResponseScheme
import com.nordanex.thor.model.schemes.errors.ErrorScheme
import com.nordanex.thor.model.schemes.settings.NotificationsSettingsItemScheme

import com.nordanex.thor.model.sessions.PastSession
import com.nordanex.thor.model.sessions.PastSessionDetails
import com.nordanex.thor.model.support.Ticket
import com.nordanex.thor.model.support.TicketDetails
import com.squareup.moshi.Moshi
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import timber.log.Timber

/**
 * The signed-in user's backend calls, run on the network scheduler whatever the caller subscribes
 * on.
 */
@Singleton
class DuskyPrivateRepository @Inject constructor(
    private val requesterProvider: Provider<DuskyPrivateRequester>,
    authRepository: AuthRepository,
    private val moshi: Moshi,
    @Named("network_scheduler") private val scheduler: Scheduler
) {
    companion object {
        /**
         * Sent as the service id in the NotificationsSubscribeBody built by
         * subscribeToNotifications.
         */
        const val FCM_NOTIFICATION_SERVICE_ID = 1
    }

    /**
     * Kept until a forced read or a change of user.
     */
    private var authorize: Authorize? = null

    /**
     * The cache is cleared whatever value the stream emits. An error is only logged and ends the
     * subscription, after which this path clears nothing more.
     */
    init {
        authRepository.isUserAuthenticated().subscribe({ authorize = null }, { Timber.e(it) })
    }

    fun getUserToken(): Single<String> = requesterProvider.get().getUserToken().subscribeOn(scheduler)

    fun getOnlineData(): Single<OnlineData> = requesterProvider.get().getOnlineData().subscribeOn(scheduler)

    /**
     * Returns the cache through Single.just when it is set and force is false. Otherwise the
     * request runs, and doOnSuccess stores its value before the subscriber sees it, while a
     * failure keeps the old cache. Example: the first call requests, the second replays the stored
     * value, and getAuthorize(true) requests again and overwrites it. Only the request branch is
     * moved to the network scheduler.
     */
    fun getAuthorize(force: Boolean = false): Single<Authorize> =
        authorize?.takeUnless { force }?.let { Single.just(it) }
            ?: requesterProvider.get().getAuthorizeData().doOnSuccess { authorize = it }.subscribeOn(scheduler)

    /**
     * Sent at once; a failure is only logged.
     */
    fun subscribeToNotifications(token: String) {
        // The returned Disposable is not kept, so the request cannot be cancelled from here.
        requesterProvider.get().subscribeToNotifications(NotificationsSubscribeBody(FCM_NOTIFICATION_SERVICE_ID, token))
            .subscribeOn(scheduler)
            .subscribe({ }, { Timber.e(it) })
    }

    /**
     * The raw Retrofit Response comes back untouched, so the caller checks the HTTP status itself.
     */
    fun lowerTheParkingBarrier(parkingSensorId: String, instanceParkingSystemId: Int): Single<Response<ErrorScheme>> =
        requesterProvider.get().lowerTheParkingBarrier(parkingSensorId, instanceParkingSystemId).subscribeOn(scheduler)

    /**
     * Both stop calls and the forced stop wrap the reply into a Result through toResult with the
     * shared Moshi, while most other calls here return the plain value.
     */
    fun stopCharging(evse: String, connectorId: Long, chargePointId: Long): Single<Result<RoamingStopResponseScheme>> =
        requesterProvider.get().stopCharging(evse, connectorId, chargePointId).toResult(moshi).subscribeOn(scheduler)

    fun stopChargingRoaming(evse: String, roamingPlatformId: Long): Single<Result<RoamingStopResponseScheme>> =
        requesterProvider.get().stopChargingRoaming(evse, roamingPlatformId).toResult(moshi).subscribeOn(scheduler)

    fun stopChargingByForce(connectorId: Long): Single<Result<ResultCodeResponse>> =
        requesterProvider.get().stopChargingByForce(connectorId).toResult(moshi).subscribeOn(scheduler)

    fun getNotificationSettings(): Single<List<NotificationsSettingsItemScheme>> =
        requesterProvider.get().getNotificationSettings().subscribeOn(scheduler)

    fun postNotificationSettings(body: NotificationsSettingsBody): Single<ResultCodeResponse> =
        requesterProvider.get().postNotificationSettings(body).subscribeOn(scheduler)

    fun activateFirstPartyRfidCard(body: ActivateFirstPartyRfidBody): Single<Any> =
        requesterProvider.get().activateFirstPartyRfidCard(body).subscribeOn(scheduler)

    fun activateThirdPartyRfidCard(body: ActivateThirdPartyRfidBody): Single<Any> =
        requesterProvider.get().activateThirdPartyRfidCard(body).subscribeOn(scheduler)

    fun getSupportTickets(pageSize: Int, page: Int, culture: String): Single<PaginatedContent<Ticket>> =
        requesterProvider.get().getSupportTickets(pageSize, page, culture).subscribeOn(scheduler)

    fun getSupportTicket(ticketId: Long, culture: String): Single<TicketDetails> =
        requesterProvider.get().getSupportTicket(ticketId, culture).subscribeOn(scheduler)

    fun addSupportTicket(body: AddTicketBody): Single<AddResourceResponse> =
        requesterProvider.get().addSupportTicket(body).subscribeOn(scheduler)

    fun addSupportTicketMessage(body: AddTicketMessageBody): Single<AddResourceResponse> =
        requesterProvider.get().addSupportTicketMessage(body).subscribeOn(scheduler)

    /**
     * Byte form of the upload, also used by the Uri overload below. That overload reads the whole
     * stream into memory inside fromCallable, uploads the bytes here and keeps only the returned
     * id as a one-item list. A null Uri gives an empty list with no request, and a stream that
     * cannot be opened fails the Single with the NullPointerException from the !! check.
     */
    fun addSupportTicketImage(image: ByteArray): Single<AddResourceResponse> =
        requesterProvider.get().addSupportTicketImage(image).subscribeOn(scheduler)

    /** The image at that address uploaded for a ticket: the ticket's files, none without an image. */
    fun addSupportTicketImage(context: Context, image: Uri?): Single<List<IdWrappingObject>> = image?.let { uri ->
        Single.fromCallable { context.contentResolver.openInputStream(uri)!!.use { it.readBytes() } }
            .flatMap { addSupportTicketImage(it) }
            .map { listOf(IdWrappingObject(it.id)) }
            .subscribeOn(scheduler)
    } ?: Single.just(emptyList())

    fun getSupportUnreadMessagesCount(): Single<Int> =
        requesterProvider.get().getSupportUnreadMessagesCount().subscribeOn(scheduler)

    fun postSeenByUser(ticketId: Long): Single<Any> =
        requesterProvider.get().postSeenByUser(ticketId).subscribeOn(scheduler)

    fun getPastSessions(pageSize: Int, page: Int): Single<PaginatedContent<PastSession>> =
        requesterProvider.get().getPastSessions(pageSize, page).subscribeOn(scheduler)

    fun getPastSessionDetails(sessionId: Long): Single<PastSessionDetails> =
        requesterProvider.get().getPastSessionDetails(sessionId).subscribeOn(scheduler)

    fun getInvoiceSessionId(invoiceId: Long): Single<Long> =
        requesterProvider.get().getInvoiceSessionId(invoiceId).subscribeOn(scheduler)
}
