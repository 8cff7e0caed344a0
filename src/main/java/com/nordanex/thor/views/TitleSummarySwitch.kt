/*
 * Builds a settings row from an inflated layout with a title, a collapsible summary and a switch,
 * and styles the title from XML attributes. A click anywhere on the row flips the switch through
 * setChecked, which updates the stored flag, the switch widget and the registered listener.
 * Title-only mode hides the summary and switch and ignores clicks. Summary text is kept in fields
 * so that changing the show-more or show-less labels can apply it to the trimming text view again.
 */
package com.nordanex.thor.views

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.borjabravo.readmoretextview.ReadMoreTextView
import com.nordanex.thor.R
import com.nordanex.thor.util.extensions.visibilityFromBoolean

class TitleSummarySwitch(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)  {

	private var titleOnly: Boolean = false
	private var isChecked: Boolean = false

	private var checkedChangedListener: ((Boolean) -> Unit)? = null

	private var summaryText: String? = null
	private var summarySpanned: Spanned? = null

	init {
	    inflate(context, R.layout.view_title_summary_switch, this)

	    val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.TitleSummarySwitch)

		// title text color
		if(styledAttrs.hasValue(0)) {
			val color = styledAttrs.getInt(0, ContextCompat.getColor(context, R.color.textLessImportant));
			setTextColor(color);
		}

		// title text size
		if(styledAttrs.hasValue(2)) {
			val textSize = styledAttrs.getDimension(2, resources.getDimension(R.dimen.text_medium));
			findViewById<TextView>(R.id.tv_title).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		}

		// title font family
		if(styledAttrs.hasValue(1)) {
			val fontName = styledAttrs.getString(1);
			findViewById<TextView>(R.id.tv_title).typeface = Typeface.create(fontName, Typeface.NORMAL);
		}

		findViewById<ReadMoreTextView>(R.id.tv_summary).setColorClickableText( ContextCompat.getColor (findViewById<ReadMoreTextView>(R.id.tv_summary).context, android.R.color.holo_blue_bright) );
		// The summary is trimmed using the library's trim mode 1 with a trim length of 50, and its
		// clickable expand text is tinted with the bright holo blue colour set just above.
		findViewById<ReadMoreTextView>(R.id.tv_summary).setTrimMode(1)
		findViewById<ReadMoreTextView>(R.id.tv_summary).setTrimLength(50)
		styledAttrs.recycle()

	    setOnClickListener {
			// In title-only mode clicks are ignored, so the hidden switch keeps its state.
			if(!titleOnly)
		    	setChecked(!isChecked)
	    }
	}

	fun getTitleOnly(): Boolean {
		return titleOnly
	}

	fun setTitleOnly(titleOnly: Boolean) {
		this.titleOnly = titleOnly
		toggleDescAndSwitch(!titleOnly)
	}

	fun isChecked(): Boolean {
		return isChecked
	}

	/**
	 * The listener fires even when the value does not change, and also when this is called from
	 * code rather than from a click.
	 */
	fun setChecked(isChecked: Boolean) {
		this.isChecked = isChecked
		findViewById<Switch>(R.id.sw_setting).isChecked = isChecked
		checkedChangedListener?.invoke(isChecked)
	}

	private fun toggleDescAndSwitch(activate: Boolean) {
		findViewById<ReadMoreTextView>(R.id.tv_summary).visibilityFromBoolean(activate)
		findViewById<Switch>(R.id.sw_setting).visibilityFromBoolean(activate)
	}

	fun setSummaryText(description: String?) {
		this.summaryText = description
		if(description.isNullOrEmpty()) {
			findViewById<ReadMoreTextView>(R.id.tv_summary).visibility = View.GONE
		} else {
			findViewById<ReadMoreTextView>(R.id.tv_summary).visibility = View.VISIBLE
			findViewById<ReadMoreTextView>(R.id.tv_summary).text = description
		}
	}

	/**
	 * Each overload stores its own field, so if both a String and a Spanned were set, resetSummary
	 * applies the Spanned last and it wins.
	 */
	fun setSummaryText(description: Spanned?) {
		this.summarySpanned = description
		if(description.isNullOrEmpty()) {
			findViewById<ReadMoreTextView>(R.id.tv_summary).visibility = View.GONE
		} else {
			findViewById<ReadMoreTextView>(R.id.tv_summary).visibility = View.VISIBLE
			findViewById<ReadMoreTextView>(R.id.tv_summary).text = description
		}
	}

	fun setTextColor(color: Int) {
		findViewById<TextView>(R.id.tv_title).setTextColor(color)
	}

	fun setOnCheckedListener(func: (isChecked: Boolean) -> Unit) {
		checkedChangedListener = func
	}

	private fun resetSummary() {
		if(summaryText?.isNotEmpty() == true) {
			findViewById<ReadMoreTextView>(R.id.tv_summary).text = summaryText
		}

		if(summarySpanned?.isNotEmpty() == true) {
			findViewById<ReadMoreTextView>(R.id.tv_summary).text = summarySpanned
		}
	}

	/**
	 * resetSummary sets the stored summary again so the trimmed text is rebuilt with the new
	 * label; if no summary is stored, the view keeps its current text.
	 */
	fun setShowMoreText(text: String) {
		findViewById<ReadMoreTextView>(R.id.tv_summary).setTrimCollapsedText(text)
		resetSummary()
	}

	fun setShowLessText(text: String) {
		findViewById<ReadMoreTextView>(R.id.tv_summary).setTrimExpandedText(text)
		resetSummary()
	}
}
