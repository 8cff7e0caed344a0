/*
 * An AppCompatImageView that, in MATRIX scale type, scales its drawable so that its height fills
 * the view's padded height while keeping the aspect ratio. onMeasure sets wasMeasured, and onDraw
 * rebuilds the matrix only on the first draw after each measure, so later redraws reuse the
 * previous matrix. The gravity, read from the first styleable attribute, decides whether the
 * scaled image is centered.
 */
package com.nordanex.thor.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatImageView
import com.nordanex.thor.R

class ImageViewCustomCrop(context: Context, attrs: AttributeSet) :
    AppCompatImageView(context, attrs) {
    private var wasMeasured: Boolean = true
    private val baseMatrix = Matrix()
    /**
     * CENTER_HORIZONTAL or CENTER_VERTICAL equals Gravity.CENTER, so by default the image is
     * centered.
     */
    private var gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ImageViewCustomCrop).apply {
            gravity = getInt(
                0,
                Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            )
            recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        wasMeasured = true
    }

    override fun onDraw(canvas: Canvas) {
        if (wasMeasured) setSrcCrop()
        // Cleared after one rebuild, so the matrix is only computed again after the next measure.
        wasMeasured = false
        super.onDraw(canvas)
    }

    private fun setSrcCrop() {
        // With any other scale type the image matrix is left untouched.
        if (this.scaleType != ScaleType.MATRIX) return
        val drawable = drawable ?: return
        val controlWidth = imageViewWidth
        val controlHeight = imageViewHeight

        val contentWidth = drawable.intrinsicWidth.toFloat()
        val contentHeight = drawable.intrinsicHeight.toFloat()
        baseMatrix.reset()
        val scale: Float
        val viewWidth = controlWidth.toFloat()
        val viewHeight = controlHeight.toFloat()
        // Example: padded height 400 and a drawable of 200 by 100 give a scale of 4 and a scaled
        // width of 800. In a 300-wide view, dx = (300 - 800) / 2 = -250, which crops 250 pixels
        // from each side, and dy = 0.
        scale = viewHeight / contentHeight
        if (gravity == Gravity.CENTER) {
            baseMatrix.postScale(scale, scale)
            // Distribute the change in width/height on left/right or top/bottom
            var dx = (viewWidth - contentWidth * scale) / 2.0f
            var dy = (viewHeight - contentHeight * scale) / 2.0f
            baseMatrix.postTranslate(dx, dy)
        } else {
            // For any gravity other than CENTER the image is only scaled, so it stays anchored at
            // the top-left corner.
            baseMatrix.postScale(scale, scale)
        }
        this.imageMatrix = baseMatrix
    }

    /**
     * Padding is subtracted so that the scaling targets the content area only.
     */
    private val imageViewWidth: Int
        get() = width - paddingLeft - paddingRight

    private val imageViewHeight: Int
        get() = height - paddingTop - paddingBottom

}
