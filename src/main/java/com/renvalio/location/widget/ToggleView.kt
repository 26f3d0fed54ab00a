/*
 * A two-position switch built on ConstraintLayout. It inflates its child views, saves the inflated
 * layout as the first constraint set and derives a second set that moves the handle between the
 * guideline and the parent. A click, by touch or through the accessibility action, animates to the
 * other set, flips the state and then reports the new state to the listener. setToggle jumps
 * straight to a set without animating or notifying anyone.
 */
package com.renvalio.location.widget

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import app.location.views.ToggleViewBinding
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import location.R.id as IdRes
import location.R.string as StringRes
import stage.MapState
import stage.StageListener as SwitchListener
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager as ModifierSingleBinder
import androidx.transition.TransitionSet

class ToggleView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    /**
     * Declared before the init block so the children already exist when setupConstraints clones
     * this layout.
     */
    private val binding: ToggleViewBinding = ToggleViewBinding.inflate(
        LayoutInflater.from(context), this
    )
    private val firstSet = ConstraintSet()
    private val secondSet = ConstraintSet()
    /**
     * Starts as FIRST to match the unchanged layout captured in firstSet.
     */
    private var toggleState = MapState.FIRST
    private var switchListener: SwitchListener? = null

    /**
     * The listener runs after animateToggle, so it gets the new state: from FIRST, a click applies
     * secondSet and reports SECOND. The clicked view argument is not used.
     */
    private fun onToggleClicked(toggle: ToggleView, toggleView: View) {
        toggle.animateToggle()
        if (switchListener != null) {
            switchListener!!.onStageChanged(toggle.toggleState)
        }
    }

    // Animates the switch to the other constraint set and flips the state.
    private fun animateToggle() {
        val transition = TransitionSet()
        transition.setDuration(200L)
        transition.setInterpolator(FastOutSlowInInterpolator())
        transition.addTransition(ChangeBounds())
        ModifierSingleBinder.beginDelayedTransition(this, transition)
        // The set is chosen from the state before it flips, so each click moves to the opposite
        // position.
        val set = if (toggleState === MapState.FIRST) secondSet else firstSet
        set.applyTo(this)
        if (toggleState === MapState.FIRST) {
            toggleState = MapState.SECOND
        } else {
            toggleState = MapState.FIRST
        }
    }

    /**
     * Both sets start as copies of the current layout. Only secondSet is changed, re-anchoring the
     * handle image between the guideline and the parent.
     */
    private fun setupConstraints() {
        firstSet.clone(this)
        secondSet.clone(this)
        val left = 6
        val right = 7
        secondSet.connect(binding.handleImageView.id, left, IdRes.guideline, right)
        secondSet.connect(binding.handleImageView.id, right, ConstraintSet.PARENT_ID, right)
    }

    private fun setupAccessibility() {
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(view: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(view, info)
                val toggleGlobalAccessibilityAction =
                    getContext().getString(StringRes.toggle_view_global_accessibility_action)
                val action = AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                    AccessibilityNodeInfo.ACTION_CLICK, toggleGlobalAccessibilityAction
                )
                // Gives the click action a spoken label. Performing it fires the click listener
                // set in init, the same path as a tap.
                info.addAction(action)
            }
        })
    }

    fun setOnSwitchListener(listener: SwitchListener?) {
        switchListener = listener
    }

    /**
     * Sets the state and layout together, with no transition and without calling the listener.
     */
    fun setToggle(toState: MapState) {
        this.toggleState = toState
        if (toState === MapState.SECOND) {
            this.secondSet.applyTo(this)
        } else {
            this.firstSet.applyTo(this)
        }
    }

    fun setLabels(first: String, second: String) {
        binding.firstTextView.text = first
        binding.secondTextView.text = second
    }

    /**
     * Constraints are cloned from the inflated children before any click can apply them.
     */
    init {
        setupConstraints()
        setupAccessibility()
        setOnClickListener { v: View -> onToggleClicked(this, v) }
    }
}
