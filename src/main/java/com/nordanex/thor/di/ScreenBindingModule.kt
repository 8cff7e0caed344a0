/*
 * Registers one injector factory per screen controller class, so a controller can be injected
 * through its activity. Each entry pairs a controller class key with the builder of a subcomponent
 * named in the module's subcomponents array. Dagger gathers the entries into the class-keyed
 * factory map that MainActivity's DispatchingAndroidInjector reads when ScreenInjector.inject
 * runs. AppModule installs this module in the MainActivity subcomponent, so every screen
 * subcomponent is a child of that activity-scoped graph. Adding a screen needs both a
 * subcomponents entry and a binding here.
 */
package com.nordanex.thor.di

import com.nordanex.thor.screens.charging.stop.StopChargingComponent
import com.nordanex.thor.screens.charging.stop.StopChargingController
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Component
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsComponent
import com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsController
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsComponent
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsController
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsComponent
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsController
import com.nordanex.thor.screens.charging.limits.ChargingLimitsComponent
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController
import com.nordanex.thor.screens.scan.ScanComponent
import com.nordanex.thor.screens.scan.ScanController
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormComponent
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormController
import com.nordanex.thor.screens.scan.view_pager.ScanPagerComponent
import com.nordanex.thor.screens.scan.view_pager.ScanPagerController
import com.nordanex.thor.screens.charging.start.StartChargingComponent
import com.nordanex.thor.screens.charging.start.StartChargingController
import com.nordanex.thor.screens.booking.create.CreateBookingComponent
import com.nordanex.thor.screens.booking.details.BookingDetailsComponent
import com.nordanex.thor.screens.booking.details.BookingDetailsController
import com.nordanex.thor.screens.booking.create.CreateBookingController
import com.nordanex.thor.screens.booking.list.BookingsListComponent
import com.nordanex.thor.screens.booking.list.BookingsListController
import com.nordanex.thor.screens.coupon.details.CouponDetailsComponent
import com.nordanex.thor.screens.coupon.details.CouponDetailsController
import com.nordanex.thor.screens.coupon.list.CouponListComponent
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.about.AboutComponent
import com.nordanex.thor.screens.about.AboutController
import com.nordanex.thor.screens.home.HomeComponent
import com.nordanex.thor.screens.home.HomeController
import com.nordanex.thor.screens.home.map.MapComponent
import com.nordanex.thor.screens.home.map.MapController
import com.nordanex.thor.screens.home.locations_list.LocationsListComponent
import com.nordanex.thor.screens.home.locations_list.LocationsListController
import com.nordanex.thor.screens.home.favourite.FavouriteComponent
import com.nordanex.thor.screens.home.favourite.FavouriteController
import com.nordanex.thor.screens.location.LocationComponent
import com.nordanex.thor.screens.location.LocationController
import com.nordanex.thor.screens.poi_details.PoiDetailsComponent
import com.nordanex.thor.screens.poi_details.PoiDetailsController
import com.nordanex.thor.screens.pricing.PricingComponent
import com.nordanex.thor.screens.filters.FiltersComponent
import com.nordanex.thor.screens.filters.FiltersController
import com.nordanex.thor.screens.pricing.PricingController
import com.nordanex.thor.screens.search.PlaceSearchComponent
import com.nordanex.thor.screens.search.PlaceSearchController
import com.nordanex.thor.screens.init.InitComponent
import com.nordanex.thor.screens.init.InitController
import com.nordanex.thor.screens.language.LanguageComponent
import com.nordanex.thor.screens.language.LanguageController
import com.nordanex.thor.screens.message.MessageComponent
import com.nordanex.thor.screens.message.MessageController
import com.nordanex.thor.screens.settings.SettingsComponent
import com.nordanex.thor.screens.settings.SettingsController
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsComponent
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsController
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyComponent
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyController
import com.nordanex.thor.screens.web.WebViewComponent
import com.nordanex.thor.screens.web.WebViewController
import com.nordanex.thor.screens.payment.wallet.WalletComponent
import com.nordanex.thor.screens.payment.wallet.WalletController
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaComponent
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaController
import com.nordanex.thor.screens.payment.invoices.InvoicesComponent
import com.nordanex.thor.screens.payment.invoices.InvoicesController
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsComponent
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsController
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositComponent
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController
import com.nordanex.thor.screens.payment.cards_list.CardsListComponent
import com.nordanex.thor.screens.payment.cards_list.CardsListController
import com.nordanex.thor.screens.rfid.RFIDComponent
import com.nordanex.thor.screens.rfid.RFIDController
import com.nordanex.thor.screens.rfid.activate.RFIDActivateComponent
import com.nordanex.thor.screens.rfid.activate.RFIDActivateController
import com.nordanex.thor.screens.rfid.edit.RFIDEditComponent
import com.nordanex.thor.screens.rfid.edit.RFIDEditController
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsComponent
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsController
import com.nordanex.thor.screens.vehicle.edit.VehicleEditComponent
import com.nordanex.thor.screens.vehicle.edit.VehicleEditController
import com.nordanex.thor.screens.login.LoginComponent
import com.nordanex.thor.screens.login.LoginController
import com.nordanex.thor.screens.password_reset.PasswordResetComponent
import com.nordanex.thor.screens.password_reset.PasswordResetController
import com.nordanex.thor.screens.password_change.PasswordChangeComponent
import com.nordanex.thor.screens.password_change.PasswordChangeController
import com.nordanex.thor.screens.onboarding.OnboardingComponent
import com.nordanex.thor.screens.onboarding.OnboardingController
import com.nordanex.thor.screens.image.ImageViewerComponent
import com.nordanex.thor.screens.image.ImageViewerController
import com.nordanex.thor.screens.support.root.SupportRootComponent
import com.nordanex.thor.screens.support.root.SupportRootController
import com.nordanex.thor.screens.support.ticket.TicketDetailsComponent
import com.nordanex.thor.screens.support.ticket.TicketDetailsController
import com.nordanex.thor.screens.support.tickets.TicketsComponent
import com.nordanex.thor.screens.support.tickets.TicketsController
import com.nordanex.thor.screens.support.tickets.add.AddTicketComponent
import com.nordanex.thor.screens.support.tickets.add.AddTicketController
import com.nordanex.thor.screens.support.welcome.SupportWelcomeComponent
import com.nordanex.thor.screens.support.welcome.SupportWelcomeController
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionComponent
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController
import com.nordanex.thor.screens.profile.ProfileComponent
import com.nordanex.thor.screens.profile.ProfileController
import com.nordanex.thor.screens.registration.RegistrationComponent
import com.nordanex.thor.screens.registration.RegistrationController
import com.nordanex.thor.screens.simple_menu.SimpleMenuComponent
import com.nordanex.thor.screens.simple_menu.SimpleMenuController
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import com.nordanex.thor.screens.session.root.PastSessionsRootComponent
import com.nordanex.thor.screens.session.root.PastSessionsRootController
import com.nordanex.thor.screens.session.list.PastSessionsComponent
import com.nordanex.thor.screens.session.list.PastSessionsController
import com.nordanex.thor.screens.session.details.PastSessionDetailsComponent
import com.nordanex.thor.screens.session.details.PastSessionDetailsController
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsComponent
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsController

