/*
 * Receives Firebase Cloud Messaging tokens and messages, and turns each message into either a
 * local broadcast for the running UI or a system notification that opens MainActivity. Token
 * changes are checked against AuthRepository, sent to DuskyPrivateRepository only for a signed-in
 * user, and saved in AuthPreferences either way. Incoming messages are dropped when notifications
 * are disabled. The rest are routed by payload kind, foreground state and the MessageType data
 * key. Dependencies are injected in onCreate, so nothing may use them before it runs.
 */
package com.nordanex.thor.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.nordanex.thor.R
import com.nordanex.thor.base.MyApplication
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.database.prefs.AuthPreferences
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.MainActivity
import com.nordanex.thor.model.enums.NotificationTypes
import com.nordanex.thor.util.areNotificationsEnabled
import com.nordanex.thor.util.isAppInForeground
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import javax.inject.Inject
import kotlin.random.Random

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        /**
         * Broadcast action for foreground messages; a receiver registered with
         * LocalBroadcastManager must filter on this exact string to get them.
         */
        const val INTENT_SHOW_NOTIFICATION = "showNotificationIntent"
    }

    @Inject
    lateinit var authPreferences: AuthPreferences

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var duskyPrivateRepository: DuskyPrivateRepository

    @Inject
    lateinit var localisationService: LocalisationService

    /**
     * Holds the token subscription so onDestroy can clear it if the service stops before the auth
     * check completes.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate() {
        // Injection comes before super.onCreate so the lateinit fields are set before any callback
        // can reach them.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    /**
     * Subscribes the new token for notifications when the user is signed in,
     * and stores it locally in any case.
     */
    override fun onNewToken(token: String) {
        // firstOrError takes only the current auth state, and the token is saved locally on both
        // the success and the error path, so a failed auth check still keeps it.
        disposables.add(
            authRepository.isUserAuthenticated().firstOrError()
                .subscribe(
                    {
                        if (it)
                            duskyPrivateRepository.subscribeToNotifications(token)

                        authPreferences.updateFCMToken(token)
                    },
                    { authPreferences.updateFCMToken(token) }
                )
        )
    }

    /**
     * Called when message is received.
     *
     *
     * Check if message contains a notification payload.
     *
     * @param notificationMessage Object representing the message received from Firebase Cloud Messaging.
     */

    override fun onMessageReceived(notificationMessage: RemoteMessage) {
        super.onMessageReceived(notificationMessage)
        if (!areNotificationsEnabled(this))
            return
        // A message without a notification payload is always shown as a system notification,
        // whatever the foreground state.
        if (notificationMessage.notification == null) {
            onDefaultNotification(notificationMessage)
        } else {
            // With a notification payload, this method acts only while the app is in the
            // foreground; otherwise nothing is done here.
            if (isAppInForeground())
                when (notificationMessage.data["MessageType"]) {
                    NotificationTypes.USER_ACCOUNT_BLOCKED.value,
                    NotificationTypes.USER_PAYMENT_BLOCKED.value,
                    NotificationTypes.MARKETING.value,
                    NotificationTypes.TECHNICAL.value -> onForegroundNotification(notificationMessage)
                    // Coupon types take the same broadcast route but with the coupon flag set; any
                    // other or missing MessageType falls back to a system notification.
                    NotificationTypes.NEW_COUPONS.value,
                    NotificationTypes.NEW_COUPONS_TESTING.value -> onForegroundNotification(
                        notificationMessage,
                        true
                    )
                    else -> onDefaultNotification(notificationMessage)
                }
        }
        Timber.d("Firebase Notification $notificationMessage")
    }

    private fun onForegroundNotification(
        remoteMessage: RemoteMessage,
        couponNotification: Boolean = false
    ) {
        // The receiver reads everything from one Bundle stored under the Data key. A missing title
        // or body becomes an empty string, while the invoice id and rich content stay null when
        // absent.
        val intent = Intent(INTENT_SHOW_NOTIFICATION)
        val data = Bundle()
        data.putString(NotificationData.TITLE.key, remoteMessage.notification?.title.orEmpty())
        data.putString(NotificationData.BODY.key, remoteMessage.notification?.body.orEmpty())
        data.putString(NotificationData.INVOICE_ID.key, remoteMessage.data[NotificationData.INVOICE_ID.key])
        data.putString("MessageType", remoteMessage.data["MessageType"])
        data.putString(NotificationData.RICH_CONTENT.key, remoteMessage.data[NotificationData.RICH_CONTENT.key])
        data.putBoolean("CouponNotification", couponNotification)
        intent.putExtra(NotificationData.DATA.key, data)

        LocalBroadcastManager.getInstance(MyApplication.context).sendBroadcast(intent)
    }

    private fun onDefaultNotification(remoteMessage: RemoteMessage) {
        sendNotification(
            remoteMessage.notification?.title.orEmpty(),
            remoteMessage.notification?.body.orEmpty(),
            getString(R.string.charging_channel),
            getNotificationChannel(),
            remoteMessage.data
        )
    }


    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private fun sendNotification(
        title: String?,
        messageBody: String,
        channelId: String,
        notificationChannel: NotificationChannel?,
        dataSelf: Map<String, String?>?
    ) {
        val intent = Intent(this, MainActivity::class.java)
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val bundle = Bundle()
        if (dataSelf != null) {

            // Every data entry is copied into the launch extras so MainActivity can read the
            // payload when the notification is tapped.
            for (key in dataSelf.keys) {
                bundle.putString(key, dataSelf[key])
            }
        }
        // This is written after the data copy, so the title overrides any Title key from the data
        // map.
        if (title != null) {
            bundle.putString(NotificationData.TITLE.key, title)
        }
        intent.putExtras(bundle)
        // One random value serves as both the PendingIntent request code and the notification id,
        // so each message gets its own entry and extras instead of replacing an earlier one; two
        // equal values would overwrite.
        val requestCode = Random.nextInt()
        val pendingIntent = PendingIntent.getActivity(
            this, requestCode /* Request code */, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O, and creating a channel whose id already exists does
        // not add a second one, so calling this per message keeps a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationChannel != null) {
            notificationManager.createNotificationChannel(notificationChannel)
        }
        notificationManager.notify(requestCode, notificationBuilder.build())
    }

    override fun onDestroy() {
        // Disposes pending token work so its callbacks do not run after the service is gone.
        disposables.clear()
        super.onDestroy()
    }

    private fun getNotificationChannel(): NotificationChannel? {
        // The id and the visible name are the same string resource, matching the channelId that
        // onDefaultNotification passes; below Android O the result is null and sendNotification
        // skips channel creation.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel(
                getString(R.string.charging_channel),
                getString(R.string.charging_channel),
                NotificationManager.IMPORTANCE_DEFAULT
            )

        } else
            null
    }


}
