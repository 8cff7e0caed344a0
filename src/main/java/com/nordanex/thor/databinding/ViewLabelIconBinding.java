/*
 * Gives data bindings for the view_label_icon layout, either inflating a new view tree or binding
 * views already inflated from it. Overloads lacking a component supply
 * DataBindingUtil.getDefaultComponent and forward to the component-taking ones, which call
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

public abstract class ViewLabelIconBinding extends ViewDataBinding {
  protected ViewLabelIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The component comes from DataBindingUtil.getDefaultComponent, null unless a default was set
   * through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ViewLabelIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLabelIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params; the new view joins root only if attachToRoot is true.
    return ViewDataBinding.<ViewLabelIconBinding>inflateInternal(inflater, R.layout.view_label_icon, root, attachToRoot, component);
  }

  /**
   * Null parent and attachToRoot false: the caller adds the returned view to a hierarchy.
   */
  @NonNull
  public static ViewLabelIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLabelIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLabelIconBinding>inflateInternal(inflater, R.layout.view_label_icon, null, false, component);
  }

  /**
   * Intended for a view from view_label_icon, since the result is cast to this type.
   */
  public static ViewLabelIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLabelIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLabelIconBinding)bind(component, view, R.layout.view_label_icon);
  }
}