/**
 * Each controller class mapped to the builder of its own subcomponent.
 */
@Module(subcomponents = [
    PaymentCardDetailsComponent::class,
    PastSessionDetailsComponent::class,
    PastSessionsComponent::class,
    PastSessionsRootComponent::class,
    ProfileComponent::class,
    RegistrationComponent::class,
    InitComponent::class,
    MessageComponent::class,
    CurrentChargingV3Component::class,
    StopChargingComponent::class,
    CurrentChargingTimingsComponent::class,
    CurrentChargingV3LimitsComponent::class,
    LocationDetailsComponent::class,
    CreateBookingComponent::class,
    BookingsListComponent::class,
    BookingDetailsComponent::class,
    CouponListComponent::class,
    CouponDetailsComponent::class,
    StartChargingComponent::class,
    ChargingLimitsComponent::class,
    ScanComponent::class,
    ScannerFormComponent::class,
    ScanPagerComponent::class,
    LanguageComponent::class,
    AboutComponent::class,
    SettingsComponent::class,
    SettingsNotificationsComponent::class,
    SettingsPrivacyPolicyComponent::class,
    WebViewComponent::class,
    WalletComponent::class,
    PayuRussiaComponent::class,
    InvoicesComponent::class,
    WalletSubscriptionsComponent::class,
    WalletDepositComponent::class,
    CardsListComponent::class,
    RFIDComponent::class,
    RFIDActivateComponent::class,
    RFIDEditComponent::class,
    VehicleBrandsComponent::class,
    VehicleEditComponent::class,
    HomeComponent::class,
    MapComponent::class,
    LocationsListComponent::class,
    FavouriteComponent::class,
    LocationComponent::class,
    PoiDetailsComponent::class,
    PricingComponent::class,
    FiltersComponent::class,
    PlaceSearchComponent::class,
    LoginComponent::class,
    PasswordResetComponent::class,
    PasswordChangeComponent::class,
    OnboardingComponent::class,
    ImageViewerComponent::class,
    SupportRootComponent::class,
    TicketDetailsComponent::class,
    TicketsComponent::class,
    AddTicketComponent::class,
    SupportWelcomeComponent::class,
    RegistrationSelectionComponent::class,
    SimpleMenuComponent::class,
])
abstract class ScreenBindingModule {

