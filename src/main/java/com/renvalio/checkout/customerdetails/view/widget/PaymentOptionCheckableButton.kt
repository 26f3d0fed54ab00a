/*
 * Implements a checkable payment-option tile built on ConstraintLayout, with an icon, a label and
 * a tick shown when it is selected. Initial text, icon, tint and selection come from styleable XML
 * attributes. Changing the checked state notifies the listener, then rearranges the constraints
 * with an animated transition, swaps the text appearance and reports the change to accessibility.
 * Clicking only ever selects the tile, so deselecting must be done in code through
 * setChecked(false).
 */
package com.renvalio.checkout.customerdetails.view.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.TextViewCompat
import checkout.databinding.PaymentOptionCheckableButtonBinding
import androidx.transition.AutoTransition
import app.resources2.DrawableIds
import io.ThemeUtils
import androidx.transition.TransitionManager
import app.resources7.IdResources
import app.resources7.LayoutResources
import app.resources7.StringIds
import app.resources7.StyleableResources
import app.res2.ThemeAttributes

class PaymentOptionCheckableButton @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, set, defStyleAttr), Checkable {

    /**
     * Inflates the layout into this view and binds it; the property accessors below read the bound
     * children.
     */
    private val binding = PaymentOptionCheckableButtonBinding.bind(View.inflate(context, LayoutResources.payment_option_checkable_button, this))
    private val textView
        get(): TextView = binding.buttonText

    private val imageView
        get(): ImageView = binding.buttonImage

    private val tickImageView
        get(): ImageView = binding.tickImage

    private var checked: Boolean = false
    private var checkedChangeListener: OnCheckedChangeListener? = null

    /**
     * Runs after the binding property is initialized, since property initializers come before init
     * in declaration order.
     */
    init {
        context.obtainStyledAttributes(set, StyleableResources.PaymentOptionCheckableButton).run {
            try {
                val text = getString(StyleableResources.PaymentOptionCheckableButton_payment_name)
                setText(text)

                val icon = getDrawable(StyleableResources.PaymentOptionCheckableButton_payment_icon)
                // Only the default color of the tint list is kept, so state-dependent tint colors
                // are ignored.
                val iconTint = getColorStateList(StyleableResources.PaymentOptionCheckableButton_payment_icon_tint)?.defaultColor
                setIconAndTint(icon, iconTint)

                // Setting true here already runs the checked layout transition and notifies the
                // listener, but no listener can be set yet during construction.
                val selected = getBoolean(StyleableResources.PaymentOptionCheckableButton_payment_selected, false)
                setChecked(selected)
            } finally {
                // In finally, so the typed array is recycled even if reading an attribute throws.
                recycle()
            }
        }

        isClickable = true
        isFocusable = true
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        updateTextStyle()
        setBackgroundResource(DrawableIds.rectangle_jet_rounded_c_for_tinting)
        backgroundTintList = ColorStateList.valueOf(
            ThemeUtils.resolveAttributeData(context, ThemeAttributes.jetColorBackgroundDefault)
        )
    }

    /**
     * Driven by isChecked, so it must be called after the checked field has been updated.
     */
    private fun applyCheckedState() {
        // Starting the delayed transition before the constraint and visibility changes makes them
        // animate over 150 ms.
        TransitionManager.beginDelayedTransition(this, AutoTransition().setDuration(150L))
        if (isChecked) {
            applyCheckedLayout()
            tickImageView.visibility = VISIBLE
        } else {
            tickImageView.visibility = GONE
            applyUncheckedLayout()
        }
    }

    private fun setIconAndTint(iconDrawable: Drawable?, iconTint: Int?) {
        imageView.setImageDrawable(iconDrawable)
        // A null tint leaves any existing color filter on the image unchanged.
        iconTint?.let { imageView.setColorFilter(it) }
    }

