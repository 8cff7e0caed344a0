/*
 * Fills a label text view and a value text view from the view's styleable attributes once, at
 * inflation, then recycles the typed array.
 */
package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.nordanex.thor.R

class LabeledTextView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    init {
        inflate(context, R.layout.labeled_text_view, this)

        context.obtainStyledAttributes(attrs, R.styleable.LabeledTextView).apply {
            findViewById<TextView>(R.id.tv_label).text = getText(0)
            findViewById<TextView>(R.id.tv_value).text = getText(4)
            // Both the label and the value take their color from index 1, falling back to the
            // textImportant color.
            findViewById<TextView>(R.id.tv_label).setTextColor(
                getColor(
                    1,
                    ContextCompat.getColor(context, R.color.textImportant)
                )
            )
            findViewById<TextView>(R.id.tv_value).setTextColor(
                getColor(
                    1,
                    ContextCompat.getColor(context, R.color.textImportant)
                )
            )
            // getDimension returns pixels, hence COMPLEX_UNIT_PX; without it the size would be
            // scaled a second time as sp.
            findViewById<TextView>(R.id.tv_value).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                getDimension(2, resources.getDimension(R.dimen.text_large))
            )
            // Index 3 is a typeface style flag; the default 0 is Typeface.NORMAL.
            findViewById<TextView>(R.id.tv_value).setTypeface(
                null,
                getInt(3, 0)
            )
            recycle()
        }
    }
}
