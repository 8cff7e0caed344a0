/*
 * Building blocks for the drawer menu that DrawerPresenter assembles. The MenuModel factory
 * derives the group flag from whether the id's name starts with GROUP_. Each add function wraps
 * one row or group into a Step. When applied, a Step hands the model, its title resource, position
 * and optional parent id to the presenter's translateAndAdd and returns its Single. Conditions are
 * predicates over InstanceData and an Int. The remaining values map or combine stream items and
 * log errors.
 */
package com.nordanex.thor.base.drawer

import android.net.Uri
import com.nordanex.thor.R
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.model.schemes.auth.UserInstanceFederationSystemScheme
import com.nordanex.thor.screens.web.WebViewInitObject
import com.gojuno.koptional.None
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import timber.log.Timber

private typealias Result = DrawerPresenter.DrawerObservableResult
private typealias Submenus = HashMap<MenuModel.MenuItemId, List<MenuModel>>
/**
 * A Step ignores its Unit input and returns a SingleSource<Unit>, the shape Single.flatMap takes.
 */
private typealias Step = Function<Unit, SingleSource<Unit>>

/**
 * A row as DrawerPresenter builds it: the group ids are groups, the title is the row's text.
 */
fun MenuModel(
    id: MenuModel.MenuItemId,
    inAuth: Boolean = false,
    inAnon: Boolean = false,
    title: String? = null,
    iconResId: Int? = null,
    condition: (InstanceData, Int) -> Boolean = defaultCondition,
    warning: Warning = Warning.NONE,
    counter: Int = 0
) = MenuModel(id, id.name.startsWith("GROUP_"), inAuth, inAnon, iconResId, title.orEmpty(), warning, condition, counter)

/**
 * Replaces only the text; id, flags, icon, warning, condition and counter keep their values.
 */
fun MenuModel.copy(title: String) = copy(text = title)

/**
 * Accepts every input, so a row built without a condition passes it.
 */
val defaultCondition: (InstanceData, Int) -> Boolean = { _, _ -> true }
/**
 * Each reads one InstanceData flag and ignores the Int; the news-and-FAQ group's condition passes
 * when either of the two flags is on.
 */
val bookingsCondition: (InstanceData, Int) -> Boolean = { instanceData, _ -> instanceData.isBookingEnabled }
val couponsCondition: (InstanceData, Int) -> Boolean = { instanceData, _ -> instanceData.couponsEnabled }
val paymentCondition: (InstanceData, Int) -> Boolean = { instanceData, _ -> instanceData.paymentEnabled }
val newsAndFaqGroupCondition: (InstanceData, Int) -> Boolean = { instanceData, _ -> instanceData.newsEnabled || instanceData.faqEnabled }

/**
 * Defers the translateAndAdd call: nothing is translated or added until the returned Step is
 * applied. Its arguments pass through unchanged.
 */
private fun step(result: Result, scheduler: Scheduler, parent: DrawerPresenter, submenuItems: Submenus,
                 menuItems: MutableList<MenuModel>, titleRes: Int, model: MenuModel, position: Int,
                 parentId: MenuModel.MenuItemId? = null) = Step {
    parent.translateAndAdd(result, scheduler, parent, submenuItems, menuItems, titleRes, model, position, parentId)
}

/**
 * Groups pass their own model with no parent id, at positions 1 (payment), 2 (contact) and 3 (news
 * and FAQ).
 */
internal fun addPaymentGroup(group: MenuModel, result: Result, scheduler: Scheduler, parent: DrawerPresenter, submenuItems: Submenus, menuItems: MutableList<MenuModel>) =
    step(result, scheduler, parent, submenuItems, menuItems, R.string.nav_group_payment, group, 1)

internal fun addContactGroup(group: MenuModel, result: Result, scheduler: Scheduler, parent: DrawerPresenter, submenuItems: Submenus, menuItems: MutableList<MenuModel>) =
    step(result, scheduler, parent, submenuItems, menuItems, R.string.nav_group_contact, group, 2)

