/*
 * Wraps a labelled floating action button whose whole root layout is clickable and forwards each
 * click to every listener added through addClickListener, in the order they were added. The icon,
 * the button size and a self-close flag come from XML attributes; the flag is only exposed through
 * isSelfCloseable for callers to act on. Listeners are dropped when the view leaves the window or
 * when clearListeners is called.
 */
package com.nordanex.thor.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

class ViewLabelFab(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
	private var listeners = mutableListOf<(View) -> Unit>()
	private var layoutCloseParentOnClick = false

	init {
		val view = FrameLayout.inflate(context, R.layout.view_label_fab, this)

		this.setBackgroundColor(Color.TRANSPARENT)

		val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.ViewLabelFab)

		// set attributes
		findViewById<TextView>(R.id.tv_fab_label).setTextColor(ContextCompat.getColor(findViewById<TextView>(R.id.tv_fab_label).context, R.color.colorAccent))
		// A missing icon attribute gives resource id 0, and the size defaults to the mini FAB
		// size.
		val fabIcon = styledAttrs.getResourceId(2, 0)
		findViewById<FloatingActionButton>(R.id.fab_charge_fav).setImageResource(fabIcon)
		findViewById<FloatingActionButton>(R.id.fab_charge_fav).size =
			styledAttrs.getInt(0, FloatingActionButton.SIZE_MINI)

		layoutCloseParentOnClick =
			styledAttrs.getBoolean(1, false)

		styledAttrs.recycle()

		view.findViewById<ConstraintLayout>(R.id.root).isClickable = true
		view.findViewById<ConstraintLayout>(R.id.root).isFocusable = true
		view.findViewById<ConstraintLayout>(R.id.root).setOnClickListener { clicked ->
			listeners.forEach { l -> l.invoke(clicked) }
		}
	}

	/**
	 * Detaching drops all listeners, so a view that is attached again needs them added again.
	 */
	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		listeners = mutableListOf()
	}

	val isSelfCloseable: Boolean
		get() {
			return layoutCloseParentOnClick
		}

	fun setLabel(label: String) {
		findViewById<TextView>(R.id.tv_fab_label).text = label
	}

	fun clearListeners() {
		listeners = mutableListOf()
	}

	fun addClickListener(listener: (View) -> Unit) {
		this.listeners.add(listener)
	}

}
