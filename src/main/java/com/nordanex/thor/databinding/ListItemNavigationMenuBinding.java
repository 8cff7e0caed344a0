/*
 * Exposes the three views of list_item_navigation_menu: a warning icon, the root parentView
 * ConstraintLayout and a text view. The inflate overloads create the view tree from that layout,
 * and bind wraps a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component. No bindable variables are declared, so callers set view
 * content directly through the fields.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public abstract class ListItemNavigationMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView tvText;

  /**
   * The three views are stored in parameter order, and subclasses must supply them in that order.
   */
  protected ListItemNavigationMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWarning,
      ConstraintLayout parentView,
      TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWarning = ivWarning;
    this.parentView = parentView;
    this.tvText = tvText;
  }

  /**
   * With attachToRoot false, a list adapter adds the returned root itself while root still
   * supplies layout parameters.
   */
  @NonNull
  public static ListItemNavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemNavigationMenuBinding>inflateInternal(inflater, R.layout.list_item_navigation_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNavigationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view has no parent layout parameters.
    return ViewDataBinding.<ListItemNavigationMenuBinding>inflateInternal(inflater, R.layout.list_item_navigation_menu, null, false, component);
  }

  public static ListItemNavigationMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNavigationMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from list_item_navigation_menu.
    return (ListItemNavigationMenuBinding)bind(component, view, R.layout.list_item_navigation_menu);
  }
}
