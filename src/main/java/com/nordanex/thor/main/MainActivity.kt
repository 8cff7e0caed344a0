/*
 * Hosts every screen. Injection runs first; then the Conductor router is attached to the container
 * and handed to DefaultScreenNavigator so screens can navigate. Screens talk back through
 * ActivityViewModel: popups are shown as bottom sheets, and payment requests are passed to a
 * DropInClient whose results go back on the response relay. Foreground push broadcasts are
 * received only between onResume and onPause, and a no-network dialog opens on resume when there
 * is no connection. Subscriptions and polling started in onCreate are released in onDestroy.
 */
package com.nordanex.thor.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.braintreepayments.api.DropInClient
import com.braintreepayments.api.DropInListener
import com.braintreepayments.api.DropInResult
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nordanex.thor.R
import com.nordanex.thor.base.drawer.DrawerOutsideActionConsumer
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.enums.NotificationTypes
import com.nordanex.thor.notifications.MyFirebaseMessagingService
import com.nordanex.thor.screens.no_network.NetworkInterface
import com.nordanex.thor.screens.payment.BraintreeHandler
import com.nordanex.thor.screens.payment.invoices.PaymentBlockedBottomSheet
import com.nordanex.thor.screens.simple_menu.SimpleMenuController
import com.nordanex.thor.screens.no_network.NoNetworkFragment
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupBottomSheet
import com.nordanex.thor.screens.status_indicators.PopupStatus
import com.nordanex.thor.util.isNetworkAvailable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.nordanex.thor.notifications.NotificationData
import com.nordanex.thor.screens.init.InitController
import com.nordanex.thor.ui.DefaultScreenNavigator
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.DeeplinkHandler
import androidx.databinding.DataBindingUtil
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * The one activity: a Conductor router whose first screen is InitController. Its injector
 * injects the screens.
 */
class MainActivity : AppCompatActivity(), HasAndroidInjector, DrawerOutsideActionConsumer, NetworkInterface {

    /**
     * Holds the factory map of the activity subcomponent, including every ScreenBindingModule
     * entry; ScreenInjector reaches it through androidInjector().
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var bindingComponent: AppBindingComponent

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var activityViewModel: ActivityViewModel

    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var localisationService: LocalisationService

    @Inject
    lateinit var onlineDataService: OnlineDataService

    @Inject
    lateinit var paymentRepository: PaymentRepository

    @Inject
    lateinit var braintreeHandler: BraintreeHandler

    @Inject
    lateinit var duskyPrivateRequester: DuskyPrivateRequester

    /**
     * The sheet showPopup last opened, kept so later popups update it instead of stacking new
     * sheets while it is still added.
     */
    private var popupSheet: PopupBottomSheet? = null

    private var popupDisposable: Disposable? = null

    private var braintreeDisposable: Disposable? = null

    /**
     * Non-null while the no-network dialog counts as shown; onResume checks it to avoid a second
     * dialog, and onTryAgainClicked clears it.
     */
    private var noNetworkFragment: NoNetworkFragment? = null

    /**
     * Set in onCreate; being lateinit, reading it earlier throws.
     */
    lateinit var router: Router

