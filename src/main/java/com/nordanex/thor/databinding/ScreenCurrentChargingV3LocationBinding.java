/*
 * Base binding for the screen_current_charging_v3_location layout. It exposes the layout's
 * RecyclerView as the public list field and holds a LocationDetailsViewModel variable. The
 * constructor stores the view it is handed, subclasses implement setViewmodel to fill mViewmodel,
 * and getViewmodel returns whatever was last set, or null. The static inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, adding
 * DataBindingUtil.getDefaultComponent() where no component is given.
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

import com.nordanex.thor.R;
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsViewModel;

public abstract class ScreenCurrentChargingV3LocationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @Bindable
  protected LocationDetailsViewModel mViewmodel;

  protected ScreenCurrentChargingV3LocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass supplies list from its mapped view array rather than looking it up here.
    this.list = list;
  }

  public abstract void setViewmodel(@Nullable LocationDetailsViewModel viewmodel);

  @Nullable
  public LocationDetailsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ScreenCurrentChargingV3LocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and the attach flag pass through; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenCurrentChargingV3LocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenCurrentChargingV3LocationBinding>inflateInternal(inflater, R.layout.screen_current_charging_v3_location, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenCurrentChargingV3LocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenCurrentChargingV3LocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenCurrentChargingV3LocationBinding>inflateInternal(inflater, R.layout.screen_current_charging_v3_location, null, false, component);
  }

  public static ScreenCurrentChargingV3LocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenCurrentChargingV3LocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from screen_current_charging_v3_location.
    return (ScreenCurrentChargingV3LocationBinding)bind(component, view, R.layout.screen_current_charging_v3_location);
  }
}