/**
 * Profile rows go under the profile group's id at positions 0 to 5: profile, switch profile,
 * language, vehicles, RFID, settings.
 */
internal fun addProfileRow(profile: MenuModel, result: Result, scheduler: Scheduler, parent: DrawerPresenter, submenuItems: Submenus, menuItems: MutableList<MenuModel>) =
    step(result, scheduler, parent, submenuItems, menuItems, R.string.nav_profile,
        MenuModel(MenuModel.MenuItemId.PROFILE, inAuth = true, iconResId = R.drawable.ic_profile), 0, profile.id)

/** The login row, for anonymous users only. */
internal fun addLoginRow(result: Result, scheduler: Scheduler, parent: DrawerPresenter, submenuItems: Submenus, menuItems: MutableList<MenuModel>) =
    if (result.username is None) {
        // Login takes position 0 with no parent id and is flagged inAnon only.
        step(result, scheduler, parent, submenuItems, menuItems, R.string.nav_login,
            MenuModel(MenuModel.MenuItemId.LOGIN, inAnon = true, iconResId = R.drawable.ic_profile), 0)
    } else {
        // With a username present, the step emits Unit without touching either list.
        Step { Single.just(Unit) }
    }

/**
 * The condition uses its Int as the user count and passes above one: a count of 1 fails, 2 passes.
 */
internal fun addSwitchProfileRow(profile: MenuModel, result: Result, scheduler: Scheduler, parent: DrawerPresenter, submenuItems: Submenus, menuItems: MutableList<MenuModel>) =
    step(result, scheduler, parent, submenuItems, menuItems, R.string.nav_switch_profile,
        MenuModel(MenuModel.MenuItemId.SWITCH_PROFILE, inAuth = true, iconResId = R.drawable.ic_profile,
            condition = { _, userCount -> userCount > 1 }), 1, profile.id)

/**
 * Among the profile rows, only language is flagged for both signed-in and anonymous users.
 */
internal fun addLanguageRow(profile: MenuModel, result: Result, scheduler: Scheduler, parent: DrawerPresenter, submenuItems: Submenus, menuItems: MutableList<MenuModel>) =
    step(result, scheduler, parent, submenuItems, menuItems, R.string.nav_language,
        MenuModel(MenuModel.MenuItemId.LANGUAGE, inAuth = true, inAnon = true, iconResId = R.drawable.ic_language), 2, profile.id)

internal fun addVehiclesRow(profile: MenuModel, result: Result, scheduler: Scheduler, parent: DrawerPresenter, submenuItems: Submenus, menuItems: MutableList<MenuModel>) =
    step(result, scheduler, parent, submenuItems, menuItems, R.string.nav_vehicles,
        MenuModel(MenuModel.MenuItemId.VEHICLE, inAuth = true, iconResId = R.drawable.ic_vehicle), 3, profile.id)

internal fun addRfidRow(profile: MenuModel, result: Result, scheduler: Scheduler, parent: DrawerPresenter, submenuItems: Submenus, menuItems: MutableList<MenuModel>) =
    step(result, scheduler, parent, submenuItems, menuItems, R.string.nav_rfid,
        MenuModel(MenuModel.MenuItemId.RFID, inAuth = true, iconResId = R.drawable.ic_rfid), 4, profile.id)

internal fun addSettingsRow(profile: MenuModel, result: Result, scheduler: Scheduler, parent: DrawerPresenter, submenuItems: Submenus, menuItems: MutableList<MenuModel>) =
    step(result, scheduler, parent, submenuItems, menuItems, R.string.nav_settings,
        MenuModel(MenuModel.MenuItemId.SETTINGS, inAuth = true, iconResId = R.drawable.ic_settings), 5, profile.id)

