/*
 * A vertical layout that puts a separate text label above a Material text input layout, which
 * wraps a text input edit text, all built in code in the constructor. Hint, hint appearance, hint
 * colour and the enabled flag come from styled attributes, and the input layout's own floating
 * hint is switched off so the label is the only hint shown. Most public methods pass straight
 * through to the inner input layout or edit text. The view's saved state is the edit text's state,
 * and enabling or disabling reaches every descendant view.
 */
package com.privomex.ui.view

import android.content.Context
import android.os.Parcelable
import android.text.Editable
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.resources.MaterialResources as ColorResources
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import io.outlinedBoxStyle
import kotlin.math.roundToInt
import app.res2.DimenResources
import res.StyleableResources
import com.google.android.material.theme.overlay.MaterialThemeOverlay as ThemeOverlay

/**
 * The context is wrapped with the theme overlay resolved for outlinedBoxStyle, so each child built
 * from getContext() gets that styling.
 */
class JetEditText @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?, defaultStyle: Int = 0) :
    LinearLayoutCompat(
        ThemeOverlay.wrap(
            context,
            attributeSet,
            defaultStyle,
            outlinedBoxStyle
        ), attributeSet, defaultStyle
    ) {

    /**
     * Label drawn above the box; setHint hides it whenever the hint is blank.
     */
    private val hintView: TextView
    private val inputLayout: TextInputLayout
    /**
     * The edit text that holds the typed text; it also supplies this view's saved state and its
     * input connection.
     */
    val editText: TextInputEditText

    init {

        orientation = VERTICAL

        // Attributes missing from the XML fall back to values from the outlinedBoxStyle theme
        // attribute.
        val typedArray = getContext().obtainStyledAttributes(
                attributeSet, StyleableResources.JetEditText, 0,
                outlinedBoxStyle
        )

        val hint = typedArray.getString(StyleableResources.JetEditText_android_hint)
        typedArray.getString(StyleableResources.JetEditText_placeholderText)
        val hintTextAppearance = typedArray.getResourceId(StyleableResources.JetEditText_hintTextAppearance, 0)
        val textColor = ColorResources.getColorStateList(getContext(), typedArray, StyleableResources.JetEditText_hintTextColor)
        val isEnabled = typedArray.getBoolean(StyleableResources.JetEditText_android_enabled, true)

        typedArray.recycle()

        hintView = MaterialTextView(getContext())
        hintView.id = generateViewId()
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The grid_8 bottom margin leaves a gap between the label and the box.
        layoutParams.bottomMargin = resources.getDimension(DimenResources.grid_8).toInt()
        hintView.isEnabled = isEnabled
        hintView.layoutParams = layoutParams
        TextViewCompat.setTextAppearance(hintView, hintTextAppearance)
        hintView.setTextColor(textColor)
        addView(hintView)

        // This must run after hintView is assigned, since setHint writes to it.
        setHint(hint)

        // The input layout and the edit text both get the same attribute set, so the XML
        // attributes apply to both.
        inputLayout = TextInputLayout(getContext(), attributeSet)
        inputLayout.id = generateViewId()

        editText = TextInputEditText(this.context, attributeSet)
        editText.id = generateViewId()
        // Both hints are cleared so the label above is the only hint on screen.
        editText.hint = null
        // Links the label to the edit text for accessibility, using the id generated just above.
        hintView.labelFor = editText.id

        inputLayout.setHint(null)
        inputLayout.addView(editText)
        inputLayout.isExpandedHintEnabled = false
        inputLayout.isHintEnabled = false
        addView(inputLayout)
        // to add the prefix space
        val prefix = inputLayout.prefixTextView
        // The cast expects the prefix view's params to be LinearLayout params; the grid_16 end
        // margin keeps the prefix apart from the typed text.
        val param = prefix.layoutParams as LinearLayout.LayoutParams
        param.width = LayoutParams.MATCH_PARENT
        param.gravity = Gravity.CENTER
        param.setMargins(0, 0,
                resources.getDimension(DimenResources.grid_16).roundToInt(), 0)
        prefix.layoutParams = param
    }

    /**
     * Walks the tree depth first and sets each child, then recurses into nested groups, so the
     * inner views of the input layout change as well.
     */
    private fun setEnabledRecursive(viewGroup: ViewGroup, enable: Boolean) {
        val childCount = viewGroup.childCount
        for (i in 0 until childCount) {
            val child = viewGroup.getChildAt(i)
            child.isEnabled = enable

            if (child is ViewGroup)
                setEnabledRecursive(child, enable)
        }
    }

    /**
     * The state passed in is the edit text's saved state, so only its superState goes to this
     * layout's super; the edit text then restores from the full object.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is TextView.SavedState) {
            super.onRestoreInstanceState(state.superState)
        } else {
            super.onRestoreInstanceState(state)
        }
        editText.onRestoreInstanceState(state)
    }

    // The inner edit text's state is saved in place of this view's own
    override fun onSaveInstanceState(): Parcelable? {
        // The result is dropped, but the call is still needed: View throws if an override does not
        // call super.onSaveInstanceState().
        super.onSaveInstanceState()
        return editText.onSaveInstanceState()
    }

    override fun setEnabled(enabled: Boolean) {
        // Children are changed first, then this view itself.
        setEnabledRecursive(this, enabled)
        super.setEnabled(enabled)
    }

    fun setHint(hint: String?) {
        // Null, empty or whitespace-only hints use GONE, so the label takes no space at all.
        if (hint.isNullOrBlank()) {
            hintView.visibility = View.GONE
            return
        }

        hintView.text = hint
        hintView.visibility = View.VISIBLE
    }

    fun setCounterEnabled(enabled: Boolean) {
        inputLayout.isCounterEnabled = enabled
    }

    /**
     * Gives callers the inner input layout for settings that no method here passes on.
     */
    val textInputLayout: TextInputLayout get() = inputLayout

    fun setErrorEnabled(enabled: Boolean) {
        inputLayout.isErrorEnabled = enabled
    }

    fun setError(error: String) {
        inputLayout.error = error
    }

    var error: CharSequence?
        get() = inputLayout.error
        set(error) {
            inputLayout.error = error
        }

    fun setHelperText(helperText: CharSequence?) {
        inputLayout.helperText = helperText
    }

    fun getHelperText() = inputLayout.helperText

    fun setPlaceHolderText(placeHolderText: CharSequence?) {
        inputLayout.placeholderText = placeHolderText
    }

    fun getPlaceHolderText() = inputLayout.placeholderText

    var text: Editable?
        get() = editText.text
        set(s) {
            editText.setText(s)
        }

    fun setText(s: String?) {
        // Whitespace-only input clears the field, for example "  " becomes "".
        if(s.isNullOrBlank())
            editText.setText("")
        else
            editText.setText(s)
    }

    fun setSelection(index: Int) = editText.setSelection(index)

    fun setCounterMaxLength(maxLength: Int) {
        inputLayout.counterMaxLength = maxLength
    }

    fun getCounterMaxLength() = inputLayout.counterMaxLength

    /**
     * Adapts the Kotlin lambda to the edit text's editor action listener; the lambda's Boolean
     * result says whether the action was handled.
     */
    fun setOnEditorActionListener(listener: ((TextView, Int, KeyEvent?) -> Boolean)) =
        editText.setOnEditorActionListener { v, actionId, event ->
            listener(v, actionId, event)
        }

    /**
     * Hands any input method connecting to this layout over to the edit text.
     */
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? =
            editText.onCreateInputConnection(outAttrs)
}
