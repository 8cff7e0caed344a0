/*
 * Extends a material text field to show a fixed prefix before the text and a suffix drawn right
 * after it. Both are painted with one shared TextPaint that follows the field's typeface, size and
 * color. The prefix is a TagDrawable set as the start compound drawable. onDraw records the first
 * line's baseline before super draws, so the prefix and suffix line up with the text. The class
 * also switches editability by changing focusability and background, and checks the content as an
 * integer or a locale-formatted number.
 */
package com.nordanex.thor.views

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import java.text.NumberFormat
import java.text.ParsePosition

class ExtendedTextInputEditText(context: Context, attrs: AttributeSet) : TextInputEditText(context, attrs) {

    /**
     * Set at the start of each onDraw, before super.onDraw draws the compound drawable that reads
     * it.
     */
    internal var mLine0Baseline: Int = 0
    internal var mTextPaint: TextPaint? = TextPaint()
    internal var mSuffix: String = ""
    internal var line0bounds = Rect()
    internal var left = TagDrawable()

    /**
     * Captured once at construction. setTextSize changes the paint but not this value, so the
     * prefix drawable keeps its first height.
     */
    internal var mFontHeight = textSize

    /**
     * Kept so that setEdittable(true) can put back the background removed by setEdittable(false).
     */
    internal var initialBackground: Drawable? = background

    init {
        mTextPaint!!.color = hintTextColors.defaultColor
        mTextPaint!!.textSize = mFontHeight
        mTextPaint!!.textAlign = Paint.Align.LEFT
        setCompoundDrawablesRelative(left, null, null, null)
    }

    // The paint may still be null here, as the super constructor calls these setters
    override fun setTypeface(typeface: Typeface?) {
        super.setTypeface(typeface)
        mTextPaint?.typeface = typeface
        postInvalidate()
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        mTextPaint?.color = color
    }

    override fun setTextSize(size: Float) {
        super.setTextSize(size)
        mTextPaint?.textSize = textSize
    }

    /**
     * setText resizes the drawable's bounds to the new prefix width. Setting the drawable again
     * makes the layout use that width.
     */
    fun setPrefix(s: String) {
        left.setText(s)
        setCompoundDrawablesRelative(left, null, null, null)
    }

    fun setSuffix(s: String) {
        mSuffix = s
        setCompoundDrawablesRelative(left, null, null, null)
    }

    /**
     * When not editable, the field cannot take focus and loses its background, but its text and
     * prefix are still drawn.
     */
    fun setEdittable(isEdittable: Boolean) {
        isFocusable = isEdittable
        isFocusableInTouchMode = isEdittable

        if (isEdittable) {
            background = initialBackground
        } else {
            background = null
        }
    }

    inner class TagDrawable : Drawable() {
        var preffixText: String = ""

        fun setText(s: String) {
            this.preffixText = s
            setBounds(0, 0, getIntrinsicWidth(), getIntrinsicHeight())
            invalidateSelf()
        }

        override fun draw(canvas: Canvas) {
            canvas.drawText(preffixText, 0f, (mLine0Baseline + canvas.clipBounds.top).toFloat(), mTextPaint!!)
        }

        override fun setAlpha(alpha: Int) {}

        override fun setColorFilter(cf: ColorFilter?) {}

        override fun getOpacity(): Int {
            return PixelFormat.TRANSLUCENT
        }

        override fun getIntrinsicWidth(): Int {
            // The width comes from measuring the prefix with the shared paint.
            return (mTextPaint?.measureText(preffixText))!!.toInt()
        }

        override fun getIntrinsicHeight(): Int {
            return mFontHeight.toInt()
        }
    }

    override fun onDraw(c: Canvas) {
        this.mLine0Baseline = getLineBounds(0, line0bounds)
        super.onDraw(c)

        // Always draw suffix when focused or text
        if (hasFocus() || (!text.isNullOrBlank())) {
            mTextPaint?.color = this.currentTextColor

            // The suffix x position is the left padding, plus the width of the prefix and text
            // measured as one string, plus a 2dp gap. For example, with 16 px padding, a measured
            // width of 60 px and 480 dpi, the gap is 6 px, so x is 82.
            val x = paddingLeft + mTextPaint?.measureText(left.preffixText + text!!)?.toInt()!! + convertDpToPixel(2f)

            c.drawText(mSuffix, x.toFloat(), mLine0Baseline.toFloat(), mTextPaint!!)
        }
    }

    /**
     * Uses the system display metrics, where 160 dpi is one pixel per dp. So 2dp at 320 dpi is 4
     * px.
     */
    private fun convertDpToPixel(dp: Float): Int {
        val metrics = Resources.getSystem().getDisplayMetrics()
        return Math.round(dp * (metrics.densityDpi / 160f))
    }

    /**
     * The string is parsed with the default locale's number format and must be consumed
     * completely. "1.5x" stops at index 3 of 4 and fails. An empty string parses to null and
     * fails.
     */
    fun isFloat() =
        runCatching {
            val s = text.toString()
            val pos = ParsePosition(0)
            val n = NumberFormat.getNumberInstance().parse(s, pos)
            require(n != null && pos.index == s.length)
        }.isSuccess

    /**
     * Fails for decimals, blank text, or values outside the Int range.
     */
    fun isInt() = runCatching { text.toString().toInt() }.isSuccess
}
