/*
 * Binding type for list_item_authorization_type, a list row layout that exposes no child views.
 * The inflate and bind overloads resolve the layout through the data binding library and cast to
 * this type, so holders of it can reach only the root view.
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

public abstract class ListItemAuthorizationTypeBinding extends ViewDataBinding {
  /**
   * Declares no view fields, so the constructor only forwards the component, root and field count.
   */
  protected ListItemAuthorizationTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemAuthorizationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which stays null until DataBindingUtil is given one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAuthorizationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout parameters to the new view even when attachToRoot is false.
    return ViewDataBinding.<ListItemAuthorizationTypeBinding>inflateInternal(inflater, R.layout.list_item_authorization_type, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAuthorizationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAuthorizationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.<ListItemAuthorizationTypeBinding>inflateInternal(inflater, R.layout.list_item_authorization_type, null, false, component);
  }

  public static ListItemAuthorizationTypeBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAuthorizationTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of list_item_authorization_type.
    return (ListItemAuthorizationTypeBinding)bind(component, view, R.layout.list_item_authorization_type);
  }
}