    /**
     * Unchecked: the selected background hangs from the bottom of the image, and the text sits
     * below the image with its bottom anchor cleared.
     */
    private fun applyUncheckedLayout() {

        applyConstraints { constrainSet ->
            constrainSet.connect(
                IdResources.button_selected_background,
                ConstraintSet.TOP,
                IdResources.button_image,
                ConstraintSet.BOTTOM,
                0
            )
            constrainSet.clear(IdResources.button_text, ConstraintSet.BOTTOM)

            constrainSet.connect(
                IdResources.button_text,
                ConstraintSet.TOP,
                IdResources.button_image,
                ConstraintSet.BOTTOM,
                0
            )
        }

    }

    /**
     * Checked: the selected background fills down from the parent top, and the text is pinned
     * above the middle guideline with its top anchor cleared.
     */
    private fun applyCheckedLayout() {

        applyConstraints { constrainSet ->
            constrainSet.connect(IdResources.button_selected_background, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
            constrainSet.clear(IdResources.button_text, ConstraintSet.TOP)

            constrainSet.connect(
                IdResources.button_text,
                ConstraintSet.BOTTOM,
                IdResources.button_horizontal_middle_guideline,
                ConstraintSet.TOP,
                0
            )
        }
    }

    private fun setText(textOption: String?) {
        textView.text = textOption ?: ""
    }


    /**
     * Clones the live constraints so only the anchors changed here differ, then applies them back
     * to this layout.
     */
    private fun applyConstraints(block: (ConstraintSet) -> Unit) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this@PaymentOptionCheckableButton)
        // Cleared for both layouts, so the block always sets exactly one top anchor for the
        // selected background.
        constraintSet.clear(IdResources.button_selected_background, ConstraintSet.TOP)
        block(constraintSet)
        constraintSet.applyTo(this)

    }

    /**
     * Checked tiles use the strong body style and unchecked tiles the regular body style, both
     * resolved from theme attributes.
     */
    private fun updateTextStyle() {
        val context: Context = context
        val textAppearanceResIdNotSelected = ThemeUtils.resolveAttributeResourceId(context, ThemeAttributes.jetTextBodyS)
        TextViewCompat.setTextAppearance(
            textView,
            if (isChecked) {
                ThemeUtils.resolveAttributeResourceId(context, ThemeAttributes.jetTextBodyStrongS)
            } else {
                ThemeUtils.resolveAttributeResourceId(context, ThemeAttributes.jetTextBodyS)
            }
        )
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent?) {
        super.onInitializeAccessibilityEvent(event)
        event?.isChecked = checked
    }

    /**
     * Marks the tile as checkable and reports its state, so accessibility services treat it like a
     * check control.
     */
    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        info?.isChecked = checked
        info?.isCheckable = true
    }

    /**
     * Toggles before calling super, so click listeners already see the new checked state.
     */
    override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }

    /**
     * Overwrites any label set from the XML attribute.
     */
    fun setCashOrCardLabel(isCashPaymentAvailable: Boolean) {
        if (isCashPaymentAvailable) {
            textView.text = context.getString(StringIds.checkout_overview_button_cash_or_card)
        } else {
            textView.text = context.getString(StringIds.checkout_overview_button_card)
        }
    }

    override fun setChecked(checked: Boolean) {
        // Returning early on an unchanged value means the listener fires and the transition runs
        // only on a real change.
        if (this.checked == checked) {
            return
        }
        this.checked = checked

        // The listener is called before the layout and text style are updated.
        checkedChangeListener?.onCheckedChanged(this, checked)
        applyCheckedState()
        updateTextStyle()
        sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        checkedChangeListener = listener
    }

    /**
     * Only moves from unchecked to checked; toggling an already-checked tile leaves it checked.
     */
    override fun toggle() {
        if (!isChecked) {
            isChecked = !isChecked
        }
    }

    /** Interface definition for a callback to be invoked when the state of a [PaymentOptionCheckableButton] has been changed.  */
    interface OnCheckedChangeListener {
        /**  Called when the checked state of a [PaymentOptionCheckableButton] has changed.  */
        fun onCheckedChanged(buttonView: PaymentOptionCheckableButton, isChecked: Boolean)
    }
}