    /** A push message received in the foreground opens the message screen; a blocked payment opens its sheet. */
    private val notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts without the data bundle are ignored.
            val data = intent.getBundleExtra(NotificationData.DATA.key) ?: return
            // Only the blocked-payment type opens the sheet; a missing or different MessageType
            // falls through to the plain message screen.
            if (data.getString("MessageType") == NotificationTypes.USER_PAYMENT_BLOCKED.value)
                PaymentBlockedBottomSheet(data.getString(NotificationData.TITLE.key), data.getString(NotificationData.BODY.key), data.getString(NotificationData.INVOICE_ID.key),
                    localisationService, screenNavigator, paymentRepository, activityViewModel, braintreeHandler, duskyPrivateRequester)
                    .show(supportFragmentManager, PaymentBlockedBottomSheet::class.java.simpleName)
            else screenNavigator.goToNotificationMessage(data.getString(NotificationData.TITLE.key), data.getString(NotificationData.BODY.key))
        }
    }

    /**
     * ScreenInjector casts the activity to HasAndroidInjector and calls this to inject each
     * controller.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so the members are ready if the framework restores
        // fragments during it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Set before setContentView so every layout inflated afterwards finds the power and
        // translation adapters.
        DataBindingUtil.setDefaultComponent(bindingComponent)
        setContentView(R.layout.activity_main)
        // Passing savedInstanceState lets Conductor rebuild the previous backstack after the
        // activity is recreated.
        router = Conductor.attachRouter(this, findViewById<ViewGroup>(R.id.controller_container), savedInstanceState)
        (screenNavigator as DefaultScreenNavigator).router = router
        // Only a fresh start gets InitController as root and handles the launch intent; after
        // recreation the restored stack is kept and the intent is not opened again.
        if (!router.hasRootController()) {
            router.setRoot(RouterTransaction.with(InitController()))
            // The launch intent's link or invoice is opened only once InitController has been
            // replaced, so the resulting screen lands on the stack that follows it.
            afterInit { open(intent) }
        }
        // A signed-in user's sessions, bookings and counters are fetched while the app runs; the
        // server refusing the token signs the user out and goes home.
        onlineDataService.startPolling { runOnUiThread { screenNavigator.goHome() } }
        // Popups can be emitted from any thread; observing on the main thread keeps sheet handling
        // on the UI thread.
        popupDisposable = activityViewModel.popups().observeOn(AndroidSchedulers.mainThread()).subscribe(::showPopup)
        // The billing service's drop-in takes each payment a screen asks for and hands its answer back.
        val dropInClient = DropInClient(this, object : DropInListener {
            override fun onDropInSuccess(dropInResult: DropInResult) =
                activityViewModel.onBraintreePaymentResponse().accept(BraintreePaymentResponse(true, dropInResult, null))

            override fun onDropInFailure(error: Exception) =
                activityViewModel.onBraintreePaymentResponse().accept(BraintreePaymentResponse(false, null, error))
        })
        // Requests whose dropInRequest is null are ignored; the others launch the drop-in, and its
        // answer comes back through the listener above.
        braintreeDisposable = activityViewModel.braintreePaymentRequests().subscribe { it.dropInRequest?.let(dropInClient::launchDropIn) }
    }

    /** The first screen replaces the stack when it hands on, so what opened the app waits for that. */
    private fun afterInit(action: () -> Unit) = router.addChangeListener(object : ControllerChangeHandler.ControllerChangeListener {
        override fun onChangeStarted(to: Controller?, from: Controller?, isPush: Boolean, container: ViewGroup, handler: ControllerChangeHandler) {}

        // Fires for every change; only the change away from InitController runs the action, and
        // the listener removes itself first so the action runs once.
        override fun onChangeCompleted(to: Controller?, from: Controller?, isPush: Boolean, container: ViewGroup, handler: ControllerChangeHandler) {
            if (from is InitController) {
                router.removeChangeListener(this)
                action()
            }
        }
    })

    /** A popup goes to the sheet on screen, or opens one; a loading popup turns into an error if nothing follows. */
    private fun showPopup(popup: Popup) {
        // When there is no sheet or the old one is no longer added, the elvis branch opens a new
        // sheet with GENERAL_ERROR as its fallback and remembers it.
        popupSheet?.takeIf { it.isAdded }?.newStatus(popup)
            ?: PopupBottomSheet(localisationService, PopupStatus(popup, Popup.GENERAL_ERROR)).also {
                popupSheet = it
                it.show(supportFragmentManager, PopupBottomSheet::class.java.simpleName)
            }
    }

    override fun onTryAgainClicked() {
        // The dialog is dismissed only once a connection is back; otherwise it stays up and the
        // field stays set.
        if (isNetworkAvailable(this)) {
            noNetworkFragment?.dismiss()
            noNetworkFragment = null
        }
    }

    override fun onDestroy() {
        // Disposing stops delivery to this destroyed activity, and stopPolling ends the polling
        // started in onCreate.
        popupDisposable?.dispose()
        braintreeDisposable?.dispose()
        onlineDataService.stopPolling()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A link or notification tap arriving while the activity exists is handled at once,
        // without waiting for InitController.
        open(intent)
    }

    /** A link, or a tapped notification about an invoice. */
    private fun open(intent: Intent?) {
        // A link in the intent's data goes to the deeplink handler.
        intent?.data?.let(deeplinkHandler::onDeeplinkReceived)
        // The invoice extra is parsed with toLong, so "42" opens invoice 42, while a non-numeric
        // value throws NumberFormatException.
        intent?.getStringExtra(NotificationData.INVOICE_ID.key)?.let { screenNavigator.goToPastSessionsInvoice(it.toLong()) }
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause means only a foreground activity receives
        // these broadcasts.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(notificationReceiver, IntentFilter(MyFirebaseMessagingService.INTENT_SHOW_NOTIFICATION))
        // Checked on every resume, so the dialog appears when the user returns without a
        // connection; the null check prevents a duplicate.
        if (noNetworkFragment == null && !isNetworkAvailable(this)) {
            noNetworkFragment = NoNetworkFragment(localisationService, this).also {
                it.show(supportFragmentManager, NoNetworkFragment::class.java.simpleName)
            }
        }
    }

    override fun onPause() {
        // Unregisters before super.onPause, matching the registration in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver)
        super.onPause()
    }

    override fun onBackPressed() {
        // Conductor pops its own stack first; only when it has nothing to pop does the default
        // back run and finish the activity.
        if (!router.handleBack()) {
            super.onBackPressed()
        }
    }

    /** Offers the other signed-in users; choosing one makes that user's token the current one. */
    override fun onSwitchUserClicked() {
        // The simple menu shows its own dialog of the users.
        (router.backstack.lastOrNull()?.controller() as? SimpleMenuController)?.run { return simpleMenuViewModel.switchUserDialogUpdated().accept(true) }
        // blockingFirst waits on the main thread for the first emitted list of users; the tapped
        // index then picks the user from that same list.
        val users = authRepository.multiUsersObservable().blockingFirst()
        AlertDialog.Builder(this)
            .setItems(users.map { it.name }.toTypedArray()) { _, which -> authRepository.switchUser(users[which]) }
            .show()
    }
}
