/*
 * Custom ConstraintLayout that inflates a title, body text and arrow icon, then shows or hides
 * content on each click of the whole view. The toggled content is the custom view when one is set
 * and otherwise the body text. On each toggle the arrow turns to 180 or 0 degrees with a brief
 * scale-up, and the listener hears expanded or collapsed. Title and body are read from XML
 * attributes at construction and can be replaced later through setters. setCustomBody adds a view
 * constrained under the title, while setChildAsExpandable only records a view to toggle.
 */
package com.renvalio.checkout.ui.nativepay.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.res2.DimenResources
import app.resources3.StyleableRes
import app.resources7.IdResources
import app.resources7.LayoutResources
import app.resources7.StyleableResources

class ExpandableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Filled by bindViews during init; later methods dereference them with !!, relying on the
     * inflated layout containing these ids.
     */
    private var titleView: TextView? = null
    private var bodyView: TextView? = null
    private var expandIcon: ImageView? = null

    /**
     * applyText copies both texts into their views, so changing either text through a setter
     * reapplies the other one as well.
     */
    private var title: String? = null
    private var body: String? = null
    private var customView: View? = null
    private var expandableListener: ExpandableListener? = null

    /**
     * Views must be bound before the attributes' texts are applied to them. The click listener
     * makes the whole layout act as the toggle.
     */
    init {
        val inflater = LayoutInflater.from(getContext())
        inflater.inflate(LayoutResources.expandable_view, this, true)
        bindViews()
        readAttributes(attrs, defStyle)
        applyText()
        isClickable = true
        isFocusable = true
        setOnClickListener(::onToggleClicked)
    }

    // Toggles the custom view if one is set, otherwise the body text
    private fun onToggleClicked(view: View) {
        // Only GONE counts as collapsed. A VISIBLE or INVISIBLE target is treated as expanded and
        // becomes GONE on click.
        val body: View = (customView ?: bodyView)!!
        if (body.visibility == GONE) {
            body.visibility = VISIBLE
            animateArrow(true)
            expandableListener?.onExpanded()
        } else {
            body.visibility = GONE
            animateArrow(false)
            expandableListener?.onCollapsed()
        }
    }

    private fun animateArrow(expand: Boolean) {
        // Rotation is absolute, so repeated expands stay at 180 degrees instead of accumulating.
        val rotation = if(expand) 180f else 0f
        // Over 220 ms the icon grows to 1.3x while rotating; the end action then starts a second
        // animation back to scale 1.
        ViewCompat.animate(expandIcon!!)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(220)
            .scaleX(1.3f)
            .scaleY(1.3f)
            .rotation(rotation)
            .withEndAction {
                setArrowScale(1f)
            }.start()
    }

    private fun setArrowScale(scale: Float) {
        // Not started explicitly; a ViewPropertyAnimator starts its queued changes by itself on
        // the next frame.
        ViewCompat.animate(expandIcon!!).scaleY(scale).scaleX(scale)
    }

    private fun bindViews() {
        bodyView = findViewById(IdResources.expandable_body)
        titleView = findViewById(IdResources.expandable_title)
        expandIcon = findViewById(IdResources.expandable_button)
    }

    private fun attachCustomView() {
        val constraintSet = ConstraintSet()
        // From here on the body text stays hidden and only the custom view toggles.
        bodyView!!.visibility = GONE
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // The same grid_16 size serves as both the layout margins and the constraint margins.
        val gridSize = resources.getDimensionPixelSize(DimenResources.grid_16)
        layoutParams.setMargins(gridSize, gridSize, gridSize, gridSize)
        addView(customView, layoutParams)
        // The id is set after addView but before the clone, so the ConstraintSet can reference
        // this view by id.
        customView!!.id = IdResources.expandable_custom_view_id
        customView!!.visibility = GONE
        with(constraintSet) {
            // clone copies the current constraints of every child, so applyTo changes only the two
            // new connections.
            clone(this@ExpandableView)
            connect(
                IdResources.expandable_custom_view_id,
                ConstraintSet.TOP,
                IdResources.expandable_title,
                ConstraintSet.BOTTOM,
                gridSize
            )
            connect(
                IdResources.expandable_custom_view_id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                gridSize
            )
            applyTo(this@ExpandableView)
        }
    }

    private fun readAttributes(attrs: AttributeSet?, defStyle: Int) {
        // Values written in attrs win over those from defStyle; missing attributes give null
        // strings.
        val attributes = context.obtainStyledAttributes(attrs, StyleableRes.ExpandableView, defStyle, 0)
        title = attributes.getString(StyleableResources.ExpandableView_expandableTitle)
        body = attributes.getString(StyleableResources.ExpandableView_expandableBody)
        // The TypedArray is recycled right after both strings are read and must not be used
        // afterwards.
        attributes.recycle()
    }

    private fun applyText() {
        titleView!!.text = title
        bodyView!!.text = body
    }

    fun setBodyText(text: String?) {
        body = text
        applyText()
        invalidate()
    }

    /**
     * Unlike setCustomBody, this neither adds nor constrains the view. It only makes the view the
     * toggle target and hides the body text.
     */
    fun setChildAsExpandable(view: View?) {
        customView = view
        bodyView!!.visibility = GONE
    }

    fun setCustomBody(view: View?) {
        // attachCustomView adds the view as a child, so a view that already has a parent makes
        // addView throw.
        customView = view
        attachCustomView()
        invalidate()
    }

    fun setExpandableListener(listener: ExpandableListener?) {
        expandableListener = listener
    }

    /**
     * Expects a color resource id, not a color value, and resolves it through the title view's
     * context.
     */
    fun setTitleColor(@ColorRes textColor: Int) {
        titleView!!.setTextColor(
            ContextCompat.getColor(
                titleView!!.context,
                textColor
            )
        )
    }

    fun setTitleText(text: String?) {
        title = text
        applyText()
        invalidate()
    }

    interface ExpandableListener {
        fun onCollapsed()
        fun onExpanded()
    }
}
