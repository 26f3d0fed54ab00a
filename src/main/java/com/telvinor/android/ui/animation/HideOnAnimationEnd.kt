/*
 * Animator listener that sets its view to GONE when the animation ends. The other three callbacks
 * do nothing, and subclasses may override any of them.
 */
package com.telvinor.android.ui.animation

import android.animation.Animator
import android.view.View

open class HideOnAnimationEnd(val view: View) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator?) = Unit

    override fun onAnimationEnd(animation: Animator?) {
        view.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator?) = Unit

    override fun onAnimationRepeat(animation: Animator?) = Unit
}
