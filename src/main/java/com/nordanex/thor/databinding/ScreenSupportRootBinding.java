/*
 * Typed handle for the screen_support_root layout. It exposes the floating action button, tab
 * layout and view pager as final fields, plus two bindable variables: a SupportRootController and
 * a list of Integer tab translations. The subclass assigns the view fields in its constructor and
 * implements both setters, while the getters here return the stored fields. Static inflate and
 * bind factories resolve everything through the layout's resource id, using DataBindingUtil's
 * default component when none is given.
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
import androidx.viewpager.widget.ViewPager;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.support.root.SupportRootController;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public abstract class ScreenSupportRootBinding extends ViewDataBinding {
  /**
   * These three fields are assigned once in the constructor from the mapped view array, and are
   * non-null because the layout contains these views.
   */
  @NonNull
  public final FloatingActionButton fabCreateTicket;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written only through the abstract setter; the implementing class decides whether a change
   * schedules a rebind.
   */
  @Bindable
  protected SupportRootController mController;

  /**
   * Handed unchanged, null included, to the translation adapter that updates tabLayout.
   */
  @Bindable
  protected List<Integer> mTabsTranslations;

  protected ScreenSupportRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabCreateTicket,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabCreateTicket = fabCreateTicket;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setController(@Nullable SupportRootController controller);

  @Nullable
  public SupportRootController getController() {
    return mController;
  }

  /**
   * In the implementing class, setting this list marks a dirty bit and schedules a pass that
   * reapplies translations to tabLayout.
   */
  public abstract void setTabsTranslations(@Nullable List<Integer> tabsTranslations);

  @Nullable
  public List<Integer> getTabsTranslations() {
    return mTabsTranslations;
  }

  @NonNull
  public static ScreenSupportRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSupportRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout parameters for the inflated tree.
    return ViewDataBinding.<ScreenSupportRootBinding>inflateInternal(inflater, R.layout.screen_support_root, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenSupportRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSupportRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no layout parameters yet.
    return ViewDataBinding.<ScreenSupportRootBinding>inflateInternal(inflater, R.layout.screen_support_root, null, false, component);
  }

  public static ScreenSupportRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenSupportRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from screen_support_root.
    return (ScreenSupportRootBinding)bind(component, view, R.layout.screen_support_root);
  }
}
