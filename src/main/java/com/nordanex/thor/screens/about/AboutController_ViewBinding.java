/*
 * Looks up the About screen's views in the given root view, stores them in the controller's fields
 * when constructed, and nulls those fields once in unbind.
 */
package com.nordanex.thor.screens.about;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class AboutController_ViewBinding implements Unbinder {
  private AboutController target;

  public AboutController_ViewBinding(AboutController target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field description goes into that error.
    target.appNameText = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'appNameText'", TextView.class);
    target.legalText = Utils.findRequiredViewAsType(source, R.id.tv_legal, "field 'legalText'", TextView.class);
    target.versionText = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'versionText'", TextView.class);
    // The toolbar id is taken from the ro.renovatio.echarge R class, unlike the three ids above.
    target.toolbar = Utils.findRequiredViewAsType(source, ro.renovatio.echarge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AboutController target = this.target;
    // Unbinding works only once, and a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appNameText = null;
    target.legalText = null;
    target.versionText = null;
    target.toolbar = null;
  }
}