    // InitController is the root MainActivity sets on a fresh start; injecting it builds an
    // InitComponent from this builder.
    @Binds @IntoMap @ClassKey(InitController::class)
    abstract fun init(builder: InitComponent.Builder): AndroidInjector.Factory<*>

    // Each injection of a MessageController builds a new MessageComponent, so component-scoped
    // objects are never shared between two message screens.
    @Binds @IntoMap @ClassKey(MessageController::class)
    abstract fun message(builder: MessageComponent.Builder): AndroidInjector.Factory<*>

    // ChargingLimitsController key; the builder type must be assignable to AndroidInjector.Factory
    // for this binding to compile.
    @Binds @IntoMap @ClassKey(ChargingLimitsController::class)
    abstract fun chargingLimits(builder: ChargingLimitsComponent.Builder): AndroidInjector.Factory<*>

    // ScanController entry; its builder can be bound only because ScanComponent is listed in this
    // module's subcomponents.
    @Binds @IntoMap @ClassKey(ScanController::class)
    abstract fun scan(builder: ScanComponent.Builder): AndroidInjector.Factory<*>

    // ScannerFormController gets a fresh ScannerFormComponent per controller instance, created
    // only when ScreenInjector injects it.
    @Binds @IntoMap @ClassKey(ScannerFormController::class)
    abstract fun scannerForm(builder: ScannerFormComponent.Builder): AndroidInjector.Factory<*>

    // ScanPagerComponent is a child of the activity subcomponent, so it can draw on ActivityScope
    // bindings such as ActivityViewModel.
    @Binds @IntoMap @ClassKey(ScanPagerController::class)
    abstract fun scanPager(builder: ScanPagerComponent.Builder): AndroidInjector.Factory<*>

    // Lookup uses the controller's exact class, so a subclass of StartChargingController would
    // need its own entry.
    @Binds @IntoMap @ClassKey(StartChargingController::class)
    abstract fun startCharging(builder: StartChargingComponent.Builder): AndroidInjector.Factory<*>

    // Dropping CreateBookingComponent from the subcomponents list while keeping this binding
    // leaves the builder unbound and fails the build.
    @Binds @IntoMap @ClassKey(CreateBookingController::class)
    abstract fun createBooking(builder: CreateBookingComponent.Builder): AndroidInjector.Factory<*>

    // BookingsListController is injected through a new BookingsListComponent each time
    // ScreenInjector reaches this key.
    @Binds @IntoMap @ClassKey(BookingsListController::class)
    abstract fun bookingsList(builder: BookingsListComponent.Builder): AndroidInjector.Factory<*>

    // Map values are held as Providers, so no BookingDetailsComponent builder exists until a
    // BookingDetailsController is injected.
    @Binds @IntoMap @ClassKey(BookingDetailsController::class)
    abstract fun bookingDetails(builder: BookingDetailsComponent.Builder): AndroidInjector.Factory<*>

    // CouponListController key, resolved against the activity's factory map at the moment the
    // controller is injected.
    @Binds @IntoMap @ClassKey(CouponListController::class)
    abstract fun couponList(builder: CouponListComponent.Builder): AndroidInjector.Factory<*>

    // CouponDetailsController maps to CouponDetailsComponent's builder; a second binding with this
    // key would be a duplicate-key build error.
    @Binds @IntoMap @ClassKey(CouponDetailsController::class)
    abstract fun couponDetails(builder: CouponDetailsComponent.Builder): AndroidInjector.Factory<*>

