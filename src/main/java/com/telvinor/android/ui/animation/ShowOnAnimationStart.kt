/*
 * Animator listener that makes its view VISIBLE as soon as the animation starts, so the view shows
 * throughout the animation. The other three callbacks do nothing.
 */
package com.telvinor.android.ui.animation

import android.animation.Animator
import android.view.View

open class ShowOnAnimationStart(val view: View) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator?) {
        view.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator?) = Unit

    override fun onAnimationCancel(animation: Animator?) = Unit

    override fun onAnimationRepeat(animation: Animator?) = Unit
}
