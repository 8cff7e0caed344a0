/*
 * Binds and releases a BannerUiManager's two views with Butter Knife. The constructor looks up
 * both views in the source view and assigns them; unbind clears them. The root id comes from the
 * imported R class, while the banner id uses the fully qualified one.
 */
package com.nordanex.thor.ui.banners;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.views.BannerView;
import com.google.android.material.appbar.AppBarLayout;

import ro.renovatio.echarge.R;

public final class BannerUiManager_ViewBinding implements Unbinder {
  private BannerUiManager target;

  public BannerUiManager_ViewBinding(BannerUiManager target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'root'", AppBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.banner_view, "field 'banner'", BannerView.class);
  }

  @Override
  public void unbind() {
    BannerUiManager target = this.target;
    // After the first unbind clears target, any later call fails here instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.banner = null;
  }
}