    // CurrentChargingV3Controller entry; a binding scoped to its component lasts one controller
    // instance, not the whole activity.
    @Binds @IntoMap @ClassKey(CurrentChargingV3Controller::class)
    abstract fun currentChargingV3(builder: CurrentChargingV3Component.Builder): AndroidInjector.Factory<*>

    // CurrentChargingTimingsController gets its own component, separate from the one built for
    // CurrentChargingV3Controller.
    @Binds @IntoMap @ClassKey(CurrentChargingTimingsController::class)
    abstract fun currentChargingTimings(builder: CurrentChargingTimingsComponent.Builder): AndroidInjector.Factory<*>

    // CurrentChargingV3LimitsController is a distinct key from ChargingLimitsController above,
    // with its own component.
    @Binds @IntoMap @ClassKey(CurrentChargingV3LimitsController::class)
    abstract fun currentChargingV3Limits(builder: CurrentChargingV3LimitsComponent.Builder): AndroidInjector.Factory<*>

    // LocationDetailsController maps to LocationDetailsComponent's builder; injecting one builds a
    // component bound to that instance.
    @Binds @IntoMap @ClassKey(LocationDetailsController::class)
    abstract fun locationDetails(builder: LocationDetailsComponent.Builder): AndroidInjector.Factory<*>
    // LanguageController entry; its builder is bound because LanguageComponent appears in the
    // subcomponents list.
    @Binds @IntoMap @ClassKey(LanguageController::class)
    abstract fun language(builder: LanguageComponent.Builder): AndroidInjector.Factory<*>

    // AboutController key; without it, injecting an AboutController would throw
    // IllegalArgumentException at runtime.
    @Binds @IntoMap @ClassKey(AboutController::class)
    abstract fun about(builder: AboutComponent.Builder): AndroidInjector.Factory<*>

    // SettingsController maps to SettingsComponent's builder, with one new component per injected
    // settings screen.
    @Binds @IntoMap @ClassKey(SettingsController::class)
    abstract fun settings(builder: SettingsComponent.Builder): AndroidInjector.Factory<*>

    // SettingsNotificationsController has its own component; it shares nothing with
    // SettingsController's component below activity scope.
    @Binds @IntoMap @ClassKey(SettingsNotificationsController::class)
    abstract fun settingsNotifications(builder: SettingsNotificationsComponent.Builder): AndroidInjector.Factory<*>

    // SettingsPrivacyPolicyController key, pointing at SettingsPrivacyPolicyComponent's builder.
    @Binds @IntoMap @ClassKey(SettingsPrivacyPolicyController::class)
    abstract fun settingsPrivacyPolicy(builder: SettingsPrivacyPolicyComponent.Builder): AndroidInjector.Factory<*>

    // WebViewController gets a WebViewComponent that is built when ScreenInjector injects the
    // controller.
    @Binds @IntoMap @ClassKey(WebViewController::class)
    abstract fun webView(builder: WebViewComponent.Builder): AndroidInjector.Factory<*>
    // WalletController entry; as a child of the activity graph, its component can reach
    // activity-scoped state.
    @Binds @IntoMap @ClassKey(WalletController::class)
    abstract fun wallet(builder: WalletComponent.Builder): AndroidInjector.Factory<*>
    // PayuRussiaController maps to PayuRussiaComponent's builder, with one component per injected
    // instance.
    @Binds @IntoMap @ClassKey(PayuRussiaController::class)
    abstract fun payuRussia(builder: PayuRussiaComponent.Builder): AndroidInjector.Factory<*>
    // InvoicesController key, resolved through the same DispatchingAndroidInjector that
    // MainActivity exposes via androidInjector().
    @Binds @IntoMap @ClassKey(InvoicesController::class)
    abstract fun invoices(builder: InvoicesComponent.Builder): AndroidInjector.Factory<*>
    // WalletSubscriptionsController entry, with a component kept apart from WalletController's.
    @Binds @IntoMap @ClassKey(WalletSubscriptionsController::class)
    abstract fun walletSubscriptions(builder: WalletSubscriptionsComponent.Builder): AndroidInjector.Factory<*>
    // WalletDepositController maps to WalletDepositComponent's builder, with one component per
    // injected instance.
    @Binds @IntoMap @ClassKey(WalletDepositController::class)
    abstract fun walletDeposit(builder: WalletDepositComponent.Builder): AndroidInjector.Factory<*>
    // CardsListController key; its builder is provided because CardsListComponent is in the
    // subcomponents array.
    @Binds @IntoMap @ClassKey(CardsListController::class)
    abstract fun cardsList(builder: CardsListComponent.Builder): AndroidInjector.Factory<*>

