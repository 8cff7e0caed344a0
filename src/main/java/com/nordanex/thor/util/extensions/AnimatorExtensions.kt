package com.nordanex.thor.util.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Makes the view visible when the animation starts. */
fun Animator.showOnAnim(view: View) {
    addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            view.visibility = View.VISIBLE
        }
    })
}

/** Hides the view once the animation ends. */
fun Animator.hideOnAnim(view: View) {
    addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.visibility = View.GONE
        }
    })
}
