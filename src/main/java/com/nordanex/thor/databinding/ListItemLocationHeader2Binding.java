/*
 * Binding base for list_item_location_header_2. It exposes a favourite ImageView and the llOpen
 * LinearLayout, and carries two bindable variables: a LocationDetailsHeaderRendererV2.ViewBinder
 * for events and a LocationDetailsHeader view model. The setters are abstract so the concrete
 * binding can mark its dirty flags and schedule a rebind. The getters return the stored value,
 * which is null until a setter runs. inflate builds the binding from the layout, and bind wraps an
 * existing view.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsHeaderRendererV2;
import com.nordanex.thor.screens.location.LocationDetailsHeader;

public abstract class ListItemLocationHeader2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final LinearLayout llOpen;

  /**
   * Click callbacks read this field when a click happens, so replacing it changes which handler
   * gets later clicks without re-attaching listeners.
   */
  @Bindable
  protected LocationDetailsHeaderRendererV2.ViewBinder mEventHandlers;

  /**
   * Source of the name, simplified address and favourite state shown in the header. When it is
   * null, the texts are cleared and the icon is unselected.
   */
  @Bindable
  protected LocationDetailsHeader mViewmodel;

  protected ListItemLocationHeader2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFavourite, LinearLayout llOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavourite = ivFavourite;
    this.llOpen = llOpen;
  }

  /**
   * Implementations record the change and request a rebind rather than updating views directly.
   */
  public abstract void setEventHandlers(@Nullable LocationDetailsHeaderRendererV2.ViewBinder eventHandlers);

  @Nullable
  public LocationDetailsHeaderRendererV2.ViewBinder getEventHandlers() {
    return mEventHandlers;
  }

  public abstract void setViewmodel(@Nullable LocationDetailsHeader viewmodel);

  @Nullable
  public LocationDetailsHeader getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ListItemLocationHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLocationHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.list_item_location_header_2 and returns the binding tied to that layout.
    return ViewDataBinding.<ListItemLocationHeader2Binding>inflateInternal(inflater, R.layout.list_item_location_header_2, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLocationHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLocationHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemLocationHeader2Binding>inflateInternal(inflater, R.layout.list_item_location_header_2, null, false, component);
  }

  public static ListItemLocationHeader2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLocationHeader2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_item_location_header_2.
    return (ListItemLocationHeader2Binding)bind(component, view, R.layout.list_item_location_header_2);
  }
}