    // RFIDController entry, keyed by the exact controller class rather than any supertype.
    @Binds @IntoMap @ClassKey(RFIDController::class)
    abstract fun rfid(builder: RFIDComponent.Builder): AndroidInjector.Factory<*>

    // RFIDActivateController gets a new RFIDActivateComponent on each injection.
    @Binds @IntoMap @ClassKey(RFIDActivateController::class)
    abstract fun rfidActivate(builder: RFIDActivateComponent.Builder): AndroidInjector.Factory<*>

    // RFIDEditController maps to RFIDEditComponent's builder, apart from the RFIDController key.
    @Binds @IntoMap @ClassKey(RFIDEditController::class)
    abstract fun rfidEdit(builder: RFIDEditComponent.Builder): AndroidInjector.Factory<*>

    // VehicleBrandsController key for VehicleBrandsComponent's builder.
    @Binds @IntoMap @ClassKey(VehicleBrandsController::class)
    abstract fun vehicleBrands(builder: VehicleBrandsComponent.Builder): AndroidInjector.Factory<*>

    // VehicleEditController entry; any object scoped to its component lasts one controller
    // instance.
    @Binds @IntoMap @ClassKey(VehicleEditController::class)
    abstract fun vehicleEdit(builder: VehicleEditComponent.Builder): AndroidInjector.Factory<*>
    // HomeController maps to HomeComponent's builder.
    @Binds @IntoMap @ClassKey(HomeController::class)
    abstract fun home(builder: HomeComponent.Builder): AndroidInjector.Factory<*>

    // MapController has a component separate from HomeController's, so sharing between them goes
    // through activity-scoped bindings.
    @Binds @IntoMap @ClassKey(MapController::class)
    abstract fun map(builder: MapComponent.Builder): AndroidInjector.Factory<*>

    // LocationsListController key for LocationsListComponent, built per injected controller.
    @Binds @IntoMap @ClassKey(LocationsListController::class)
    abstract fun locationsList(builder: LocationsListComponent.Builder): AndroidInjector.Factory<*>

    // FavouriteController gets a fresh FavouriteComponent per injection.
    @Binds @IntoMap @ClassKey(FavouriteController::class)
    abstract fun favourite(builder: FavouriteComponent.Builder): AndroidInjector.Factory<*>

    // LocationController entry, distinct from the LocationDetailsController key above.
    @Binds @IntoMap @ClassKey(LocationController::class)
    abstract fun location(builder: LocationComponent.Builder): AndroidInjector.Factory<*>

    // PoiDetailsController maps to PoiDetailsComponent's builder.
    @Binds @IntoMap @ClassKey(PoiDetailsController::class)
    abstract fun poiDetails(builder: PoiDetailsComponent.Builder): AndroidInjector.Factory<*>

    // PricingController key, resolved only when such a controller is injected.
    @Binds @IntoMap @ClassKey(PricingController::class)
    abstract fun pricing(builder: PricingComponent.Builder): AndroidInjector.Factory<*>

    // PlaceSearchController maps to PlaceSearchComponent's builder.
    @Binds @IntoMap @ClassKey(PlaceSearchController::class)
    abstract fun placeSearch(builder: PlaceSearchComponent.Builder): AndroidInjector.Factory<*>

    // LoginController entry, with its own LoginComponent per instance.
    @Binds @IntoMap @ClassKey(LoginController::class)
    abstract fun login(builder: LoginComponent.Builder): AndroidInjector.Factory<*>

    // PasswordResetController key for PasswordResetComponent, apart from the password change
    // screen below.
    @Binds @IntoMap @ClassKey(PasswordResetController::class)
    abstract fun passwordReset(builder: PasswordResetComponent.Builder): AndroidInjector.Factory<*>

    // PasswordChangeController maps to PasswordChangeComponent's builder.
    @Binds @IntoMap @ClassKey(PasswordChangeController::class)
    abstract fun passwordChange(builder: PasswordChangeComponent.Builder): AndroidInjector.Factory<*>
    // OnboardingController entry for OnboardingComponent.
    @Binds @IntoMap @ClassKey(OnboardingController::class)
    abstract fun onboarding(builder: OnboardingComponent.Builder): AndroidInjector.Factory<*>

