/*
 * Builds and refreshes the navigation drawer for one screen and routes its clicks. In
 * startObserveAuth, the username, culture, user count and three payment warnings are combined,
 * instance data is fetched for each combination, and populateTheMenu turns the result into
 * top-level menu models plus per-parent submenu lists for DrawerViewModel. Two more streams hide
 * top-menu items whose conditions fail and toggle the charging entry. The click handlers track an
 * event and navigate through ScreenNavigator, some after first fetching instance data. Every
 * subscription is added to the screen-scoped disposableManager, and init starts the streams as
 * soon as the presenter is constructed.
 */
package com.nordanex.thor.base.drawer

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.webkit.URLUtil
import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.login.PopNavigationResolver
import com.nordanex.thor.screens.support.root.SupportRootInitObj
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.TealiumHelper
import com.nordanex.thor.util.extensions.showGeneralBottomSheet
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function6
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import javax.inject.Inject
import timber.log.Timber

/**
 * One instance per screen scope. Construction alone starts every drawer subscription, and they
 * live until disposableManager disposes them, so no separate start call is needed from the view.
 */
@ScreenScope
class DrawerPresenter @Inject constructor(
    internal val context: Context,
    internal val viewModel: DrawerViewModel,
    @ForScreen private val disposableManager: DisposableManager,
    private val userRepository: UserRepository,
    internal val screenNavigator: ScreenNavigator,
    private val authRepository: AuthRepository,
    private val onlineDataService: OnlineDataService,
    private val instanceDataRepository: InstanceDataRepository,
    private val outsideActionConsumer: DrawerOutsideActionConsumer,
    private val localisationService: LocalisationService,
    private val activityViewModel: ActivityViewModel,
    private val activity: Activity,
    private val paymentRepository: PaymentRepository,
    private val privateRepo: DuskyPrivateRepository
) {

    /**
     * Written inside the combineLatest combiner on every combined emission, before instance data
     * is fetched. It therefore tracks the newest username even when the later fetch fails or is
     * replaced. It stays null until all six sources have emitted once.
     */
    internal var lastUsername: Optional<String>? = null

    /** The menu being built; a newer one replaces it, so an older one can't land last. */
    private var menuBuild: io.reactivex.disposables.Disposable? = null

    /**
     * The combiner always builds this with instanceData null. The instance data is attached in the
     * switchMap step, and the subscriber clears the whole menu if a result still has a null
     * instanceData when it arrives.
     */
    internal data class DrawerObservableResult(
        val username: Optional<String>,
        val lang: String,
        val userCount: Int,
        val paymentWarning: Boolean,
        val invoiceWarning: Boolean,
        val helpdeskWarning: Int,
        val instanceData: InstanceData?
    )

    /**
     * Declared above init, so it is already set when startObserveAuth subscribes, because Kotlin
     * runs property initializers and init blocks in textual order. The top-menu stream reports an
     * item as invisible when its condition returns false. Entries with no explicit condition use
     * defaultCondition.
     */
    private val menuItems = listOf(
        ConditionedMenuItem(R.id.nav_contact),
        ConditionedMenuItem(R.id.nav_our_service),
        ConditionedMenuItem(R.id.nav_bookings, bookingsCondition),
        ConditionedMenuItem(R.id.nav_sessions),
        ConditionedMenuItem(R.id.nav_support),
        ConditionedMenuItem(R.id.nav_coupons, couponsCondition),
        ConditionedMenuItem(R.id.nav_help),
        ConditionedMenuItem(R.id.nav_payment, paymentCondition)
    )

    /**
     * checkPeriodicData is called before the streams subscribe, so the payment warning sources
     * have been asked for data by the time combineLatest waits on them.
     */
    init {
        paymentRepository.checkPeriodicData()
        startObserveAuth()
    }

    fun startObserveAuth() {
        // combineLatest emits nothing until all six sources have emitted at least once. After
        // that, a change in any of them rebuilds the drawer. Culture and user count only re-emit
        // when their value actually changes. For each emission, instance data is fetched again.
        // retry() resubscribes after every failure, so those failures are only logged by doOnError
        // and never reach observeAuthErrorHandler. switchMap drops an older fetch, so one that
        // completes late never lands after the newest.
        val drawerDisposable = Observable.combineLatest(
            userRepository.usernameObservable(),
            localisationService.culture().distinctUntilChanged(),
            authRepository.multiUsersObservable().map { it.size }
                .distinctUntilChanged(),
            paymentRepository.paymentWarningObservable(),
            paymentRepository.invoiceWarningObservable(),
            paymentRepository.helpdeskWarningObservable(),
            Function6<Optional<String>, String, Int, Boolean, Boolean, Int, DrawerObservableResult>
            { username, lang, userCount, paymentWarning, invoiceWarning, helpdeskWarning ->
                lastUsername = username
                // Only the language, user count and warnings are handed on to instanceDataMapper
                // below. The username travels in this result object, and the subscriber reads it
                // back from there.
                return@Function6 DrawerObservableResult(
                    username,
                    lang,
                    userCount,
                    paymentWarning,
                    invoiceWarning,
                    helpdeskWarning,
                    null)
            }
        ).switchMap { drobservableRes ->
            instanceDataRepository.getInstanceData()
                .toObservable()
                .doOnError(instanceDataErrorHandler(this))
                .retry()
                .map(instanceDataMapper(this,
                    drobservableRes.lang,
                    drobservableRes.userCount,
                    drobservableRes.paymentWarning,
                    drobservableRes.invoiceWarning,
                    drobservableRes.helpdeskWarning
                ))
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { drawerDisplaybaleObservableResult ->
                    if (drawerDisplaybaleObservableResult.instanceData == null) {
                        // A result with no instance data publishes an empty list and an empty
                        // submenu map, which empties the drawer. processUserChanged is not
                        // notified in this case.
                        Timber.e("Instance data is null!")
                        viewModel.menuItemsUpdate().accept(MenuItemsData(ArrayList(), HashMap()))
                    } else {
                        // The user change is pushed before the menu build starts. populateTheMenu
                        // publishes asynchronously, so the view model sees the new username first.
                        viewModel.processUserChanged().accept(drawerDisplaybaleObservableResult.username)
                        populateTheMenu(drawerDisplaybaleObservableResult)
                    }
                },
                observeAuthErrorHandler
            )

        // map runs after observeOn, so hasChargingSessions() is applied on the main thread. Its
        // Boolean result drives the visibility of the charging entry.
        val currentChargingSessionsDisposable = onlineDataService.currentChargingSessions()
            .observeOn(AndroidSchedulers.mainThread())
            .map(hasChargingSessions())
            .doOnError(chargingSessionsErrorHandler)
            .subscribe({
                // true shows nav_charging and false hides it. Each new sessions emission overrides
                // the previous visibility.
                viewModel.setVisibility(R.id.nav_charging, it)
            }, {
                // Already passed to chargingSessionsErrorHandler by doOnError above.
            })

        // For each list of users, instance data is fetched and paired with the list size.
        // switchMap drops a fetch that is still pending when a newer user list arrives.
        // distinctUntilChanged compares the Pairs by equality, so an emission with equal instance
        // data and the same count is skipped.
        val topMenuDisposable = authRepository.multiUsersObservable()
            .switchMap { users ->
                instanceDataRepository.getInstanceData().map { instanceData ->
                    Pair(instanceData, users.size)
                }.toObservable()
            }
            .distinctUntilChanged()
            .map {
                // The pair is taken apart as (instance data, user count), the two arguments every
                // ConditionedMenuItem condition expects.
                val (instanceData, userCount) = it
                // Collects the items to hide, not the items to show. For example, if only
                // bookingsCondition returns false, the list holds just nav_bookings and the other
                // seven items stay visible.
                menuItems.filterNot { item ->
                    item.condition(instanceData, userCount)
                }
            }.subscribe(
                { items ->
                    viewModel.topMenuInvisibleItemsUpdate().accept(items.map { it.menuItem })
                },
                topMenuErrorHandler
            )

        // All three streams share the screen scope's lifetime and are disposed together with it.
        disposableManager.add(
            drawerDisposable,
            currentChargingSessionsDisposable,
            topMenuDisposable
        )
    }

    /**
     * Pairs a menu resource id with a visibility test on instance data and user count. The test
     * returns true when the item should be shown.
     */
    internal class ConditionedMenuItem(
        val menuItem: Int,
        val condition: (InstanceData, Int) -> Boolean = defaultCondition
    )

    /**
     * Each call builds fresh lists and chains one step per drawer entry with flatMap, so the steps
     * run strictly in order and each step can rely on the groups added before it. Translated
     * titles are looked up on a private single-thread scheduler and inserted on the main thread.
     * The finished lists are published once, when the last step succeeds.
     */
    private fun populateTheMenu(drawerDisplayableObservableResult: DrawerObservableResult) {
        /**
         * This local list shadows the menuItems property inside this method. It holds the
         * top-level MenuModels, while submenuItems maps a group id to that group's rows.
         */
        val menuItems = mutableListOf<MenuModel>()
        val submenuItems = HashMap<MenuModel.MenuItemId, List<MenuModel>>()

        /**
         * A new executor is created for each build. doFinally shuts it down when the chain
         * succeeds, fails or is disposed, so a replaced build does not leave its thread running.
         */
        val singleThreadExecutor = Executors.newSingleThreadExecutor()
        val singleThreadScheduler = Schedulers.from(singleThreadExecutor)

        /**
         * The profile group's title is the username, or null when the user is anonymous. It is
         * added without translation because its titleRes is passed as null.
         */
        val profileModel = MenuModel(
            MenuModel.MenuItemId.GROUP_PROFILE,
            inAuth = true,
            inAnon = true,
            title = drawerDisplayableObservableResult.username.toNullable()
        )

        val paymentGroupModel = MenuModel(
            MenuModel.MenuItemId.GROUP_PAYMENT,
            inAuth = true,
            inAnon = true
        )

        val contactGroupModel = MenuModel(
            MenuModel.MenuItemId.GROUP_CONTACT,
            inAuth = true,
            inAnon = true
        )

        /**
         * This is the only group model here that carries its own condition. If that condition
         * returns false, the group is not added, and its rows then have no submenu list to join
         * while a user is logged in.
         */
        val newsAndFaqGroupModel = MenuModel(
            MenuModel.MenuItemId.GROUP_FAQ_NEWS,
            inAuth = true,
            inAnon = true,
            iconResId = R.drawable.ic_faq,
            condition = newsAndFaqGroupCondition
        )

        /**
         * Position 0 places the profile group at the top of menuItems. The later rows use
         * profileModel.id as their parent.
         */
        val disposable = translateAndAdd( // PROFILE
            drawerDisplayableObservableResult,
            singleThreadScheduler,
            this,
            submenuItems,
            menuItems,
            null,
            profileModel,
            0
        )
            .flatMap(
                addPaymentGroup(
                    paymentGroupModel,
                    drawerDisplayableObservableResult,
                    singleThreadScheduler,
                    this,
                    submenuItems,
                    menuItems
                )
            )
            .flatMap(
                addContactGroup(
                    contactGroupModel,
                    drawerDisplayableObservableResult,
                    singleThreadScheduler,
                    this,
                    submenuItems,
                    menuItems
                )
            )
            .flatMap(
                addProfileRow(
                    profileModel,
                    drawerDisplayableObservableResult,
                    singleThreadScheduler,
                    this,
                    submenuItems,
                    menuItems
                )
            )
            .flatMap(
                addLoginRow(
                    drawerDisplayableObservableResult,
                    singleThreadScheduler,
                    this,
                    submenuItems,
                    menuItems
                )
            )
            .flatMap(
                addSwitchProfileRow(
                    profileModel,
                    drawerDisplayableObservableResult,
                    singleThreadScheduler,
                    this,
                    submenuItems,
                    menuItems
                )
            )
            .flatMap(
                addLanguageRow(
                    profileModel,
                    drawerDisplayableObservableResult,
                    singleThreadScheduler,
                    this,
                    submenuItems,
                    menuItems
                )
            )
            .flatMap(
                addVehiclesRow(
                    profileModel,
                    drawerDisplayableObservableResult,
                    singleThreadScheduler,
                    this,
                    submenuItems,
                    menuItems
                )
            )
            .flatMap(
                addRfidRow(
                    profileModel,
                    drawerDisplayableObservableResult,
                    singleThreadScheduler,
                    this,
                    submenuItems,
                    menuItems
                )
            )
            .flatMap(
                addSettingsRow(
                    profileModel,
                    drawerDisplayableObservableResult,
                    singleThreadScheduler,
                    this,
                    submenuItems,
                    menuItems
                )
            )
            // Logout
            .flatMap{
                // nav_log_out is inAnon false, so this row is added only when a username is
                // present. Position 6 inside the profile submenu is clamped by addToList. For
                // example, if the submenu holds 4 rows at this point, the logout row becomes the
                // fifth.
                translateAndAdd(
                    drawerDisplayableObservableResult,
                    singleThreadScheduler,
                    this,
                    submenuItems,
                    menuItems,
                    R.string.nav_log_out,
                    MenuModel(
                        MenuModel.MenuItemId.LOGOUT,
                        inAnon = false,
                        inAuth = true,
                        iconResId = R.drawable.ic_log_out
                    ),
                    6,
                    profileModel.id
                )
            }
            .flatMap(
                addPaymentRow(
                    drawerDisplayableObservableResult,
                    paymentGroupModel,
                    singleThreadScheduler,
                    this,
                    submenuItems,
                    menuItems
                )
            )
            .flatMap(
                addSessionsRow(
                    drawerDisplayableObservableResult,
                    paymentGroupModel,
                    singleThreadScheduler,
                    this,
                    submenuItems,
                    menuItems
                )
            )
            .flatMap(
                addSupportRow(
                    drawerDisplayableObservableResult,
                    contactGroupModel,
                    singleThreadScheduler,
                    this,
                    submenuItems,
                    menuItems
                )
            )
            .flatMap(
                addOurServiceRow(
                    contactGroupModel,
                    drawerDisplayableObservableResult,
                    singleThreadScheduler,
                    this,
                    submenuItems,
                    menuItems
                )
            )
            .flatMap(
                addHelpRow(
                    contactGroupModel,
                    drawerDisplayableObservableResult,
                    singleThreadScheduler,
                    this,
                    submenuItems,
                    menuItems
                )
            )
            .flatMap(
                addNewsAndFaqGroup(
                    newsAndFaqGroupModel,
                    drawerDisplayableObservableResult,
                    singleThreadScheduler,
                    this,
                    submenuItems,
                    menuItems
                )
            )
            .flatMap(
                addNewsRow(
                    newsAndFaqGroupModel,
                    drawerDisplayableObservableResult,
                    singleThreadScheduler,
                    this,
                    submenuItems,
                    menuItems
                )
            )
            .flatMap(
                addFaqRow(
                    newsAndFaqGroupModel,
                    drawerDisplayableObservableResult,
                    singleThreadScheduler,
                    this,
                    submenuItems,
                    menuItems
                )
            )
            .flatMap(
                addCustomMenuLinkRow(
                    newsAndFaqGroupModel,
                    this,
                    drawerDisplayableObservableResult,
                    singleThreadScheduler,
                    submenuItems,
                    menuItems
                )
            )
            .doFinally { singleThreadExecutor.shutdown() }
            .subscribe { _ ->
                viewModel.menuItemsUpdate().accept(MenuItemsData(menuItems, submenuItems))
            }

        /**
         * Disposing the previous build stops it before it can publish its stale lists, and also
         * fires its doFinally, which shuts down that build's executor.
         */
        menuBuild?.dispose()
        menuBuild = disposable
        /**
         * The build is also registered with the screen's manager, so screen teardown stops a build
         * that is still running.
         */
        disposableManager.add(
            disposable
        )
    }

    /**
     * Shows a row when the user is logged in and the model is inAuth, or when the model is inAnon.
     * For example, LOGOUT (inAuth true, inAnon false) is skipped for None and shown for Some.
     * Every path returns a Single<Unit>, so a skipped row never breaks the flatMap chain. The
     * parent argument is used only to reach localisationService.
     */
    internal fun translateAndAdd(
        drawerDisplayableObservableResult: DrawerObservableResult,
        singleThreadScheduler: Scheduler,
        parent: DrawerPresenter,
        submenuItems: HashMap<MenuModel.MenuItemId, List<MenuModel>>,
        menuItems: MutableList<MenuModel>,
        titleRes: Int?,
        menuModel: MenuModel,
        position: Int,
        parentId: MenuModel.MenuItemId? = null,
        differentLocalisation: Boolean = false
    ): Single<Unit> {
        // in auth(username present) &&in auth model || in anon model
        return (if ((drawerDisplayableObservableResult.username is Some && menuModel.inAuth)
            || menuModel.inAnon
        ) {
            // instanceData!! depends on the subscriber in startObserveAuth, which calls
            // populateTheMenu only for results whose instance data is non-null.
            if (!menuModel.condition(
                    drawerDisplayableObservableResult.instanceData!!,
                    drawerDisplayableObservableResult.userCount
                )) {
                // The row is skipped because its condition failed. The step still emits Unit so
                // the next step runs.
                Single.just(Unit).subscribeOn(singleThreadScheduler)
            } else if (titleRes == null) {
                // With no title resource, the model is inserted right away during this call, using
                // its existing title, before the returned Single is subscribed.
                addToList(
                    drawerDisplayableObservableResult,
                    submenuItems,
                    menuItems,
                    parentId,
                    position,
                    menuModel
                )
                Single.just(Unit).subscribeOn(singleThreadScheduler)
            } else {
                // The translation lookup is subscribed on the build's single-thread scheduler. The
                // insertion in doOnSuccess runs after observeOn, so it happens on the main thread
                // with a copy that carries the translated title.
                parent.localisationService.getTranslation(titleRes)
                    .subscribeOn(singleThreadScheduler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { translatedTitle ->
                        addToList(
                            drawerDisplayableObservableResult,
                            submenuItems,
                            menuItems,
                            parentId,
                            position,
                            menuModel.copy(title = translatedTitle)
                        )
                    }
                    .map { unitMapper(it) }
            }
        } else {
            // Nothing is added, because the row is hidden for the current login state.
            Single.just(Unit).observeOn(singleThreadScheduler)
        })
    }

    /**
     * A model is top-level when it is a group or when the user is anonymous. A top-level model is
     * inserted into menuItems and gets a fresh empty submenu list under its id, which replaces any
     * earlier list for that id. Any other model is inserted into its parent's submenu list.
     */
    private fun addToList(
        drawerDisplayableObservableResult: DrawerObservableResult,
        submenuItems: HashMap<MenuModel.MenuItemId, List<MenuModel>>,
        menuItems: MutableList<MenuModel>,
        parentId: MenuModel.MenuItemId?,
        position: Int,
        menuModel: MenuModel
    ) {
        val isTopLevel =
            menuModel.isGroup || drawerDisplayableObservableResult.username is None
        val length = if (isTopLevel) {
            submenuItems[menuModel.id] = ArrayList()
            menuItems.size
        } else {
            // For a child, the insertion bound is the parent's current submenu size. It is 0 when
            // parentId is null or the parent has no list yet.
            parentId?.run { submenuItems[this]?.size } ?: 0
        }

        // Positions beyond the end are clamped so that add(index) does not go past the size. For
        // example, position 6 with 3 existing rows gives pos 3, which appends; position 0 always
        // inserts at the front.
        val pos = if (position >= length) length else position

        if (isTopLevel) {
            // When the user is anonymous, plain rows land here too, so they show as top-level
            // entries with their own empty submenu list.
            menuItems.add(pos, menuModel)
        } else if (parentId != null) {
            try {
                // The cast works because top-level lists are created as ArrayList above. If the
                // parent group was never added, for example because its condition failed, the !!
                // throws and the row is dropped with only a log line.
                val list = submenuItems[parentId]!!
                (list as MutableList<MenuModel>).add(pos, menuModel)
            } catch (e: Exception) {
                Timber.e("Drawer parent injection fail. $e")
            }
        }
    }

    /**
     * The boolean resource custom_login_only chooses the JWT login flow over the standard one.
     * Both flows receive a fresh PopNavigationResolver.
     */
    fun onLoginClicked() {
        if (context.resources.getBoolean(R.bool.custom_login_only))
            screenNavigator.goToJwtLogin(PopNavigationResolver())
        else
            screenNavigator.goToLogin(PopNavigationResolver())
    }

    fun onVehicleClicked() {
        TealiumHelper.trackEvent(context, TealiumHelper.Event.SIDE_MENU_MY_VEHICLE)
        screenNavigator.goToVehicles()
    }

    /**
     * The Braintree state in the activity view model is reset before authRepository.logout(). This
     * handler does not navigate.
     */
    fun onLogoutClicked() {
        TealiumHelper.trackEvent(context, TealiumHelper.Event.SIDE_MENU_SIGN_OUT)
        activityViewModel.resetBraintree()
        authRepository.logout()
    }

    /**
     * Instance data is fetched again on each click. A null externalSupportLink is passed on as an
     * empty string through orEmpty, together with the externalSupportEnabled flag.
     */
    fun onSupportClicked() {
        TealiumHelper.trackEvent(context, TealiumHelper.Event.SIDE_MENU_HELPDESK)
        val disposable = instanceDataRepository.getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ instanceData ->
                val externalId = instanceData.externalSupportLink
                screenNavigator.goToSupport(
                    SupportRootInitObj(
                        instanceData.externalSupportEnabled,
                        externalId.orEmpty()
                    )
                )
            }, supportErrorHandler(Timber))

        disposableManager.add(
            disposable
        )
    }

    fun onPaymentClicked() {
        TealiumHelper.trackEvent(context, TealiumHelper.Event.SIDE_MENU_MY_WALLET)
        screenNavigator.goToPaymentDashboard()
    }

    fun onLanguageClicked() {
        TealiumHelper.trackEvent(context, TealiumHelper.Event.SIDE_MENU_LANGUAGE)
        screenNavigator.goToLanguages()
    }

    fun onHelpClicked() {
        TealiumHelper.trackEvent(context, TealiumHelper.Event.SIDE_MENU_TIPS_AND_TRICKS)
        screenNavigator.goToHelp(false)
    }

    fun onRfidClicked() {
        screenNavigator.goToRfid()
    }

    fun onSessionsClicked() {
        TealiumHelper.trackEvent(context, TealiumHelper.Event.SIDE_MENU_SESSIONS)
        screenNavigator.goToPastSessions()
    }

    fun onSettingsClicked() {
        TealiumHelper.trackEvent(context, TealiumHelper.Event.SIDE_MENU_SETTINGS)
        screenNavigator.goToSettings()
    }

    fun onCouponsClicked() {
        screenNavigator.goToCouponsList(CouponListController.Mode.BROWSING, null, null)
    }

    fun onAboutClicked() {
        screenNavigator.goToAbout()
    }

    fun onProfileClicked() {
        TealiumHelper.trackEvent(context, TealiumHelper.Event.SIDE_MENU_MY_PROFILE)
        screenNavigator.goToProfile()
    }

    fun onBookingsClicked() {
        screenNavigator.goToBookings()
    }

    /**
     * Opens the instance's registration link in a web view titled nav_register, after fetching
     * instance data on each click.
     */
    fun onExternalRegisterClicked() {
        val disposable = instanceDataRepository.getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ instanceData ->
                screenNavigator.goToWebView(WebViewInitObject(
                    url = Uri.parse(instanceData.externalRegistrationLink),
                    title = R.string.nav_register
                ))
            }, externalRegisterErrorHandler)

        disposableManager.add(
            disposable
        )
    }

    /**
     * The switch-user action is delegated to outsideActionConsumer; the presenter keeps no state
     * for it.
     */
    fun onSwitchUserClicked() {
        outsideActionConsumer.onSwitchUserClicked()
    }

    /**
     * The news page opens only when URLUtil.isValidUrl accepts newsUri. Otherwise the click does
     * nothing except what the error handler logs on a failed fetch. reloadOnSwitchUser is set for
     * this page.
     */
    fun onNewsClicked() {
        val disposable = instanceDataRepository.getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { instanceData ->
                    if (URLUtil.isValidUrl(instanceData.newsUri)) {
                        screenNavigator.goToWebView(
                            WebViewInitObject(
                                url = Uri.parse(instanceData.newsUri),
                                title = R.string.nav_news,
                                reloadOnSwitchUser = true
                            )
                        )
                    }
                },
                newsErrorHandler(Timber)
            )

        disposableManager.add(disposable)
    }

    /**
     * The same rule as news applies here: the FAQ page opens only for a URL that
     * URLUtil.isValidUrl accepts, and it is flagged to reload on user switch.
     */
    fun onFaqClicked() {
        val disposable = instanceDataRepository.getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { instanceData ->
                    if (URLUtil.isValidUrl(instanceData.faqUri)) {
                        screenNavigator.goToWebView(
                            WebViewInitObject(
                                url = Uri.parse(instanceData.faqUri),
                                title = R.string.nav_faq,
                                reloadOnSwitchUser = true
                            )
                        )
                    }
                },
                faqErrorHandler(Timber)
            )

        disposableManager.add(disposable)
    }

    /**
     * The user token and the active federation systems are zipped through federationPair. The
     * pair's first value fills the link template, and the second is the collection of systems
     * checked below. The web view opens only if one of those systems has the configured id. For
     * example, configured id 7 and active ids [3, 7] give a count of 1, which opens the link;
     * otherwise a bottom sheet offers to link accounts.
     */
    fun onExternalMenuLinkClick() {
        val disposable = Single.zip(
            privateRepo.getUserToken(),
            authRepository.getActiveFederationSystems(),
            federationPair)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The configured federation system id comes from an integer resource, so the
                    // check below can differ between builds.
                    val federationSystemId = context.resources.getInteger(R.integer.custom_federation_system_id)
                    // The Iceland template is chosen only when the current language exactly equals
                    // the locale_iceland string. Every other language gets the English template.
                    val urlString = if (localisationService.getCurrentLanguage() == context.getString(R.string.locale_iceland)) {
                        context.getString(R.string.custom_menu_link_is, it.first)
                    } else {
                        context.getString(R.string.custom_menu_link_en, it.first)
                    }
                    if (it.second.count { aS -> aS.federationSystem.id == federationSystemId } > 0) {
                        screenNavigator.goToWebView(WebViewInitObject(
                            url = Uri.parse(urlString),
                            title = R.string.custom_menu_link_1
                        ))
                    } else {
                        // The same urlString goes to linkAccountsAction, so the link built here is
                        // available to the action after the accounts are linked.
                        activity.showGeneralBottomSheet(
                            localisationService = localisationService,
                            title = R.string.link_federation_sso_request_title,
                            description = R.string.link_federation_sso_request_desc,
                            parName = R.string.btn_link_accounts,
                            description_params = arrayOf(context.getString(R.string.app_name)),
                            parAction = linkAccountsAction(this, urlString),
                            negName = R.string.cancel_btn
                        )
                    }
                },
                externalMenuLinkErrorHandler(Timber)
            )
        disposableManager.add(disposable)
    }

    /**
     * Tracks the event, then opens the instance's ourServiceLink in a web view titled
     * nav_our_service. Instance data is fetched again on each click.
     */
    fun onOurServiceClicked() {
        TealiumHelper.trackEvent(context, TealiumHelper.Event.SIDE_MENU_OUR_SERVICES)
        val disposable = instanceDataRepository.getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ instanceData ->
                screenNavigator.goToWebView(WebViewInitObject(
                    url = Uri.parse(instanceData.ourServiceLink),
                    title = R.string.nav_our_service
                ))
            }, ourServiceErrorHandler)

        disposableManager.add(disposable)
    }
}
