/*
 * Gives typed access to the three views of the screen_message layout, a close button plus title
 * and body text views, with no bindable variables. A subclass passes the mapped views to the
 * protected constructor, which stores them as final fields. The inflate overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads,
 * which call the library with the layout id. bind wraps a view that is already inflated.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.google.android.material.button.MaterialButton;

public abstract class ScreenMessageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final TextView tvMessageBody;

  @NonNull
  public final TextView tvMessageTitle;

  /**
   * The body comes before the title in this parameter list; both are TextViews, so swapping them
   * would compile but put text in the wrong view.
   */
  protected ScreenMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClose,
      TextView tvMessageBody,
      TextView tvMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvMessageBody = tvMessageBody;
    this.tvMessageTitle = tvMessageTitle;
  }

  @NonNull
  public static ScreenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attach flag pass through unchanged to the library.
    return ViewDataBinding.<ScreenMessageBinding>inflateInternal(inflater, R.layout.screen_message, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<ScreenMessageBinding>inflateInternal(inflater, R.layout.screen_message, null, false, component);
  }

  public static ScreenMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving screen_message to a subclass of this type.
    return (ScreenMessageBinding)bind(component, view, R.layout.screen_message);
  }
}
