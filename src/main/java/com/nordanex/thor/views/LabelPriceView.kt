/*
 * Inflates the label-and-price list item layout into itself and adds no behavior beyond that
 * layout.
 */
package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordanex.thor.R

class LabelPriceView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    init {
        inflate(context, R.layout.list_item_label_price, this)
    }
}
