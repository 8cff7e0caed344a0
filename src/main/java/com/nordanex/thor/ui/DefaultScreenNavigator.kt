/*
 * Implements ScreenNavigator over a Conductor Router. Most destinations build their controller
 * through its factory and push it through push, tagged by class name; goToSimpleMenu and
 * goToOldHomeScreen replace the whole backstack instead. Screens that need a signed-in user go
 * through signedIn, which checks the auth state synchronously and sends the user to login with a
 * resolver otherwise. popUntil and getController look controllers up in the router's backstack,
 * and the router must be set before any navigation here. Google navigation leaves the app through
 * an Intent on the injected context.
 */
package com.nordanex.thor.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.payment.util.CardcomPaymentListener
import com.nordanex.thor.di.ActivityScope
import com.nordanex.thor.model.Poi
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.booking.Booking
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.rfid.RFID
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.screens.location.LocationController
import com.nordanex.thor.screens.poi_details.PoiDetailsController
import com.nordanex.thor.screens.pricing.PricingController
import com.nordanex.thor.screens.search.PlaceSearchController
import com.nordanex.thor.screens.booking.create.CreateBookingController
import com.nordanex.thor.screens.booking.create.CreateBookingData
import com.nordanex.thor.screens.booking.details.BookingDetailsController
import com.nordanex.thor.screens.booking.list.BookingsListController
import com.nordanex.thor.screens.filters.FiltersController
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.screens.charging.start.StartChargingController
import com.nordanex.thor.screens.charging.stop.StopChargingController
import com.nordanex.thor.screens.coupon.details.CouponDetailsController
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.coupon.list.CouponListInitObject
import com.nordanex.thor.screens.home.HomeController
import com.nordanex.thor.screens.home.HomeOpenTab
import com.nordanex.thor.screens.login.LoginController

import com.nordanex.thor.screens.image.ImageViewerController
import com.nordanex.thor.screens.login.NavigationResolver
import com.nordanex.thor.screens.login.PaymentNavigationResolver
import com.nordanex.thor.screens.login.ProfileNavigationResolver
import com.nordanex.thor.screens.login.SupportNavigationResolver
import com.nordanex.thor.screens.about.AboutController
import com.nordanex.thor.screens.language.LanguageController
import com.nordanex.thor.screens.message.MessageController
import com.nordanex.thor.screens.onboarding.OnboardingController
import com.nordanex.thor.screens.settings.SettingsController
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsController
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyController
import com.nordanex.thor.screens.simple_menu.SimpleMenuController
import com.nordanex.thor.screens.web.WebViewController
import com.nordanex.thor.screens.password_change.PasswordChangeController
import com.nordanex.thor.screens.password_reset.PasswordResetController
import com.nordanex.thor.screens.payment.cards_list.CardsListController
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsController
import com.nordanex.thor.screens.session.root.PastSessionsRootPageFactory
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaController
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaDataObject
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaResultListener
import com.nordanex.thor.screens.payment.wallet.WalletController
import com.nordanex.thor.screens.payment.wallet.cards.CardSelectedListener
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsController
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController
import com.nordanex.thor.screens.pricing.TariffBreakdownRequirements
import com.nordanex.thor.screens.profile.ProfileController
import com.nordanex.thor.screens.registration.KeycloakData
import com.nordanex.thor.screens.registration.RegistrationController
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController
import com.nordanex.thor.screens.scan.ScanCallback
import com.nordanex.thor.screens.session.root.PastSessionsRootController
import com.nordanex.thor.screens.session.details.PastSessionDetailsController
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.screens.scan.view_pager.ScanPagerController
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData
import com.nordanex.thor.screens.support.root.SupportRootController
import com.nordanex.thor.screens.support.root.SupportRootInitObj
import com.nordanex.thor.screens.support.ticket.TicketDetailsController
import com.nordanex.thor.screens.support.tickets.add.AddTicketController
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.util.APIPlaceholderReplacer
import com.nordanex.thor.screens.rfid.RFIDController
import com.nordanex.thor.screens.rfid.activate.RFIDActivateController
import com.nordanex.thor.screens.rfid.edit.RFIDEditController
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsController
import com.nordanex.thor.screens.vehicle.edit.VehicleEditController
import javax.inject.Inject

/**
 * Pushes each destination's controller on the activity's router, tagged with its class name so
 * that popUntil can find it. The router is set by the activity once it exists.
 */
