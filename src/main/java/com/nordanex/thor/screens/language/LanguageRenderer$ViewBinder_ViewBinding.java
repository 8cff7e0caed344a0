/*
 * Finds the row's text and checkmark views in the source view and stores them in a
 * LanguageRenderer.ViewBinder; unbind later clears both fields. findRequiredViewAsType throws if
 * either id is missing or has the wrong type, so no field is left unset.
 */
package com.nordanex.thor.screens.language;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class LanguageRenderer$ViewBinder_ViewBinding implements Unbinder {
    private LanguageRenderer.ViewBinder target;

    public LanguageRenderer$ViewBinder_ViewBinding(LanguageRenderer.ViewBinder target, View source) {
        this.target = target;
        target.text = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text'", TextView.class);
        target.ivCheckmark = Utils.findRequiredViewAsType(source, R.id.iv_checkmark, "field 'ivCheckmark'", ImageView.class);
    }

    @Override
    public void unbind() {
        LanguageRenderer.ViewBinder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields, so a second unbind call hits the exception above.
        this.target = null;

        target.text = null;
        target.ivCheckmark = null;
    }
}
