package com.nordanex.thor.screens.support.ticket;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.views.EditMessageView;

import ro.renovatio.echarge.R;

/**
 * Looks up the views of a TicketDetailsController from the given root view and clears them again
 * in unbind().
 */
public final class TicketDetailsController_ViewBinding implements Unbinder {
  private TicketDetailsController target;

  public TicketDetailsController_ViewBinding(TicketDetailsController target, View source) {
    this.target = target;

    // The root and toolbar ids come from the imported R class, and the remaining ids from
    // com.nordanex.thor.R. The layout must contain views with all of these ids. If a view is missing
    // or has a different type, the lookup fails with an error naming the quoted field.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.errorText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_error, "field 'errorText'", TextView.class);
    // This lookup has no type check because the field is a plain View.
    target.loadingView = Utils.findRequiredView(source, com.nordanex.thor.R.id.loading_indicator, "field 'loadingView'");
    target.messagesList = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.messages_list, "field 'messagesList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.editMessageView = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.edit_message_view, "field 'editMessageView'", EditMessageView.class);
    target.additionalDataText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_additional_data, "field 'additionalDataText'", TextView.class);
  }

  @Override
  public void unbind() {
    TicketDetailsController target = this.target;
    // A second unbind() call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fields are cleared so the controller holds no views after unbinding.
    this.target = null;

    target.root = null;
    target.toolbar = null;
    target.errorText = null;
    target.loadingView = null;
    target.messagesList = null;
    target.refreshLayout = null;
    target.editMessageView = null;
    target.additionalDataText = null;
  }
}
