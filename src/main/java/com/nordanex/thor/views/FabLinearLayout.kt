package com.nordanex.thor.views

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import com.nordanex.thor.util.extensions.dpToPixels
import com.nordanex.thor.util.extensions.hideOnAnim
import com.nordanex.thor.util.extensions.showOnAnim
import com.google.android.material.floatingactionbutton.FloatingActionButton

class FabLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    var fab: FloatingActionButton? = null
    var isFabMenuOpen = false

    init {
        LayoutInflater.from(context).inflate(R.layout.view_list_fab, this, true)
        orientation = VERTICAL
        gravity = Gravity.END
        // The icon comes from index 0 of the FabLinearLayout styleable; if that attribute is
        // absent the id is 0 and no icon is set.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FabLinearLayout)
        val iconRes = typedArray.getResourceId(0, 0)
        typedArray.recycle()
        fab = createMainFab(context, attrs, iconRes)
        // View state saving is turned off for this layout, so Android does not save or restore its
        // state across recreation.
        isSaveEnabled = false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The main button is added only after the XML children are inflated, so it is always the
        // last child. rotateFab relies on this and animates only children 0 until childCount - 1.
        addView(fab)
        val params = fab?.layoutParams as LayoutParams?
        params?.setMargins(
            8f.dpToPixels(),
            8f.dpToPixels(),
            8f.dpToPixels(),
            8f.dpToPixels()
        )
        fab?.layoutParams = params
        // Runs after the main button is added; only ViewLabelFab children marked self-closeable
        // get the close hook.
        setupChildrenListeners()
    }

    private fun setupChildrenListeners() {
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (view is ViewLabelFab && view.isSelfCloseable) {
                view.addClickListener { closeMenu() }
            }
        }
    }

    /**
     * Built with a theme overlay wrapper so the button takes the app's FAB style, and its icon is
     * tinted with the secondary text color.
     */
    private fun createMainFab(context: Context, attrs: AttributeSet?, iconRes: Int): FloatingActionButton =
        FloatingActionButton(ContextThemeWrapper(context, R.style.ThemeOverlay_Thor_FloatingActionButton), null, R.attr.floatingActionButtonStyle).apply {
            setOnClickListener {
                toggleFabMenu()
            }
            imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this.context,
                    R.color.secondaryTextColor
                )
            )
            setImageResource(iconRes)
            id
        }

    private fun toggleFabMenu() {
        if (isFabMenuOpen) {
            closeMenu()
        } else {
            openMenu()
        }
    }

    fun closeMenu() {
        rotateFab(false)
    }

    private fun openMenu() {
        rotateFab(true)
    }

    private fun rotateFab(open: Boolean) {
        // Opening rotates from 0 to 135 degrees. Closing rotates from 135 to 360, a full turn that
        // looks the same as 0. The overshoot interpolator swings past the end value and then
        // settles on it.
        val animate = ValueAnimator.ofFloat(if (open) 0f else 135f, if(!open) 360f else 135f)
        // Falls back to a duration of 0 when resources are null.
        animate.duration =
            this.resources?.getInteger(R.integer.medium_animation_duration)?.toLong() ?: 0
        animate.interpolator = OvershootInterpolator()
        animate.addUpdateListener {
            fab?.rotation = it.animatedValue as Float
        }
        val set = AnimatorSet()
        val anims = mutableListOf<Animator>()
        // When opening, each item is inserted at index 0, so the order is reversed. Children 0, 1,
        // 2 become [2, 1, 0], and the item nearest the main button animates first. When closing,
        // items keep the order 0, 1, 2, so the item farthest from the button goes first.
        for (i in 0 until childCount - 1) {
            val v = getChildAt(i)
            anims.add(if (open) 0 else i, setAnimationAndTarget(open, v))
        }
        set.playSequentially(anims)
        val animatorSet = AnimatorSet()
        // The rotation and the item sequence start together.
        animatorSet.playTogether(animate, set)
        animatorSet.start()
        // The state flips as soon as the animation starts, not when it ends, so a second tap
        // during the animation starts the reverse one.
        isFabMenuOpen = open
    }

    /**
     * Loads a fresh animator on each call, so several items never share one animator instance.
     */
    private fun setAnimationAndTarget(
        open: Boolean,
        v: View
    ): Animator {
        val animator: Animator = AnimatorInflater.loadAnimator(
            this.context,
            if (open) R.animator.animator_open_fab_menu_item else R.animator.animator_close_fab_menu_item
        )
        if (open) animator.showOnAnim(v) else animator.hideOnAnim(v)
        animator.setTarget(v)
        return animator
    }
}
