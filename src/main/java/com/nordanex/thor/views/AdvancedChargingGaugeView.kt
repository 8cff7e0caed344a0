/*
 * Draws a half-circle charging gauge: an outer arc filled in proportion to the charging power, a
 * highlight that sweeps along that fill, an inner full half-arc with min and max labels at its
 * ends, and the power value with a smaller label line centred under the arc. The setters only
 * store values, and onDraw derives every radius and text position from the current size. The first
 * draw starts a repeating Rx timer that moves the highlight by advancing animFrame and
 * invalidating, and detaching stops it.
 */
package com.nordanex.thor.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.nordanex.thor.R
import com.nordanex.thor.screens.charging.current_v3.ChargingState
import com.nordanex.thor.util.extensions.dpToPixels
import com.nordanex.thor.util.extensions.spToPixels

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * Half gauge view that visualises the current charging power, with min and max power labels.
 */
class AdvancedChargingGaugeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private var gaugeWidth: Int = dpToPixels(3.0f)

    private var chargingPowerText: String = ""

    private var chargingPowerLabelText: String = ""

    private var chargingPowerPercentage: Float = 0f

    private var socPercentage: String = "-"

    private var minPowerText: String = ""

    private var maxPowerText: String = ""
    private var radius: Float = 0f
    private var oval: RectF = RectF()
    private var lastAnimAngle: Float = 0f
    private var animationLoopDisposable: Disposable? = null
    private var animationDisposable: Disposable? = null
    private val powerPaint: Paint = Paint()
    private val altPaint: Paint = Paint()
    private val altPaintAnim: Paint = Paint()
    /**
     * Space kept below the arc's centre line for the min and max labels; onMeasure adds it to the
     * height and onDraw subtracts it twice to get the radius.
     */
    private val bottomPadding = dpToPixels(30f)
    private val powerPath = Path()
    private var _status: ChargingState? = null
    /**
     * Highlight frame counter: 0 means no highlight, and each frame moves the highlight centre by
     * animAngleSpeed degrees, so frames 1 to 99 cover the half-circle.
     */
    private var animFrame: Int = 0
    private var animAngleRange = 20f
    private val animAngleSpeed = 2

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.AdvancedChargingGaugeView)
        powerPaint.color = typedArray.getColor(
            0,
            ContextCompat.getColor(context, R.color.colorPrimary)
        )
        altPaint.color = typedArray.getColor(
            1,
            ContextCompat.getColor(context, R.color.primaryTextColor)
        )
        altPaintAnim.color = ColorUtils.blendARGB(altPaint.color, Color.BLACK, 0.5f)

        powerPath.addCircle(width / 2f, height / 2f, radius, Path.Direction.CW)
        typedArray.recycle()
    }

    /**
     * Height is half the width plus the label space, so the half-circle fits; a 400 px width with
     * 60 px padding gives a 260 px height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)

        setMeasuredDimension(width, width / 2 + bottomPadding)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val w = width.toFloat()
        val h = height.toFloat()
        // With the measured height this is width/2 - bottomPadding; in that example 260 - 120 =
        // 140 px, so the arc spans x 60 to 340.
        radius = h - (bottomPadding * 2)

        val middlex = w / 2
        val middley = h - bottomPadding

        altPaint.style = Paint.Style.STROKE
        altPaint.isAntiAlias = true
        altPaint.strokeWidth = gaugeWidth.toFloat()

        altPaintAnim.style = Paint.Style.STROKE
        altPaintAnim.isAntiAlias = true
        altPaintAnim.strokeWidth = gaugeWidth.toFloat()

        // Angle 180 is the oval's left end and the sweep runs clockwise over the top, so the fill
        // grows from left to right and values above 1 are capped at a full half-circle.
        oval[middlex - radius, middley - radius, middlex + radius] = middley + radius

        // draws path for alternative power line
        canvas.drawArc(
            oval,
            180f,
            (180 * chargingPowerPercentage).coerceAtMost(180f),
            false,
            altPaint
        )

        //draws "animated" part of the gauge.
        if (animFrame != 0 && (animFrame * animAngleSpeed - animAngleRange < 180f)) {

            // The highlight is a window of animAngleRange degrees centred at animFrame *
            // animAngleSpeed and clipped to the fill: at frame 30 with 0.5 power, start is 50 and
            // end is min(90, 70) = 70, so 20 degrees are drawn; once the window passes the fill
            // end, end <= start and nothing is drawn.
            val startAngle = (animFrame * animAngleSpeed - animAngleRange / 2).coerceAtLeast(0f)
            val endAngle = (chargingPowerPercentage * 180f)
                .coerceAtMost(animFrame * animAngleSpeed + animAngleRange / 2)
                .coerceAtMost(180f)

            //"+180" for skipping first half of the gauge
            if (endAngle > startAngle) {
                canvas.drawArc(
                    oval,
                    180f + startAngle,
                    endAngle - startAngle,
                    false,
                    altPaintAnim
                )
            }
        }

        // prepares paint for the power gauge
        powerPaint.style = Paint.Style.STROKE
        powerPaint.isAntiAlias = true
        powerPaint.strokeWidth = gaugeWidth.toFloat()

        // The inner arc and the labels sit 10 dp inside the outer fill arc, so the oval is rebuilt
        // for the smaller radius.
        radius -= dpToPixels(10f)

        oval[middlex - radius, middley - radius, middlex + radius] = middley + radius

        // draw text for min and max power values
        altPaint.style = Paint.Style.FILL
        altPaint.textAlign = Paint.Align.CENTER
        altPaint.textSize = spToPixels(12F).toFloat()
        canvas.drawText(minPowerText, middlex - radius, middley + spToPixels(12F).toFloat()
                + dpToPixels(2f), altPaint)
        canvas.drawText(maxPowerText, middlex + radius, middley + spToPixels(12F).toFloat()
                + dpToPixels(2f), altPaint)

        // draws the power arc
        canvas.drawArc(
            oval,
            180f,
            180f,
            false,
            powerPaint
        )

        // Target width is w/2.5 for texts of up to 6 characters and shrinks for longer ones, e.g.
        // 160 px in a 400 px view, or 120 px for 8 characters; an empty text divides to infinity
        // and keeps the factor at 1.
        val desiredCharingPowerTextWidth: Float = w / 2.5f * 1f.coerceAtMost(6f / chargingPowerText.length)
        // Leaves altPaint at the found size and returns the sample's vertical centre relative to
        // the baseline, which is negative for glyphs above it, so doubling it lifts the power
        // text's baseline roughly one glyph height above the centre line.
        val chargingPowerTextSize: Int =
            this.setMatchingFontSize(desiredWidth = desiredCharingPowerTextWidth)

        // draws charging power text
        canvas.drawText(
            chargingPowerText,
            middlex,
            middley + 2 * chargingPowerTextSize, altPaint
        )

        // The label line uses a third of the size found for the power text.
        altPaint.textSize /= 3f
        // draws second line in charging power (label)
        canvas.drawText(
            chargingPowerLabelText,
            middlex,
            middley, altPaint
        )
        // Started from the first draw after each attach. Each tick disposes the previous frame ticker, so
        // only one is running at a time. The first restart comes after 1 s.
        if (animationLoopDisposable == null) {
            // every 2 seconds restarts a 16 ms frame ticker for the animated arc
            animationLoopDisposable =
                Observable.interval(1000, 2000, TimeUnit.MILLISECONDS).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe({
                    // Each cycle restarts the highlight at frame 0 and replaces the old frame
                    // ticker; at 16 ms per frame the 99 visible frames take about 1.6 s, inside
                    // the 2 s cycle.
                    this.lastAnimAngle = 0f
                    this.animFrame = 0
                    animationDisposable?.dispose()
                    animationDisposable =
                        Observable.interval(0, 16, TimeUnit.MILLISECONDS).observeOn(
                            AndroidSchedulers.mainThread()
                        ).subscribe({
                            animFrame += 1
                            invalidate()
                        }, { error ->
                            Log.d("ANIMATION", "Error in animation frame", error)
                        })
                }, { error ->
                    Log.d("ANIMATION", "Error in periodical animation frame", error)
                })
        }
    }

    // grows the text size until the sample text is wider than desiredWidth
    private fun setMatchingFontSize(desiredWidth: Float): Int {
        // Searches upward from 10 px one step at a time, measuring a fixed sample instead of the
        // real text, so the size depends only on the view width and the text length.
        val bounds = Rect()
        var textSize = 10
        while (true) {
            this.altPaint.textSize = textSize.toFloat()
            this.altPaint.getTextBounds("22, 4" +
                    "kW", 0, "22, 4kW".length, bounds)
            if (bounds.width() > desiredWidth) {
                return bounds.exactCenterY().toInt()
            }
            ++textSize
        }

    }

    /**
     * Setter for [ChargingState] that allows to update view with new data.
     */
    var status: ChargingState?
        get() = _status
        set(value) {
            // A null state is ignored and the previous values stay drawn; a null battery
            // percentage likewise keeps the previous one.
            value ?: return
            this._status = value

            chargingPowerText = value.chargingPower
            socPercentage = value.batteryPercentage ?: socPercentage

            chargingPowerPercentage = value.chargingPowerPercentage

            invalidate()
        }

    /**
     * The min, max and label setters do not invalidate, so their text appears only on the next
     * redraw, such as the one the status setter triggers.
     */
    fun setMinPower(minPower: String?) {
        this.minPowerText = minPower ?: ""
    }

    fun setMaxPower(maxPower: String?) {
        this.maxPowerText = maxPower ?: ""
    }

    fun setPowerLabel(powerLabel: String?) {
        this.chargingPowerLabelText = powerLabel ?: ""
    }


    /**
     * Clearing the loop handle lets the first draw after a new attach start the timers again.
     */
    override fun onDetachedFromWindow() {
        this.animationLoopDisposable?.dispose()
        this.animationLoopDisposable = null
        this.animationDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    companion object
}
