/*
 * Shows nullable float values in a TextView through data binding: power, distance or capacity go
 * through the injected formatter, and null shows a dash. Each adapter calls blockingGet on the
 * formatter's result, so the calling thread waits for the formatted string.
 */
package com.nordanex.thor.views.binding_adapters

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.nordanex.thor.data.formatters.UnitFormatter
import javax.inject.Inject

class PowerBindingAdapter @Inject constructor(private val unitFormatter: UnitFormatter) {

    @BindingAdapter("app:powerFormat")
    fun bindPower(view: TextView, value: Float?) {
        if (value == null) {
            view.text = "-"
        } else {
            // blockingGet blocks until the formatter emits, so a slow formatter delays this
            // binding pass; the distance and capacity adapters below work the same way.
            view.text = unitFormatter.powerToString(value).blockingGet()
        }
    }

    @BindingAdapter("app:distanceFormat")
    fun bindDistance(view: TextView, value: Float?) {
        if (value == null) {
            view.text = "-"
        } else {
            view.text = unitFormatter.distanceToString(value).blockingGet()
        }
    }

    @BindingAdapter("app:capacityFormat")
    fun bindCapacity(view: TextView, value: Float?) {
        if (value == null) {
            view.text = "-"
        } else {
            view.text = unitFormatter.capacityToString(value).blockingGet()
        }
    }
}
