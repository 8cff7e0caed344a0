// Stand-in for com.github.chrisbanes.photoview.PhotoView (no registry serves it): shows its image as
// an ImageView does; the code calls nothing else of it,
// and layouts inflate it through the (Context, AttributeSet) constructor.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
