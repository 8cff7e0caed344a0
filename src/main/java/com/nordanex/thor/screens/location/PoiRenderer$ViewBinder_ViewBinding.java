/*
 * Fills the three view fields of a PoiRenderer.ViewBinder from a row's source view, and clears
 * them again in unbind.
 */
package com.nordanex.thor.screens.location;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class PoiRenderer$ViewBinder_ViewBinding implements Unbinder {
    private PoiRenderer.ViewBinder target;

    public PoiRenderer$ViewBinder_ViewBinding(PoiRenderer.ViewBinder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has a different type, so
        // the row layout must contain all three views.
        target.poiImage = Utils.findRequiredViewAsType(source, R.id.iv_poi, "field 'poiImage'", ImageView.class);
        target.poiTitle = Utils.findRequiredViewAsType(source, R.id.tv_poi_title, "field 'poiTitle'", TextView.class);
        target.poiDescription = Utils.findRequiredViewAsType(source, R.id.tv_poi_description, "field 'poiDescription'",
                TextView.class);
    }

    @Override
    public void unbind() {
        PoiRenderer.ViewBinder target = this.target;
        // An unbinder can be used only once: a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.poiImage = null;
        target.poiTitle = null;
        target.poiDescription = null;

        this.target = null;
    }
}
