/*
 * Fills RecyclerImageRenderer.ViewBinder's image view from the row view and clears it on unbind.
 * The lookup throws if the view is missing or is not an ImageView.
 */
package com.nordanex.thor.screens.location;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class RecyclerImageRenderer$ViewBinder_ViewBinding implements Unbinder {
    private RecyclerImageRenderer.ViewBinder target;

    public RecyclerImageRenderer$ViewBinder_ViewBinding(RecyclerImageRenderer.ViewBinder target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        RecyclerImageRenderer.ViewBinder target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.imageView = null;

        this.target = null;
    }
}
