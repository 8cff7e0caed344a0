/*
 * Typed handle for the screen_support_tickets layout. It exposes the SwipeRefreshLayout and the
 * RecyclerView and holds one bindable TicketsController. The subclass assigns both views from the
 * mapped array and implements setController. The inflate and bind factories all resolve to this
 * layout's resource id, using DataBindingUtil's default component when none is passed.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.support.tickets.TicketsController;

public abstract class ScreenSupportTicketsBinding extends ViewDataBinding {
  /**
   * Receives the refresh listener that forwards pull-to-refresh gestures to the controller.
   */
  @NonNull
  public final SwipeRefreshLayout svrTickets;

  /**
   * Nothing in this binding configures this list; its adapter and data must be set by code holding
   * this field.
   */
  @NonNull
  public final RecyclerView ticketsList;

  /**
   * Read when a refresh gesture fires, not during executeBindings.
   */
  @Bindable
  protected TicketsController mController;

  protected ScreenSupportTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout svrTickets,
      RecyclerView ticketsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svrTickets = svrTickets;
    this.ticketsList = ticketsList;
  }

  /**
   * The implementing class stores the controller without scheduling a rebind, because the refresh
   * callback reads it at event time.
   */
  public abstract void setController(@Nullable TicketsController controller);

  @Nullable
  public TicketsController getController() {
    return mController;
  }

  @NonNull
  public static ScreenSupportTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSupportTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout parameters for the inflated tree.
    return ViewDataBinding.<ScreenSupportTicketsBinding>inflateInternal(inflater, R.layout.screen_support_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenSupportTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSupportTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no layout parameters until it is attached.
    return ViewDataBinding.<ScreenSupportTicketsBinding>inflateInternal(inflater, R.layout.screen_support_tickets, null, false, component);
  }

  public static ScreenSupportTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenSupportTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from screen_support_tickets.
    return (ScreenSupportTicketsBinding)bind(component, view, R.layout.screen_support_tickets);
  }
}