@ActivityScope
class DefaultScreenNavigator @Inject constructor(
    private val authRepository: AuthRepository,
    private val instanceDataRepository: InstanceDataRepository,
    private val apiPlaceholderReplacer: APIPlaceholderReplacer,
    private val context: Context
) : ScreenNavigator {

    /**
     * Set from outside after construction; any navigation before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: Router

    /**
     * The tag is the controller's runtime class name, for example
     * com.nordanex.thor.screens.about.AboutController, which is the tag popUntil later asks
     * popToTag for. Pushing the same class twice gives two transactions with the same tag.
     */
    private fun push(controller: Controller) {
        router.pushController(RouterTransaction.with(controller).tag(controller.javaClass.name))
    }

    /** Opens a screen that needs a signed-in user; signed out, login comes first and its resolver opens the screen after. */
    private fun signedIn(resolver: NavigationResolver, open: () -> Unit) =
        if (authRepository.isUserAuthenticated().blockingFirst()) open() else goToLogin(resolver)

    /**
     * Returns whether the router popped the top controller.
     */
    override fun pop(): Boolean = router.popCurrentController()

    /**
     * Pops the same way as the two-argument form, with nothing added to the found controller's
     * args.
     */
    override fun popUntil(clazz: Class<*>): Boolean = popUntil(clazz, Bundle())

    override fun popUntil(clazz: Class<*>, bundle: Bundle): Boolean {
        // Finds the topmost controller of clazz. With none in the backstack, nothing is popped and
        // false comes back.
        val controller = getController(clazz) ?: return false
        // Merges bundle into that controller's args before it is on top again. Keys already there
        // are overwritten: args {mode=1} plus bundle {mode=2, id=5} gives {mode=2, id=5}.
        controller.args.putAll(bundle)
        // popToTag looks for the transaction tagged clazz.name, which is the tag push gives to
        // controllers of exactly that class.
        return router.popToTag(clazz.name)
    }

    override fun popToRoot(): Boolean = router.popToRoot()

    /**
     * Home is the simple menu, set as the router's only root.
     */
    override fun goHome() = goToSimpleMenu()

    override fun goToCurrentCharging(): Unit = push(CurrentChargingV3Controller())

    /**
     * data!! throws NullPointerException for a null argument before anything is pushed; the other
     * !! parameters below behave the same.
     */
    override fun goToStartCharging(data: StartChargingDataObj?): Unit = push(StartChargingController.newInstance(data!!))

    /**
     * The one-argument form opens stop charging with confirmCharge false.
     */
    override fun goToStopCharging(chargingHistoryId: Long): Unit = push(StopChargingController.newInstance(chargingHistoryId, false))

    override fun goToStopCharging(chargingHistoryId: Long, confirmCharge: Boolean): Unit = push(StopChargingController.newInstance(chargingHistoryId, confirmCharge))

    /**
     * Opens the card list in MANAGE mode; goToAddCreditCard opens the same screen.
     */
    override fun goToPaymentCards(): Unit = push(CardsListController.newInstance(CardsListController.CardListMode.MANAGE))

    override fun goToPaymentCards(mode: CardsListController.CardListMode?, listener: CardSelectedListener?): Unit = push(CardsListController.newInstance(mode!!, listener))

    /**
     * cardTypes is passed on as the list's invoiceId argument.
     */
    override fun goToPaymentCards(mode: CardsListController.CardListMode?, cardTypes: Int?): Unit = push(CardsListController.newInstance(mode!!, invoiceId = cardTypes))

    override fun goToAddCreditCard(): Unit = push(CardsListController.newInstance(CardsListController.CardListMode.MANAGE))

    override fun goToPaymentCardDetails(paymentCard: PaymentCard?): Unit = push(PaymentCardDetailsController.newInstance(paymentCard!!))

    /**
     * Opens past sessions with KEY_TAB set to the invoices page index, whereas goToPastSessions
     * passes no tab key.
     */
    override fun goToInvoices(): Unit =
        push(PastSessionsRootController(bundleOf(PastSessionsRootController.KEY_TAB to PastSessionsRootPageFactory.INDEX_INVOICES)))

    override fun goToVehicles(): Unit = push(VehicleBrandsController.newInstance())

    override fun goToEditVehicle(vehicleId: Long, locationId: Long): Unit = push(VehicleEditController.newInstance(vehicleId, locationId))

    override fun goToRfidActivate(): Unit = push(RFIDActivateController.newInstance())

    override fun goToRfid(): Unit = push(RFIDController.newInstance())

    override fun goToRfidEdit(rfid: RFID?): Unit = push(RFIDEditController.newInstance(rfid!!))

    override fun goToPastSessions(): Unit = push(PastSessionsRootController())

    /**
     * The invoice id travels in the args under INVOICE_ID_KEY.
     */
    override fun goToPastSessionsInvoice(invoiceId: Long): Unit = push(PastSessionDetailsController(bundleOf(PastSessionDetailsController.INVOICE_ID_KEY to invoiceId)))

    /**
     * setRoot replaces the whole backstack with the simple menu alone. It is tagged like pushed
     * controllers so that popUntil can return to it.
     */
    override fun goToSimpleMenu() {
        router.setRoot(RouterTransaction.with(SimpleMenuController()).tag(SimpleMenuController::class.java.name))
    }

    /**
     * When signed out, login opens with a ProfileNavigationResolver in place of the profile.
     */
    override fun goToProfile(): Unit = signedIn(ProfileNavigationResolver()) { push(ProfileController()) }

    override fun goToLanguages(): Unit = push(LanguageController())

    override fun goToHelp(isDrawer: Boolean): Unit = push(OnboardingController())

    /**
     * Policy and terms share one controller: goToTermsAndConditions passes true, and this passes
     * false.
     */
    override fun goToPrivacyPolicy(): Unit = push(SettingsPrivacyPolicyController.newInstance(false))

    override fun goToTermsAndConditions(): Unit = push(SettingsPrivacyPolicyController.newInstance(true))

    override fun goToAbout(): Unit = push(AboutController())

    override fun goToSettings(): Unit = push(SettingsController())

    override fun goToConsentsAndNotificationsSettings(): Unit = push(SettingsNotificationsController())

    /**
     * Every login variant pushes LoginController; they differ only in which of email, fragment and
     * validation code they pass.
     */
    override fun goToLogin(nav: NavigationResolver?): Unit = push(LoginController.newInstance(nav))

    override fun goToLogin(nav: NavigationResolver?, email: String?): Unit = push(LoginController.newInstance(nav, email))

    /**
     * The jwtToken argument is handed on as the login's validationCode.
     */
    override fun goToLoginAndConfirmAccount(nav: NavigationResolver?, email: String?, jwtToken: String?): Unit =
        push(LoginController.newInstance(nav, email, validationCode = jwtToken))

    override fun goToLogin(nav: NavigationResolver?, fragment: String?, username: String?, remember: Boolean?): Unit =
        push(LoginController.newInstance(nav, username, fragment = fragment))

    /**
     * Opens the same login as goToLogin(nav); goToLinkWithJwtLogin does too.
     */
    override fun goToJwtLogin(nav: NavigationResolver?): Unit = push(LoginController.newInstance(nav))

    override fun goToLinkWithJwtLogin(nav: NavigationResolver?): Unit = push(LoginController.newInstance(nav))

    /**
     * With a null key, no KeycloakData is built and the selection screen gets null, so the names
     * and email are dropped with it.
     */
    override fun goToRegistrationSelect(key: String?, firstName: String?, lastName: String?, email: String?): Unit =
        push(RegistrationSelectionController.newInstance(key?.let { KeycloakData(it, firstName, lastName, email) }))

    /**
     * Unlike goToRegistrationSelect, KeycloakData is always built here, even with a null key, and
     * a null autoLogin counts as false.
     */
    override fun goToRegistrationFederation(key: String?, firstName: String?, lastName: String?, email: String?, autoLogin: Boolean?): Unit =
        push(RegistrationSelectionController.newInstance(KeycloakData(key, firstName, lastName, email, autoLogin == true)))

    override fun goToRegistration(type: Int, data: KeycloakData?): Unit = push(RegistrationController.newInstance(type, data))

    override fun goToFilters(): Unit = push(FiltersController())

    /**
     * startingType and scanData must be non-null; the callback may be null.
     */
    override fun goToScanPager(startingType: ScanType?, scanData: ScannerPagerData?, callback: ScanCallback?): Unit = push(ScanPagerController.newInstance(startingType!!, scanData!!, callback))

    /**
     * Favourites is a tab of the old home screen, so this resets the backstack to simple menu plus
     * home opened on FAVOURITE.
     */
    override fun goToFavourites() = goToOldHomeScreen(HomeOpenTab.FAVOURITE)

    override fun goToPlacesSearch(): Unit = push(PlaceSearchController.newInstance())

    override fun goToBookings(): Unit = push(BookingsListController())

    override fun goToCreateBooking(incomingData: CreateBookingData?, listener: CreateBookingController.BookingChangedListener?): Unit = push(CreateBookingController.newInstance(incomingData!!, listener))

    override fun goToLocation(location: LocationChargerProperties?): Unit = push(LocationController.newInstance(location!!))

    override fun goToGoogleNavigation(latitude: Double, longitude: Double) {
        try {
            // Builds a google.navigation URI from the two doubles; for example, 52.52 and 13.405
            // give google.navigation:q=52.52,13.405. FLAG_ACTIVITY_NEW_TASK lets the injected
            // context start an activity when it is not itself an Activity.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=$latitude,$longitude"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // No app on the device handles the navigation scheme.
        }
    }

    override fun goToBookingDetails(selectedBooking: Booking?): Unit = push(BookingDetailsController.newInstance(selectedBooking!!))

    /**
     * prereqs!! throws on null; its webPaymentUri is the page handed to the PayU screen together
     * with prereqs.
     */
    override fun goToPayuRussia(prereqs: PaymentPrerequisites?, listener: PayuRussiaResultListener?, subscriptionId: String?): Unit =
        push(PayuRussiaController.newInstance(PayuRussiaDataObject(prereqs!!, prereqs.webPaymentUri), listener))

    /**
     * The payment page opens in the in-app web view titled by payment_card. The listener is asked
     * about each url the page navigates to, and on true the web view is popped.
     */
    override fun goToCardcomPayment(paymentLink: Uri, listener: CardcomPaymentListener?): Unit =
        push(WebViewController.newInstance(WebViewInitObject(url = paymentLink, title = com.nordanex.thor.R.string.payment_card), listener))

    /**
     * When signed out, login opens with a PaymentNavigationResolver in place of the wallet.
     */
    override fun goToPaymentDashboard(): Unit = signedIn(PaymentNavigationResolver()) { push(WalletController()) }

    override fun goToWalletSubscriptions(status: WalletSubscriptionsController.SubscriptionStatus?): Unit = push(WalletSubscriptionsController.newInstance(status!!))

    override fun goToWalletDeposit(status: WalletDepositController.WalletDepositStatus?, listener: WalletDepositController.WalletDepositListener?): Unit = push(WalletDepositController.newInstance(status!!, listener))

    override fun goToAddSupportTicket(initObj: NavigateToAddTicketBody?): Unit = push(AddTicketController.newInstance(initObj))

    /**
     * initObj!! is evaluated before the auth check, so a null throws even for a signed-out user.
     * The same object goes to both the resolver and the support screen.
     */
    override fun goToSupport(initObj: SupportRootInitObj?): Unit = signedIn(SupportNavigationResolver(initObj!!)) { push(SupportRootController.newInstance(initObj)) }

    override fun goToSupportTicketDetails(ticketId: Long): Unit = push(TicketDetailsController.newInstance(ticketId))

    override fun goToImageViewer(imageSrc: String?): Unit = push(ImageViewerController.newInstance(imageSrc))

    /**
     * A null title or message is passed as an empty string.
     */
    override fun goToNotificationMessage(title: String?, message: String?): Unit = push(MessageController.newInstance(title ?: "", message ?: ""))

    /** The tabs screen over home, the simple menu, which back leads to. */
    override fun goToOldHomeScreen(openTab: HomeOpenTab?) {
        // setBackstack replaces the whole stack with two entries, both tagged by class name.
        // openTab!! is evaluated while the list is built, so a null throws before the stack
        // changes.
        router.setBackstack(listOf(RouterTransaction.with(SimpleMenuController()).tag(SimpleMenuController::class.java.name),
            RouterTransaction.with(HomeController.newInstance(openTab!!)).tag(HomeController::class.java.name)), null)
    }

    /**
     * Walks the backstack from bottom to top and keeps the last match, so the topmost instance
     * wins; isInstance also matches subclasses. For example, [SimpleMenu, Login, Profile, Login]
     * asked for LoginController gives the upper Login, and the result is null if there is none.
     */
    override fun getController(clazz: Class<*>): Controller? = router.backstack.map { it.controller() }.lastOrNull { clazz.isInstance(it) }

    override fun goToPoiDetails(poi: Poi?): Unit = push(PoiDetailsController(poi!!))

    /**
     * Wraps mode and rfidId into a CouponListInitObject; rfidId may be null.
     */
    override fun goToCouponsList(mode: CouponListController.Mode?, rfidId: Long?, listener: CouponListController.CouponSelectionListener?): Unit =
        push(CouponListController.newInstance(CouponListInitObject(mode!!, rfidId), listener))

    override fun goToCouponDetails(coupon: Coupon?): Unit = push(CouponDetailsController.newInstance(coupon!!))

    override fun goToTariffsBreakdown(requirements: TariffBreakdownRequirements?): Unit = push(PricingController.newInstance(requirements!!))

    override fun goToLimits(initObject: ChargingLimitsPresenter.LimitsInitObject?): Unit = push(ChargingLimitsController.newInstance(initObject!!))

    override fun goToPasswordReset(): Unit = push(PasswordResetController())

    /**
     * initObject!! throws on null. No payment listener is attached, so the page's own navigations
     * are never intercepted.
     */
    override fun goToWebView(initObject: WebViewInitObject?): Unit = push(WebViewController.newInstance(initObject!!))

    /**
     * Null passwords are passed as empty strings.
     */
    override fun goToPasswordChange(oldPassword: String?, newPassword: String?): Unit =
        push(PasswordChangeController.newInstance(oldPassword ?: "", newPassword ?: ""))
}
