/*
 * Declares the navigation operations that controllers use to move between screens: popping the
 * back stack, opening named screens, and looking up a live controller by class. Methods that start
 * a flow producing a result take a listener or callback argument, and the opened screen reports
 * back through it, because these methods return nothing. Only the pop methods return a value, a
 * boolean the caller can branch on. Controllers receive an implementation through injection, as
 * the web view screen's injector shows.
 */
package com.nordanex.thor.ui;

import android.net.Uri;
import android.os.Bundle;

import com.bluelinelabs.conductor.Controller;
import com.nordanex.thor.data.payment.util.CardcomPaymentListener;
import com.nordanex.thor.model.Poi;
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody;
import com.nordanex.thor.model.booking.Booking;
import com.nordanex.thor.model.charging.StartChargingDataObj;
import com.nordanex.thor.model.coupons.Coupon;
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites;
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard;
import com.nordanex.thor.model.rfid.RFID;
import com.nordanex.thor.model.vehicles.LocationChargerProperties;
import com.nordanex.thor.screens.booking.create.CreateBookingController;
import com.nordanex.thor.screens.booking.create.CreateBookingData;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter;
import com.nordanex.thor.screens.coupon.list.CouponListController;
import com.nordanex.thor.screens.home.HomeOpenTab;
import com.nordanex.thor.screens.login.NavigationResolver;
import com.nordanex.thor.screens.payment.cards_list.CardsListController;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaResultListener;
import com.nordanex.thor.screens.payment.wallet.cards.CardSelectedListener;
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsController;
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController;
import com.nordanex.thor.screens.pricing.TariffBreakdownRequirements;
import com.nordanex.thor.screens.registration.KeycloakData;
import com.nordanex.thor.screens.scan.ScanCallback;
import com.nordanex.thor.screens.scan.ScanType;
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData;
import com.nordanex.thor.screens.support.root.SupportRootInitObj;
import com.nordanex.thor.screens.web.WebViewInitObject;

public interface ScreenNavigator {
    boolean pop();

    /**
     * The stop point is named by controller class rather than by instance; the overload below
     * additionally passes a Bundle alongside.
     */
    boolean popUntil(Class<?> clazz);

    boolean popUntil(Class<?> clazz, Bundle bundle);

    boolean popToRoot();

    void goHome();

    void goToCurrentCharging();

    void goToStartCharging(StartChargingDataObj data);

    void goToStopCharging(long chargingHistoryId);

    /**
     * Charging sessions are identified by their numeric history id; this overload adds an explicit
     * confirmCharge flag, which the one-argument form does not take.
     */
    void goToStopCharging(long chargingHistoryId, boolean confirmCharge);

    void goToPaymentCards();

    /**
     * The selection overload. The overload below takes, in CARD_SELECT_AND_PAY mode, the invoice
     * the chosen card pays (boxed, so implementations must handle null).
     */
    void goToPaymentCards(CardsListController.CardListMode mode, CardSelectedListener listener);

    void goToPaymentCards(CardsListController.CardListMode mode, Integer cardTypes);

    void goToAddCreditCard();

    void goToPaymentCardDetails(PaymentCard paymentCard);

    void goToInvoices();

    void goToVehicles();

    void goToEditVehicle(long vehicleId, long locationId);

    void goToRfidActivate();

    void goToRfid();

    void goToRfidEdit(RFID rfid);

    void goToPastSessions();

    void goToPastSessionsInvoice(long invoiceId);

    void goToSimpleMenu();

    void goToProfile();

    void goToLanguages();

    void goToHelp(final boolean isDrawer);

    void goToPrivacyPolicy();

    void goToTermsAndConditions();

    void goToAbout();

    void goToSettings();

    void goToConsentsAndNotificationsSettings();

    /**
     * The login overloads differ in how much prefilled data they carry; the four-argument form's
     * remember is a boxed Boolean, so null can arrive there.
     */
    void goToLogin(final NavigationResolver nav);

    void goToLogin(final NavigationResolver nav, final String email);

    void goToLoginAndConfirmAccount(final NavigationResolver nav, final String email, final String jwtToken);

    void goToLogin(final NavigationResolver nav, final String fragment, final String username, final Boolean remember);

    void goToJwtLogin(NavigationResolver nav);

    void goToLinkWithJwtLogin(NavigationResolver nav);

    /**
     * Callers pass the federation key, firstName, lastName, then the email, whatever the names
     * below say.
     */
    void goToRegistrationSelect(final String email, final String firstName, final String lastName, final String provider);

    /**
     * remember is again a boxed Boolean, so implementations must accept null.
     */
    void goToRegistrationFederation(final String provider, final String accessToken, final String firstName, final String lastName, final Boolean remember);

    /**
     * type is a plain int with no constants declared here, so callers and implementations must
     * agree on its values.
     */
    void goToRegistration(final int type, final KeycloakData data);

    void goToFilters();

    /**
     * Scan results travel back through the callback; scanData is passed along with the starting
     * type.
     */
    void goToScanPager(ScanType startingType, ScannerPagerData scanData, ScanCallback callback);

    void goToFavourites();

    void goToPlacesSearch();

    void goToBookings();

    void goToCreateBooking(final CreateBookingData incomingData, final CreateBookingController.BookingChangedListener listener);

    void goToLocation(final LocationChargerProperties location);

    /**
     * Takes raw coordinates as two doubles rather than a model object, so the order is latitude,
     * then longitude.
     */
    void goToGoogleNavigation(double latitude, double longitude);

    void goToBookingDetails(final Booking selectedBooking);

    /**
     * The outcome reaches the caller only through the listener.
     */
    void goToPayuRussia(PaymentPrerequisites prereqs, PayuRussiaResultListener listener, String subscriptionId);

    void goToCardcomPayment(final Uri paymentLink, final CardcomPaymentListener listener);

    void goToPaymentDashboard();

    void goToWalletSubscriptions(WalletSubscriptionsController.SubscriptionStatus status);

    void goToWalletDeposit(WalletDepositController.WalletDepositStatus status, WalletDepositController.WalletDepositListener listener);

    void goToAddSupportTicket(final NavigateToAddTicketBody initObj);

    void goToSupport(SupportRootInitObj initObj);

    void goToSupportTicketDetails(long ticketId);

    void goToImageViewer(String imageSrc);

    void goToNotificationMessage(String title, String message);

    void goToOldHomeScreen(HomeOpenTab openTab);

    /**
     * This is the only member that returns a controller. The class argument picks which one to
     * look up, and the result is typed as Conductor's base Controller, so callers must cast it to
     * use screen-specific members.
     */
    Controller getController(Class<?> clazz);

    void goToPoiDetails(Poi poi);

    /**
     * rfidId is a boxed Long, so it may be null; the chosen coupon comes back through the
     * listener.
     */
    void goToCouponsList(CouponListController.Mode mode, Long rfidId, CouponListController.CouponSelectionListener listener);

    void goToCouponDetails(Coupon coupon);

    void goToTariffsBreakdown(TariffBreakdownRequirements requirements);

    void goToLimits(ChargingLimitsPresenter.LimitsInitObject initObject);

    void goToPasswordReset();

    void goToWebView(WebViewInitObject initObject);

    /**
     * The deep link passes the e-mail, then the reset code, whatever the names below say.
     */
    void goToPasswordChange(String oldPassword, String newPassword);
}
