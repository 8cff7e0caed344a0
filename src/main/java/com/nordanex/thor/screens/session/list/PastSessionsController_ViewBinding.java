package com.nordanex.thor.screens.session.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ro.renovatio.echarge.R;

public final class PastSessionsController_ViewBinding implements Unbinder {
  private PastSessionsController target;

  public PastSessionsController_ViewBinding(PastSessionsController target, View source) {
    this.target = target;

    // A missing view, or a view of another type, throws here. The list id comes from the app's R,
    // the error id from com.nordanex.thor.R.
    target.pastSessionsList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'pastSessionsList'", RecyclerView.class);
    target.errorText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_error, "field 'errorText'", TextView.class);
  }

  @Override
  public void unbind() {
    PastSessionsController target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pastSessionsList = null;
    target.errorText = null;
  }
}