    // StopChargingController maps to StopChargingComponent's builder; the order of methods in this
    // module does not affect the map.
    @Binds @IntoMap @ClassKey(StopChargingController::class)
    abstract fun stopCharging(builder: StopChargingComponent.Builder): AndroidInjector.Factory<*>
    // ImageViewerController key for ImageViewerComponent.
    @Binds @IntoMap @ClassKey(ImageViewerController::class)
    abstract fun imageViewer(builder: ImageViewerComponent.Builder): AndroidInjector.Factory<*>

    // SupportRootController entry, with a component separate from the support screens below.
    @Binds @IntoMap @ClassKey(SupportRootController::class)
    abstract fun supportRoot(builder: SupportRootComponent.Builder): AndroidInjector.Factory<*>

    // TicketDetailsController maps to TicketDetailsComponent's builder.
    @Binds @IntoMap @ClassKey(TicketDetailsController::class)
    abstract fun ticketDetails(builder: TicketDetailsComponent.Builder): AndroidInjector.Factory<*>

    // TicketsController key for TicketsComponent.
    @Binds @IntoMap @ClassKey(TicketsController::class)
    abstract fun tickets(builder: TicketsComponent.Builder): AndroidInjector.Factory<*>

    // AddTicketController gets a new AddTicketComponent per injection.
    @Binds @IntoMap @ClassKey(AddTicketController::class)
    abstract fun addTicket(builder: AddTicketComponent.Builder): AndroidInjector.Factory<*>

    // SupportWelcomeController entry for SupportWelcomeComponent.
    @Binds @IntoMap @ClassKey(SupportWelcomeController::class)
    abstract fun supportWelcome(builder: SupportWelcomeComponent.Builder): AndroidInjector.Factory<*>
    // RegistrationSelectionController has its own component, apart from the RegistrationController
    // key below.
    @Binds @IntoMap @ClassKey(RegistrationSelectionController::class)
    abstract fun registrationSelection(builder: RegistrationSelectionComponent.Builder): AndroidInjector.Factory<*>
    // SimpleMenuController entry; MainActivity checks the top controller against this class when
    // switching users is requested.
    @Binds @IntoMap @ClassKey(SimpleMenuController::class)
    abstract fun simpleMenu(builder: SimpleMenuComponent.Builder): AndroidInjector.Factory<*>
    // PastSessionsRootController key for PastSessionsRootComponent.
    @Binds @IntoMap @ClassKey(PastSessionsRootController::class)
    abstract fun pastSessionsRoot(builder: PastSessionsRootComponent.Builder): AndroidInjector.Factory<*>
    // PastSessionsController maps to PastSessionsComponent's builder.
    @Binds @IntoMap @ClassKey(PastSessionsController::class)
    abstract fun pastSessions(builder: PastSessionsComponent.Builder): AndroidInjector.Factory<*>
    // PastSessionDetailsController entry, with a new component per injected instance.
    @Binds @IntoMap @ClassKey(PastSessionDetailsController::class)
    abstract fun pastSessionDetails(builder: PastSessionDetailsComponent.Builder): AndroidInjector.Factory<*>
    // PaymentCardDetailsController key for PaymentCardDetailsComponent.
    @Binds @IntoMap @ClassKey(PaymentCardDetailsController::class)
    abstract fun paymentCardDetails(builder: PaymentCardDetailsComponent.Builder): AndroidInjector.Factory<*>
    // RegistrationController entry for RegistrationComponent.
    @Binds @IntoMap @ClassKey(RegistrationController::class)
    abstract fun registration(builder: RegistrationComponent.Builder): AndroidInjector.Factory<*>
    // ProfileController maps to ProfileComponent's builder.
    @Binds @IntoMap @ClassKey(ProfileController::class)
    abstract fun profile(builder: ProfileComponent.Builder): AndroidInjector.Factory<*>
    // FiltersController key; FiltersComponent sits in the subcomponents list, so this builder is
    // bound.
    @Binds @IntoMap @ClassKey(FiltersController::class)
    abstract fun filters(builder: FiltersComponent.Builder): AndroidInjector.Factory<*>
}
