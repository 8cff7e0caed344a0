/*
 * Gives typed access to the screen_support_ticket_add layout. Every inflate and bind factory
 * resolves to that layout's resource id, and DataBindingUtil.getDefaultComponent() stands in when
 * no binding component is passed. No view fields or variables are exposed, so callers work with
 * the root view and the lifecycle calls inherited from ViewDataBinding.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public abstract class ScreenSupportTicketAddBinding extends ViewDataBinding {
  /**
   * The subclass passes zero local fields, because this layout observes nothing.
   */
  protected ScreenSupportTicketAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ScreenSupportTicketAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSupportTicketAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, LayoutInflater uses root only for layout parameters and leaves the
    // tree detached.
    return ViewDataBinding.<ScreenSupportTicketAddBinding>inflateInternal(inflater, R.layout.screen_support_ticket_add, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenSupportTicketAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSupportTicketAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets layout parameters only when it is added to a
    // container.
    return ViewDataBinding.<ScreenSupportTicketAddBinding>inflateInternal(inflater, R.layout.screen_support_ticket_add, null, false, component);
  }

  public static ScreenSupportTicketAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenSupportTicketAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose tree was inflated from screen_support_ticket_add.
    return (ScreenSupportTicketAddBinding)bind(component, view, R.layout.screen_support_ticket_add);
  }
}
