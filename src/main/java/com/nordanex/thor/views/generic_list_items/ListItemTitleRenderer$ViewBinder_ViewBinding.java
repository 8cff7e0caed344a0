/*
 * Links the title renderer's view holder fields to views looked up by id in a row, and clears them
 * on unbind.
 */
package com.nordanex.thor.views.generic_list_items;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ro.renovatio.echarge.R;

public final class ListItemTitleRenderer$ViewBinder_ViewBinding implements Unbinder {
    private ListItemTitleRenderer.ViewBinder target;

    public ListItemTitleRenderer$ViewBinder_ViewBinding(ListItemTitleRenderer.ViewBinder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the row has no tv_title of type TextView, so the layout
        // must contain both ids.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'", TextView.class);
        target.parentView = Utils.findRequiredView(source, R.id.root_view, "field 'parentView'");
    }

    @Override
    public void unbind() {
        ListItemTitleRenderer.ViewBinder target = this.target;
        // A second unbind finds target already null and throws, so unbind may run only once per
        // binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleText = null;
        target.parentView = null;
    }
}
