/*
 * Binds a place row's two address views onto a PlaceRenderer.ViewBinder, and clears them again on
 * unbind.
 */
package com.nordanex.thor.screens.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

/**
 * Looks both address views up once, failing at construction when the row lacks one.
 */
public final class PlaceRenderer$ViewBinder_ViewBinding implements Unbinder {
    private PlaceRenderer.ViewBinder target;

    public PlaceRenderer$ViewBinder_ViewBinding(PlaceRenderer.ViewBinder target, View source) {
        this.target = target;
        // The description string only names the field in the exception thrown when the view is
        // missing or of the wrong type.
        target.addressText = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressText'", TextView.class);
        target.addressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'addressDetail'", TextView.class);
    }

    @Override
    public void unbind() {
        PlaceRenderer.ViewBinder target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.addressText = null;
        target.addressDetail = null;

        this.target = null;
    }
}
