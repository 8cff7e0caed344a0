package com.nordanex.thor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.databinding.AppBarPlainBindingImpl;
import com.nordanex.thor.databinding.AppBarPlainTabsBindingImpl;
import com.nordanex.thor.databinding.BottomSheetAccountLinkBindingImpl;
import com.nordanex.thor.databinding.BottomSheetAppReviewBindingImpl;
import com.nordanex.thor.databinding.BottomSheetDialogBindingImpl;
import com.nordanex.thor.databinding.BottomSheetGeneralDialogBindingImpl;
import com.nordanex.thor.databinding.BottomSheetNotificationBindingImpl;
import com.nordanex.thor.databinding.BottomSheetPaymentBlockedBindingImpl;
import com.nordanex.thor.databinding.ListItemAuthorizationTypeBindingImpl;
import com.nordanex.thor.databinding.ListItemConnectorBindingImpl;
import com.nordanex.thor.databinding.ListItemInvoiceBindingImpl;
import com.nordanex.thor.databinding.ListItemLocationHeader2BindingImpl;
import com.nordanex.thor.databinding.ListItemNavigationMenuBindingImpl;
import com.nordanex.thor.databinding.ListItemPastSessionBindingImpl;
import com.nordanex.thor.databinding.ListItemPaymentCardBindingImpl;
import com.nordanex.thor.databinding.ListItemPoiV2BindingImpl;
import com.nordanex.thor.databinding.ListItemTariffBreakdownBindingImpl;
import com.nordanex.thor.databinding.RecyclerViewBindingImpl;
import com.nordanex.thor.databinding.ScreenCurrentChargingV3BindingImpl;
import com.nordanex.thor.databinding.ScreenCurrentChargingV3LocationBindingImpl;
import com.nordanex.thor.databinding.ScreenCurrentChargingV3TimingsBindingImpl;
import com.nordanex.thor.databinding.ScreenLimitsBindingImpl;
import com.nordanex.thor.databinding.ScreenLimitsPartialBindingImpl;
import com.nordanex.thor.databinding.ScreenLoginBindingImpl;
import com.nordanex.thor.databinding.ScreenMessageBindingImpl;
import com.nordanex.thor.databinding.ScreenPasswordChangeBindingImpl;
import com.nordanex.thor.databinding.ScreenPastSessionsRootBindingImpl;
import com.nordanex.thor.databinding.ScreenPaymentCardsBindingImpl;
import com.nordanex.thor.databinding.ScreenRecyclerViewNoAppbarBindingImpl;
import com.nordanex.thor.databinding.ScreenRegistrationSelectionBindingImpl;
import com.nordanex.thor.databinding.ScreenScanBindingImpl;
import com.nordanex.thor.databinding.ScreenSimpleMenuBindingImpl;
import com.nordanex.thor.databinding.ScreenStopChargingBindingImpl;
import com.nordanex.thor.databinding.ScreenSupportRootBindingImpl;
import com.nordanex.thor.databinding.ScreenSupportTicketAddBindingImpl;
import com.nordanex.thor.databinding.ScreenSupportTicketsBindingImpl;
import com.nordanex.thor.databinding.ScreenSupportWelcomeBindingImpl;
import com.nordanex.thor.databinding.ScreenWalletBindingImpl;
import com.nordanex.thor.databinding.ScreenWalletDepositBindingImpl;
import com.nordanex.thor.databinding.ScreenWalletManageSubscriptionsBindingImpl;
import com.nordanex.thor.databinding.ScreenWebViewBindingImpl;
import com.nordanex.thor.databinding.ScreenZohoBindingImpl;
import com.nordanex.thor.databinding.ViewConsumedEnergyBindingImpl;
import com.nordanex.thor.databinding.ViewCurrentChargingAdvancedBindingImpl;
import com.nordanex.thor.databinding.ViewCurrentChargingRoamingBindingImpl;
import com.nordanex.thor.databinding.ViewCurrentChargingSimpleBindingImpl;
import com.nordanex.thor.databinding.ViewCurrentChargingWaitingForDataBindingImpl;
import com.nordanex.thor.databinding.ViewIconLabelDataBindingImpl;
import com.nordanex.thor.databinding.ViewLabelIconBindingImpl;
import com.nordanex.thor.databinding.ViewRangeAddedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves data binding for the 50 layouts of this package in three ways: layout id and root view
 * to binding, root tag to layout id, and numeric id to property name. Every layout appears in five
 * places that must agree: the import, the constant, INTERNAL_LAYOUT_ID_LOOKUP, the switch case and
 * InnerLayoutIdLookup.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants run consecutively from 1 to 50 and must stay unique. 0 is kept free because the
   * lookup returns 0 for an unknown layout. They are private, so renumbering them affects nothing
   * outside this class as long as the lookup entries and switch cases stay in step.
   */
  private static final int LAYOUT_APPBARPLAIN = 1;
  private static final int LAYOUT_APPBARPLAINTABS = 2;
  private static final int LAYOUT_BOTTOMSHEETACCOUNTLINK = 3;
  private static final int LAYOUT_BOTTOMSHEETAPPREVIEW = 4;
  private static final int LAYOUT_BOTTOMSHEETDIALOG = 5;
  private static final int LAYOUT_BOTTOMSHEETGENERALDIALOG = 6;
  private static final int LAYOUT_BOTTOMSHEETNOTIFICATION = 7;
  private static final int LAYOUT_BOTTOMSHEETPAYMENTBLOCKED = 8;
  private static final int LAYOUT_LISTITEMAUTHORIZATIONTYPE = 9;

  private static final int LAYOUT_LISTITEMCONNECTOR = 10;

  private static final int LAYOUT_LISTITEMINVOICE = 11;

  private static final int LAYOUT_LISTITEMLOCATIONHEADER2 = 12;

  private static final int LAYOUT_LISTITEMNAVIGATIONMENU = 13;

  private static final int LAYOUT_LISTITEMPASTSESSION = 14;

  private static final int LAYOUT_LISTITEMPAYMENTCARD = 15;

  private static final int LAYOUT_LISTITEMPOIV2 = 16;

  private static final int LAYOUT_LISTITEMTARIFFBREAKDOWN = 17;

  private static final int LAYOUT_RECYCLERVIEW = 18;

  private static final int LAYOUT_SCREENCURRENTCHARGINGV3 = 19;

  private static final int LAYOUT_SCREENCURRENTCHARGINGV3LOCATION = 20;

  private static final int LAYOUT_SCREENCURRENTCHARGINGV3TIMINGS = 21;

  private static final int LAYOUT_SCREENLIMITS = 22;

  private static final int LAYOUT_SCREENLIMITSPARTIAL = 23;

  private static final int LAYOUT_SCREENLOGIN = 24;

  private static final int LAYOUT_SCREENMESSAGE = 25;

  private static final int LAYOUT_SCREENPASSWORDCHANGE = 26;

  private static final int LAYOUT_SCREENPASTSESSIONSROOT = 27;

  private static final int LAYOUT_SCREENPAYMENTCARDS = 28;

  private static final int LAYOUT_SCREENRECYCLERVIEWNOAPPBAR = 29;

  private static final int LAYOUT_SCREENREGISTRATIONSELECTION = 30;

  private static final int LAYOUT_SCREENSCAN = 31;

  private static final int LAYOUT_SCREENSIMPLEMENU = 32;

  private static final int LAYOUT_SCREENSTOPCHARGING = 33;

  private static final int LAYOUT_SCREENSUPPORTROOT = 34;

  private static final int LAYOUT_SCREENSUPPORTTICKETADD = 35;

  private static final int LAYOUT_SCREENSUPPORTTICKETS = 36;

  private static final int LAYOUT_SCREENSUPPORTWELCOME = 37;

  private static final int LAYOUT_SCREENWALLET = 38;

  private static final int LAYOUT_SCREENWALLETDEPOSIT = 39;

  private static final int LAYOUT_SCREENWALLETMANAGESUBSCRIPTIONS = 40;

  private static final int LAYOUT_SCREENWEBVIEW = 41;

  private static final int LAYOUT_SCREENZOHO = 42;

  private static final int LAYOUT_VIEWCONSUMEDENERGY = 43;

  private static final int LAYOUT_VIEWCURRENTCHARGINGADVANCED = 44;

  private static final int LAYOUT_VIEWCURRENTCHARGINGROAMING = 45;

  private static final int LAYOUT_VIEWCURRENTCHARGINGSIMPLE = 46;

  private static final int LAYOUT_VIEWCURRENTCHARGINGWAITINGFORDATA = 47;

  private static final int LAYOUT_VIEWICONLABELDATA = 48;

  private static final int LAYOUT_VIEWLABELICON = 49;

  private static final int LAYOUT_VIEWRANGEADDED = 50;

  /**
   * Maps R.layout resource ids to the constants 1 to 50 above, so the switch works on those fixed
   * values instead of the resource ids. The initial capacity of 50 equals the number of entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Each put pairs one layout resource with one constant. A resource put twice keeps only the
    // last constant. A constant used for two resources sends both to one case, whose single tag
    // test then rejects the views of the second layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_plain, LAYOUT_APPBARPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_plain_tabs, LAYOUT_APPBARPLAINTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_account_link, LAYOUT_BOTTOMSHEETACCOUNTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_app_review, LAYOUT_BOTTOMSHEETAPPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog, LAYOUT_BOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_general_dialog, LAYOUT_BOTTOMSHEETGENERALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_notification, LAYOUT_BOTTOMSHEETNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_payment_blocked, LAYOUT_BOTTOMSHEETPAYMENTBLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_authorization_type, LAYOUT_LISTITEMAUTHORIZATIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_connector, LAYOUT_LISTITEMCONNECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_invoice, LAYOUT_LISTITEMINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_location_header_2, LAYOUT_LISTITEMLOCATIONHEADER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_navigation_menu, LAYOUT_LISTITEMNAVIGATIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_past_session, LAYOUT_LISTITEMPASTSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_payment_card, LAYOUT_LISTITEMPAYMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_poi_v2, LAYOUT_LISTITEMPOIV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tariff_breakdown, LAYOUT_LISTITEMTARIFFBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view, LAYOUT_RECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_current_charging_v3, LAYOUT_SCREENCURRENTCHARGINGV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_current_charging_v3_location, LAYOUT_SCREENCURRENTCHARGINGV3LOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_current_charging_v3_timings, LAYOUT_SCREENCURRENTCHARGINGV3TIMINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_limits, LAYOUT_SCREENLIMITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_limits_partial, LAYOUT_SCREENLIMITSPARTIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_login, LAYOUT_SCREENLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_message, LAYOUT_SCREENMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_password_change, LAYOUT_SCREENPASSWORDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_past_sessions_root, LAYOUT_SCREENPASTSESSIONSROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_payment_cards, LAYOUT_SCREENPAYMENTCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_recycler_view_no_appbar, LAYOUT_SCREENRECYCLERVIEWNOAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_registration_selection, LAYOUT_SCREENREGISTRATIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_scan, LAYOUT_SCREENSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_simple_menu, LAYOUT_SCREENSIMPLEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_stop_charging, LAYOUT_SCREENSTOPCHARGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_support_root, LAYOUT_SCREENSUPPORTROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_support_ticket_add, LAYOUT_SCREENSUPPORTTICKETADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_support_tickets, LAYOUT_SCREENSUPPORTTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_support_welcome, LAYOUT_SCREENSUPPORTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_wallet, LAYOUT_SCREENWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_wallet_deposit, LAYOUT_SCREENWALLETDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_wallet_manage_subscriptions, LAYOUT_SCREENWALLETMANAGESUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_web_view, LAYOUT_SCREENWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_zoho, LAYOUT_SCREENZOHO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_consumed_energy, LAYOUT_VIEWCONSUMEDENERGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_current_charging_advanced, LAYOUT_VIEWCURRENTCHARGINGADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_current_charging_roaming, LAYOUT_VIEWCURRENTCHARGINGROAMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_current_charging_simple, LAYOUT_VIEWCURRENTCHARGINGSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_current_charging_waiting_for_data, LAYOUT_VIEWCURRENTCHARGINGWAITINGFORDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_icon_label_data, LAYOUT_VIEWICONLABELDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_label_icon, LAYOUT_VIEWLABELICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_range_added, LAYOUT_VIEWRANGEADDED);
  }

  /**
   * Builds the binding for a layout with one root view. Returns null for layout ids not listed
   * here. Throws when the view's tag is null or differs from the expected root tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.screen_login maps to 24. That selects the LAYOUT_SCREENLOGIN case, and
    // with the tag "layout/screen_login_0" it yields a ScreenLoginBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, and the layout constants start at
    // 1, so 0 means the id belongs to no layout listed here. Such ids skip the tag check entirely
    // and end in null, even when the view carries no tag at all.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is rejected before the switch, and only for layouts found in the lookup table.
      // Every case below can therefore build its error message from a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. A value present in INTERNAL_LAYOUT_ID_LOOKUP without a
      // matching case falls out of the switch and returns null, so adding a layout needs an
      // import, a constant, a lookup entry, a case and an InnerLayoutIdLookup entry together.
      switch(localizedLayoutId) {
        case  LAYOUT_APPBARPLAIN: {
          // The root tag must be exactly "layout/app_bar_plain_0". Calling equals on the literal
          // also handles a tag that is not a String: it just fails the match and reaches the throw
          // below. Every case follows this pattern of "layout/" plus the resource name plus "_0",
          // and the same literal must also be a key in InnerLayoutIdLookup, or getLayoutId will
          // not map that tag back to its layout.
          if ("layout/app_bar_plain_0".equals(tag)) {
            return new AppBarPlainBindingImpl(component, view);
          }
          // A wrong tag is an error here rather than a null result, because the layout id has
          // already matched. The message includes the received tag.
          throw new IllegalArgumentException("The tag for app_bar_plain is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARPLAINTABS: {
          if ("layout/app_bar_plain_tabs_0".equals(tag)) {
            return new AppBarPlainTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_plain_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETACCOUNTLINK: {
          if ("layout/bottom_sheet_account_link_0".equals(tag)) {
            return new BottomSheetAccountLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_account_link is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETAPPREVIEW: {
          if ("layout/bottom_sheet_app_review_0".equals(tag)) {
            return new BottomSheetAppReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_app_review is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOG: {
          if ("layout/bottom_sheet_dialog_0".equals(tag)) {
            return new BottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETGENERALDIALOG: {
          if ("layout/bottom_sheet_general_dialog_0".equals(tag)) {
            return new BottomSheetGeneralDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_general_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETNOTIFICATION: {
          if ("layout/bottom_sheet_notification_0".equals(tag)) {
            return new BottomSheetNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETPAYMENTBLOCKED: {
          if ("layout/bottom_sheet_payment_blocked_0".equals(tag)) {
            return new BottomSheetPaymentBlockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_payment_blocked is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMAUTHORIZATIONTYPE: {
          if ("layout/list_item_authorization_type_0".equals(tag)) {
            return new ListItemAuthorizationTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_authorization_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONNECTOR: {
          if ("layout/list_item_connector_0".equals(tag)) {
            return new ListItemConnectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_connector is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINVOICE: {
          if ("layout/list_item_invoice_0".equals(tag)) {
            return new ListItemInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLOCATIONHEADER2: {
          if ("layout/list_item_location_header_2_0".equals(tag)) {
            return new ListItemLocationHeader2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_location_header_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNAVIGATIONMENU: {
          if ("layout/list_item_navigation_menu_0".equals(tag)) {
            return new ListItemNavigationMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_navigation_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPASTSESSION: {
          if ("layout/list_item_past_session_0".equals(tag)) {
            return new ListItemPastSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_past_session is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPAYMENTCARD: {
          if ("layout/list_item_payment_card_0".equals(tag)) {
            return new ListItemPaymentCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_payment_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPOIV2: {
          if ("layout/list_item_poi_v2_0".equals(tag)) {
            return new ListItemPoiV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_poi_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTARIFFBREAKDOWN: {
          if ("layout/list_item_tariff_breakdown_0".equals(tag)) {
            return new ListItemTariffBreakdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_tariff_breakdown is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEW: {
          if ("layout/recycler_view_0".equals(tag)) {
            return new RecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENCURRENTCHARGINGV3: {
          if ("layout/screen_current_charging_v3_0".equals(tag)) {
            return new ScreenCurrentChargingV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_current_charging_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENCURRENTCHARGINGV3LOCATION: {
          if ("layout/screen_current_charging_v3_location_0".equals(tag)) {
            return new ScreenCurrentChargingV3LocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_current_charging_v3_location is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENCURRENTCHARGINGV3TIMINGS: {
          if ("layout/screen_current_charging_v3_timings_0".equals(tag)) {
            return new ScreenCurrentChargingV3TimingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_current_charging_v3_timings is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENLIMITS: {
          if ("layout/screen_limits_0".equals(tag)) {
            return new ScreenLimitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_limits is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENLIMITSPARTIAL: {
          if ("layout/screen_limits_partial_0".equals(tag)) {
            return new ScreenLimitsPartialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_limits_partial is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENLOGIN: {
          if ("layout/screen_login_0".equals(tag)) {
            return new ScreenLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_login is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENMESSAGE: {
          if ("layout/screen_message_0".equals(tag)) {
            return new ScreenMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_message is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENPASSWORDCHANGE: {
          if ("layout/screen_password_change_0".equals(tag)) {
            return new ScreenPasswordChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_password_change is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENPASTSESSIONSROOT: {
          if ("layout/screen_past_sessions_root_0".equals(tag)) {
            return new ScreenPastSessionsRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_past_sessions_root is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENPAYMENTCARDS: {
          if ("layout/screen_payment_cards_0".equals(tag)) {
            return new ScreenPaymentCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_payment_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENRECYCLERVIEWNOAPPBAR: {
          if ("layout/screen_recycler_view_no_appbar_0".equals(tag)) {
            return new ScreenRecyclerViewNoAppbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_recycler_view_no_appbar is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENREGISTRATIONSELECTION: {
          if ("layout/screen_registration_selection_0".equals(tag)) {
            return new ScreenRegistrationSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_registration_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENSCAN: {
          if ("layout/screen_scan_0".equals(tag)) {
            return new ScreenScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENSIMPLEMENU: {
          if ("layout/screen_simple_menu_0".equals(tag)) {
            return new ScreenSimpleMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_simple_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENSTOPCHARGING: {
          if ("layout/screen_stop_charging_0".equals(tag)) {
            return new ScreenStopChargingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_stop_charging is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENSUPPORTROOT: {
          if ("layout/screen_support_root_0".equals(tag)) {
            return new ScreenSupportRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_support_root is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENSUPPORTTICKETADD: {
          if ("layout/screen_support_ticket_add_0".equals(tag)) {
            return new ScreenSupportTicketAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_support_ticket_add is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENSUPPORTTICKETS: {
          if ("layout/screen_support_tickets_0".equals(tag)) {
            return new ScreenSupportTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_support_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENSUPPORTWELCOME: {
          if ("layout/screen_support_welcome_0".equals(tag)) {
            return new ScreenSupportWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_support_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENWALLET: {
          if ("layout/screen_wallet_0".equals(tag)) {
            return new ScreenWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENWALLETDEPOSIT: {
          if ("layout/screen_wallet_deposit_0".equals(tag)) {
            return new ScreenWalletDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_wallet_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENWALLETMANAGESUBSCRIPTIONS: {
          if ("layout/screen_wallet_manage_subscriptions_0".equals(tag)) {
            return new ScreenWalletManageSubscriptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_wallet_manage_subscriptions is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENWEBVIEW: {
          if ("layout/screen_web_view_0".equals(tag)) {
            return new ScreenWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENZOHO: {
          if ("layout/screen_zoho_0".equals(tag)) {
            return new ScreenZohoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_zoho is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONSUMEDENERGY: {
          if ("layout/view_consumed_energy_0".equals(tag)) {
            return new ViewConsumedEnergyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_consumed_energy is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCURRENTCHARGINGADVANCED: {
          if ("layout/view_current_charging_advanced_0".equals(tag)) {
            return new ViewCurrentChargingAdvancedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_current_charging_advanced is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCURRENTCHARGINGROAMING: {
          if ("layout/view_current_charging_roaming_0".equals(tag)) {
            return new ViewCurrentChargingRoamingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_current_charging_roaming is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCURRENTCHARGINGSIMPLE: {
          if ("layout/view_current_charging_simple_0".equals(tag)) {
            return new ViewCurrentChargingSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_current_charging_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCURRENTCHARGINGWAITINGFORDATA: {
          if ("layout/view_current_charging_waiting_for_data_0".equals(tag)) {
            return new ViewCurrentChargingWaitingForDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_current_charging_waiting_for_data is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWICONLABELDATA: {
          if ("layout/view_icon_label_data_0".equals(tag)) {
            return new ViewIconLabelDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_icon_label_data is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLABELICON: {
          if ("layout/view_label_icon_0".equals(tag)) {
            return new ViewLabelIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_label_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRANGEADDED: {
          if ("layout/view_range_added_0".equals(tag)) {
            return new ViewRangeAddedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_range_added is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. It applies the same null-tag rule to
   * the first view and otherwise returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload. An unknown layout id yields 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Once the tag check passes, this method returns null for every input, including layouts
    // listed in the lookup table. No layout in this class gets a binding from an array of views.
    return null;
  }

  /**
   * Reverse of the tag test in getDataBinder: turns a root tag into its R.layout id, with 0
   * meaning no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. An unknown tag also gives 0, so callers
    // cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/screen_login_0" returns R.layout.screen_login. Any other prefix or suffix,
    // such as "_1", is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an absent key gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding id into its property name, using the table in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 21 return their names. Any other id, including a negative one, returns null from
    // SparseArray.get rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The only dependency is the base adapters mapper from the data binding library. This class
    // itself answers only for its own 50 layouts and 22 ids.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built on first access to sKeys, from convertBrIdToString, not when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Ids run densely from 0 to 21, with names in ASCII order, so "viewModel" (20) sits before
     * "viewmodel" (21). The two differ only in case and stay separate entries. The capacity of 22
     * equals the entry count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 is "_all", the name the data binding library uses for a change to every property of a
      // bound object.
      sKeys.put(0, "_all");
      sKeys.put(1, "chargingState");
      sKeys.put(2, "controller");
      sKeys.put(3, "eventHandlers");
      sKeys.put(4, "icon");
      sKeys.put(5, "iconEnd");
      sKeys.put(6, "iconStart");
      sKeys.put(7, "isExpanded");
      sKeys.put(8, "label");
      sKeys.put(9, "listener");
      sKeys.put(10, "listeners");
      sKeys.put(11, "loading");
      sKeys.put(12, "maxPower");
      sKeys.put(13, "minPower");
      sKeys.put(14, "onClickListener");
      sKeys.put(15, "onNavClickListener");
      sKeys.put(16, "presenter");
      sKeys.put(17, "tabsTranslations");
      sKeys.put(18, "titleKey");
      sKeys.put(19, "value");
      sKeys.put(20, "viewModel");
      sKeys.put(21, "viewmodel");
    }
  }

  /**
   * Holder class whose map is built on first access to sKeys, from getLayoutId, not when the outer
   * class loads. Its keys must match the literals tested in getDataBinder character for character.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 50 entries. HashMap rounds the requested 50 up to a 64-slot table, and with the
     * default 0.75 load factor its threshold is 48. The 49th put therefore grows the table once,
     * to 128 slots.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Keys are the root tags "layout/<name>_0". Values are the same R.layout ids used as keys in
      // INTERNAL_LAYOUT_ID_LOOKUP, so a layout id returned by getLayoutId is accepted by
      // getDataBinder.
      sKeys.put("layout/app_bar_plain_0", R.layout.app_bar_plain);
      sKeys.put("layout/app_bar_plain_tabs_0", R.layout.app_bar_plain_tabs);
      sKeys.put("layout/bottom_sheet_account_link_0", R.layout.bottom_sheet_account_link);
      sKeys.put("layout/bottom_sheet_app_review_0", R.layout.bottom_sheet_app_review);
      sKeys.put("layout/bottom_sheet_dialog_0", R.layout.bottom_sheet_dialog);
      sKeys.put("layout/bottom_sheet_general_dialog_0", R.layout.bottom_sheet_general_dialog);
      sKeys.put("layout/bottom_sheet_notification_0", R.layout.bottom_sheet_notification);
      sKeys.put("layout/bottom_sheet_payment_blocked_0", R.layout.bottom_sheet_payment_blocked);
      sKeys.put("layout/list_item_authorization_type_0", R.layout.list_item_authorization_type);
      sKeys.put("layout/list_item_connector_0", R.layout.list_item_connector);
      sKeys.put("layout/list_item_invoice_0", R.layout.list_item_invoice);
      sKeys.put("layout/list_item_location_header_2_0", R.layout.list_item_location_header_2);
      sKeys.put("layout/list_item_navigation_menu_0", R.layout.list_item_navigation_menu);
      sKeys.put("layout/list_item_past_session_0", R.layout.list_item_past_session);
      sKeys.put("layout/list_item_payment_card_0", R.layout.list_item_payment_card);
      sKeys.put("layout/list_item_poi_v2_0", R.layout.list_item_poi_v2);
      sKeys.put("layout/list_item_tariff_breakdown_0", R.layout.list_item_tariff_breakdown);
      sKeys.put("layout/recycler_view_0", R.layout.recycler_view);
      sKeys.put("layout/screen_current_charging_v3_0", R.layout.screen_current_charging_v3);
      sKeys.put("layout/screen_current_charging_v3_location_0", R.layout.screen_current_charging_v3_location);
      sKeys.put("layout/screen_current_charging_v3_timings_0", R.layout.screen_current_charging_v3_timings);
      sKeys.put("layout/screen_limits_0", R.layout.screen_limits);
      sKeys.put("layout/screen_limits_partial_0", R.layout.screen_limits_partial);
      sKeys.put("layout/screen_login_0", R.layout.screen_login);
      sKeys.put("layout/screen_message_0", R.layout.screen_message);
      sKeys.put("layout/screen_password_change_0", R.layout.screen_password_change);
      sKeys.put("layout/screen_past_sessions_root_0", R.layout.screen_past_sessions_root);
      sKeys.put("layout/screen_payment_cards_0", R.layout.screen_payment_cards);
      sKeys.put("layout/screen_recycler_view_no_appbar_0", R.layout.screen_recycler_view_no_appbar);
      sKeys.put("layout/screen_registration_selection_0", R.layout.screen_registration_selection);
      sKeys.put("layout/screen_scan_0", R.layout.screen_scan);
      sKeys.put("layout/screen_simple_menu_0", R.layout.screen_simple_menu);
      sKeys.put("layout/screen_stop_charging_0", R.layout.screen_stop_charging);
      sKeys.put("layout/screen_support_root_0", R.layout.screen_support_root);
      sKeys.put("layout/screen_support_ticket_add_0", R.layout.screen_support_ticket_add);
      sKeys.put("layout/screen_support_tickets_0", R.layout.screen_support_tickets);
      sKeys.put("layout/screen_support_welcome_0", R.layout.screen_support_welcome);
      sKeys.put("layout/screen_wallet_0", R.layout.screen_wallet);
      sKeys.put("layout/screen_wallet_deposit_0", R.layout.screen_wallet_deposit);
      sKeys.put("layout/screen_wallet_manage_subscriptions_0", R.layout.screen_wallet_manage_subscriptions);
      sKeys.put("layout/screen_web_view_0", R.layout.screen_web_view);
      sKeys.put("layout/screen_zoho_0", R.layout.screen_zoho);
      sKeys.put("layout/view_consumed_energy_0", R.layout.view_consumed_energy);
      sKeys.put("layout/view_current_charging_advanced_0", R.layout.view_current_charging_advanced);
      sKeys.put("layout/view_current_charging_roaming_0", R.layout.view_current_charging_roaming);
      sKeys.put("layout/view_current_charging_simple_0", R.layout.view_current_charging_simple);
      sKeys.put("layout/view_current_charging_waiting_for_data_0", R.layout.view_current_charging_waiting_for_data);
      sKeys.put("layout/view_icon_label_data_0", R.layout.view_icon_label_data);
      sKeys.put("layout/view_label_icon_0", R.layout.view_label_icon);
      sKeys.put("layout/view_range_added_0", R.layout.view_range_added);
    }
  }
}