/** The wallet row, marked while a payment or invoice warning stands. */
internal fun addPaymentRow(result: Result, group: MenuModel, scheduler: Scheduler, parent: DrawerPresenter, submenuItems: Submenus, menuItems: MutableList<MenuModel>) =
    step(result, scheduler, parent, submenuItems, menuItems, R.string.nav_payment,
        MenuModel(MenuModel.MenuItemId.PAYMENT, inAuth = true, iconResId = R.drawable.ic_wallet, condition = paymentCondition,
            warning = if (result.paymentWarning || result.invoiceWarning) Warning.RED else Warning.NONE), 0, group.id)

/**
 * Sessions sits at position 1 under the given group and, having no condition, uses
 * defaultCondition.
 */
internal fun addSessionsRow(result: Result, group: MenuModel, scheduler: Scheduler, parent: DrawerPresenter, submenuItems: Submenus, menuItems: MutableList<MenuModel>) =
    step(result, scheduler, parent, submenuItems, menuItems, R.string.nav_sessions,
        MenuModel(MenuModel.MenuItemId.SESSIONS, inAuth = true, iconResId = R.drawable.ic_time), 1, group.id)

/** The helpdesk row, counting the tickets with unread answers. */
internal fun addSupportRow(result: Result, group: MenuModel, scheduler: Scheduler, parent: DrawerPresenter, submenuItems: Submenus, menuItems: MutableList<MenuModel>) =
    step(result, scheduler, parent, submenuItems, menuItems, R.string.nav_support,
        MenuModel(MenuModel.MenuItemId.SUPPORT, inAuth = true, inAnon = true, iconResId = R.drawable.ic_message,
            counter = result.helpdeskWarning), 0, group.id)

/**
 * Its condition requires a non-null ourServiceLink in the instance data.
 */
internal fun addOurServiceRow(group: MenuModel, result: Result, scheduler: Scheduler, parent: DrawerPresenter, submenuItems: Submenus, menuItems: MutableList<MenuModel>) =
    step(result, scheduler, parent, submenuItems, menuItems, R.string.nav_our_service,
        MenuModel(MenuModel.MenuItemId.OUR_SERVICE, inAuth = true, inAnon = true, iconResId = R.drawable.ic_partner,
            condition = { instanceData, _ -> instanceData.ourServiceLink != null }), 1, group.id)

/**
 * Help has no condition and is flagged for signed-in and anonymous users.
 */
internal fun addHelpRow(group: MenuModel, result: Result, scheduler: Scheduler, parent: DrawerPresenter, submenuItems: Submenus, menuItems: MutableList<MenuModel>) =
    step(result, scheduler, parent, submenuItems, menuItems, R.string.nav_help,
        MenuModel(MenuModel.MenuItemId.HELP, inAuth = true, inAnon = true, iconResId = R.drawable.ic_faq), 2, group.id)

internal fun addNewsAndFaqGroup(group: MenuModel, result: Result, scheduler: Scheduler, parent: DrawerPresenter, submenuItems: Submenus, menuItems: MutableList<MenuModel>) =
    step(result, scheduler, parent, submenuItems, menuItems, R.string.nav_group_faq_news, group, 3)

/**
 * News and FAQ take positions 0 and 1 of their group, each gated on its own flag, while the
 * group's condition needs only one of them.
 */
internal fun addNewsRow(group: MenuModel, result: Result, scheduler: Scheduler, parent: DrawerPresenter, submenuItems: Submenus, menuItems: MutableList<MenuModel>) =
    step(result, scheduler, parent, submenuItems, menuItems, R.string.nav_news,
        MenuModel(MenuModel.MenuItemId.NEWS, inAuth = true, inAnon = true, iconResId = R.drawable.ic_faq,
            condition = { instanceData, _ -> instanceData.newsEnabled }), 0, group.id)

