/*
 * Fills the text field of a SwitchUserRenderer.ViewBinder with the TextView whose id is text1, and
 * clears that field again on unbind.
 */
package com.nordanex.thor.screens.home;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.nordanex.thor.R;

public final class SwitchUserRenderer$ViewBinder_ViewBinding implements Unbinder {
  private SwitchUserRenderer.ViewBinder target;

  public SwitchUserRenderer$ViewBinder_ViewBinding(SwitchUserRenderer.ViewBinder target, View source) {
    this.target = target;
    target.text = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text'",
        TextView.class);
  }

  @Override
  public void unbind() {
    SwitchUserRenderer.ViewBinder target = this.target;
    // Target is set to null on the first unbind, so a second call throws instead of clearing
    // twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.text = null;
  }
}
