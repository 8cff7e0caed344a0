/*
 * Supplies data bindings for the view_range_added layout, either by inflating a fresh view tree or
 * by binding views already inflated from it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent and forward to the component-taking versions, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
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

public abstract class ViewRangeAddedBinding extends ViewDataBinding {
  protected ViewRangeAddedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent, which is null unless set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ViewRangeAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRangeAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root serves only for layout params and the view stays detached.
    return ViewDataBinding.<ViewRangeAddedBinding>inflateInternal(inflater, R.layout.view_range_added, root, attachToRoot, component);
  }

  /**
   * Null parent with attachToRoot false, so the caller must place the returned view.
   */
  @NonNull
  public static ViewRangeAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRangeAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRangeAddedBinding>inflateInternal(inflater, R.layout.view_range_added, null, false, component);
  }

  /**
   * The view should come from view_range_added, as the result is cast to this type.
   */
  public static ViewRangeAddedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRangeAddedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRangeAddedBinding)bind(component, view, R.layout.view_range_added);
  }
}
