/*
 * Draws a circular avatar from a name: the initials are painted onto a bitmap filled with the
 * background color, then Glide circle-crops it into the initials image. Colors come from XML
 * attributes read once in init. The mark image is shown or hidden separately through setMarked.
 * setName stores the name only after drawing succeeds, and drawing reads the initials image's
 * layout params.
 */
package com.nordanex.thor.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.nordanex.thor.R
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import java.io.IOException
import java.util.Locale

class InitialsWithMarkView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    /**
     * Mirrors the visibility last given to the mark image by setMarked.
     */
    private var isMarked = false
    private var textColor: Int = Color.WHITE
    private var bgColor: Int = Color.BLACK
    private var markColor: Int = Color.BLUE
    /**
     * Shared by every setImage call; its text size and typeface are fixed in init, and its color
     * is set just before drawing.
     */
    private val paint = Paint()
    private var name = ""

    fun isMarked(): Boolean {
        return this.isMarked
    }

    fun setMarked(marked: Boolean) {
        this.isMarked = marked
        val mark = findViewById<ImageView>(R.id.iv_mark)
        mark.visibilityFromBoolean(marked)
    }

    fun getName(): String {
        return this.name
    }

    @Throws(IOException::class)
    fun setName(name: String) {
        // The image is drawn first, so if setImage throws, name keeps its previous value.
        this.setImage(name)
        this.name = name
    }

    private fun loadIntoImage(v: View, bitmap: Bitmap) {
        Glide.with(v.findViewById<ImageView>(R.id.iv_initials).context)
            .load(bitmap)
            .apply(RequestOptions.circleCropTransform())
            .into(v.findViewById<ImageView>(R.id.iv_initials))
    }

    @Throws(IOException::class)

    fun setImage(name: String) {
        // Sized from the image view's layout params, so they must be fixed positive pixel sizes;
        // createBitmap rejects zero or negative dimensions such as MATCH_PARENT.
        val bitmap =
            Bitmap.createBitmap(
                findViewById<ImageView>(R.id.iv_initials).layoutParams.width,
                findViewById<ImageView>(R.id.iv_initials).layoutParams.height,
                Bitmap.Config.ARGB_8888
            )
        bitmap.eraseColor(this.bgColor)

        if (name.isNotBlank()) {
            val canvas = Canvas(bitmap)
            // first letters of the words, joined with the default separator
            var initials =
                Regex("\\s")
                    .split(name, 0)
                    .asSequence()
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
                    .map { it.first().toString() }
                    .joinToString()

            // joinToString uses ", " as separator, so "Jane Doe" gives "J, D" (length 4), which
            // becomes "JD"; a single word gives one letter, which is kept as is and not
            // uppercased.
            if (initials.length > 2) {
                initials = ("" + initials.first() + initials.last()).uppercase(Locale.getDefault())
            }

            val bounds = Rect()
            paint.getTextBounds(initials, 0, initials.length, bounds)
            // Centers the glyph box rather than the baseline: for a 100 px canvas and bounds 40 px
            // wide with left 2, x = 50 - 20 - 2 = 28; y subtracts bounds.bottom so the box's
            // vertical middle lands on the canvas center.
            val x = canvas.width / 2f - bounds.width() / 2f - bounds.left
            val y = canvas.height / 2f + bounds.height() / 2f - bounds.bottom
            paint.color = this.textColor
            canvas.drawText(initials, x, y, paint)
        }

        // A blank name still loads the plain background circle.
        loadIntoImage(this, bitmap)
    }

    init {
        inflate(context, R.layout.view_initials_with_mark, this)
        val a = getContext().obtainStyledAttributes(attributeSet, R.styleable.InitialsWithMarkView)
        if (a.hasValue(R.styleable.InitialsWithMarkView_markColor)) {
            this.markColor = a.getColor(
                R.styleable.InitialsWithMarkView_markColor,
                Color.BLUE
            )
        }

        if (a.hasValue(R.styleable.InitialsWithMarkView_fillColor)) {
            this.bgColor = a.getColor(
                R.styleable.InitialsWithMarkView_fillColor,
                Color.BLACK
            )
        }

        if (a.hasValue(R.styleable.InitialsWithMarkView_textColor)) {
            this.textColor = a.getColor(
                R.styleable.InitialsWithMarkView_textColor,
                Color.WHITE
            )
        }
        a.recycle()
        paint.textSize = 70f
        paint.typeface = Typeface.create("Sans-serif-light", Typeface.NORMAL)
    }
}
