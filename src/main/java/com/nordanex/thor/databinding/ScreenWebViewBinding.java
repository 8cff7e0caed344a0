/*
 * Typed entry point for the screen_web_view layout, with no views exposed and no variables. Every
 * inflate or bind overload passes R.layout.screen_web_view to ViewDataBinding. Those without a
 * component use DataBindingUtil.getDefaultComponent(). ScreenWebViewBindingImpl does the
 * per-instance work.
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

public abstract class ScreenWebViewBinding extends ViewDataBinding {
  /**
   * The subclass hands in 0 because it registers no observable fields.
   */
  protected ScreenWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ScreenWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the view detached; root then only supplies layout parameters.
    return ViewDataBinding.<ScreenWebViewBinding>inflateInternal(inflater, R.layout.screen_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the inflated view is detached and lacks container layout parameters.
    return ViewDataBinding.<ScreenWebViewBinding>inflateInternal(inflater, R.layout.screen_web_view, null, false, component);
  }

  public static ScreenWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the base result to this type.
    return (ScreenWebViewBinding)bind(component, view, R.layout.screen_web_view);
  }
}