internal fun addFaqRow(group: MenuModel, result: Result, scheduler: Scheduler, parent: DrawerPresenter, submenuItems: Submenus, menuItems: MutableList<MenuModel>) =
    step(result, scheduler, parent, submenuItems, menuItems, R.string.nav_faq,
        MenuModel(MenuModel.MenuItemId.FAQ, inAuth = true, inAnon = true, iconResId = R.drawable.ic_faq,
            condition = { instanceData, _ -> instanceData.faqEnabled }), 1, group.id)

/** The custom menu link, where the build enables the custom federation. */
internal fun addCustomMenuLinkRow(group: MenuModel, parent: DrawerPresenter, result: Result, scheduler: Scheduler, submenuItems: Submenus, menuItems: MutableList<MenuModel>) =
    step(result, scheduler, parent, submenuItems, menuItems, R.string.custom_menu_link_1,
        MenuModel(MenuModel.MenuItemId.CUSTOM_MENU_LINK, inAuth = true, iconResId = R.drawable.ic_partner,
            condition = { _, _ -> parent.context.resources.getBoolean(R.bool.enable_custom_federation) }), 2, group.id)

/**
 * Logs the failure together with the last known username, which may be null.
 */
internal fun instanceDataErrorHandler(parent: DrawerPresenter) = Consumer<Throwable> { Timber.e(it, "Drawer without instance data, user %s", parent.lastUsername) }

/**
 * Packs the values gathered earlier with the arriving instance data into a Result. A null
 * lastUsername becomes None, which addLoginRow treats as no username.
 */
internal fun instanceDataMapper(parent: DrawerPresenter, lang: String, userCount: Int, paymentWarning: Boolean,
                                invoiceWarning: Boolean, helpdeskWarning: Int) = Function<InstanceData, Result> {
    Result(parent.lastUsername ?: None, lang, userCount, paymentWarning, invoiceWarning, helpdeskWarning, it)
}

/**
 * True when at least one current charging session exists; an empty list gives false.
 */
internal fun hasChargingSessions() = Function<List<CurrentChargingSession>, Boolean> { it.isNotEmpty() }

/**
 * Discards its argument and returns Unit.
 */
internal fun unitMapper(@Suppress("UNUSED_PARAMETER") value: Any) = Unit

/**
 * Joins a token string and a federation system list into one Pair, so a source that combines two
 * streams emits both together.
 */
internal val federationPair = BiFunction<String, List<UserInstanceFederationSystemScheme>, Pair<String, List<UserInstanceFederationSystemScheme>>> { token, systems -> Pair(token, systems) }

/** Opens the link's page, where the accounts are linked. */
internal fun linkAccountsAction(parent: DrawerPresenter, url: String): () -> Unit = {
    parent.screenNavigator.goToWebView(WebViewInitObject(url = Uri.parse(url), title = R.string.custom_menu_link_1))
}

/**
 * Each of these handlers only logs the throwable to Timber.
 */
internal val observeAuthErrorHandler = Consumer<Throwable> { Timber.e(it) }
internal val chargingSessionsErrorHandler = Consumer<Throwable> { Timber.e(it) }
internal val topMenuErrorHandler = Consumer<Throwable> { Timber.e(it) }
internal val externalRegisterErrorHandler = Consumer<Throwable> { Timber.e(it) }
internal val ourServiceErrorHandler = Consumer<Throwable> { Timber.e(it) }
/**
 * These log through the Timber forest passed in rather than the static Timber calls above; the
 * logging is the same.
 */
internal fun supportErrorHandler(timber: Timber.Forest) = Consumer<Throwable> { timber.e(it) }
internal fun newsErrorHandler(timber: Timber.Forest) = Consumer<Throwable> { timber.e(it) }
internal fun faqErrorHandler(timber: Timber.Forest) = Consumer<Throwable> { timber.e(it) }
internal fun externalMenuLinkErrorHandler(timber: Timber.Forest) = Consumer<Throwable> { timber.e(it) }
