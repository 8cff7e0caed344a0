/*
 * Shows a labelled status icon whose tint follows a charging state. setState stores the state and
 * recolours the icon via mapStateToColour, and a new view starts as OK without any tint being
 * applied.
 */
package com.nordanex.thor.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.nordanex.thor.R

class ViewLabelFabStatus(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

	enum class ChargingState {
		OK, PAUSE, ERROR;

		companion object {
			/**
			 * Status ids 10 and 11 map to PAUSE and 2 maps to ERROR; any other id, including null,
			 * maps to OK.
			 */
			fun fromStatusId(statusId: Int?) = when (statusId) {
				10, 11 -> PAUSE
				2 -> ERROR
				else -> OK
			}
		}
	}

	private var state: ChargingState

	init {
		FrameLayout.inflate(context, R.layout.view_label_fab_status, this)
		state = ChargingState.OK
	}

	fun setState(state: ChargingState) {
		this.state = state
		findViewById<ImageView>(R.id.iv_charging_status)
			.imageTintList =
			ColorStateList.valueOf(ContextCompat.getColor(findViewById<ImageView>(R.id.iv_charging_status).context, mapStateToColour(state)))
	}

	/**
	 * Returns a colour resource id rather than a colour; setState resolves it to a colour.
	 */
	fun mapStateToColour(state: ChargingState): Int = when (state) {
		ChargingState.OK -> R.color.current_charging_status_ok
		ChargingState.PAUSE -> R.color.current_charging_status_info
		ChargingState.ERROR -> R.color.current_charging_status_error
	}

	fun setLabel(label: String) {
		findViewById<TextView>(R.id.tv_fab_label).text = label
	}
}
