/*
 * Typed factory for bindings of the list_item_poi_v2 layout. The inflate overloads differ only in
 * whether a parent and a component are given, and all route to ViewDataBinding.inflateInternal
 * with that layout id. bind attaches to an already inflated view, using the default component
 * unless one is passed.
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

public abstract class ListItemPoiV2Binding extends ViewDataBinding {
  protected ListItemPoiV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemPoiV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets its layout parameters be generated for the root even when
    // attachToRoot is false. The default component fills in the missing argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPoiV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPoiV2Binding>inflateInternal(inflater, R.layout.list_item_poi_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPoiV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPoiV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPoiV2Binding>inflateInternal(inflater, R.layout.list_item_poi_v2, null, false, component);
  }

  public static ListItemPoiV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPoiV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns for list_item_poi_v2, so the view must come from
    // that layout.
    return (ListItemPoiV2Binding)bind(component, view, R.layout.list_item_poi_v2);
  }
}
