/*
 * A card that lays out a payment method's header, markdown content, an extra notice line, three
 * buttons and an input field, and lets callers configure all of them through setters. Each setter
 * writes straight into the inflated binding, so the card keeps no state apart from its views, and
 * when two setters touch the same view the last call wins. The button setters go through onButton,
 * which picks one of the three bound buttons by ButtonType. setInputFieldType chooses whether the
 * editable or the locked field is shown, and apart from setLockedInputFieldText every input setter
 * acts on the editable field.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.telvinor.android.common.uimodel.ImageUiModel
import com.telvinor.android.ui.R
import com.telvinor.android.ui.databinding.PaymentMethodInfoCardBinding

class PaymentMethodInfoCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this card during
     * construction and the binding is public for direct access.
     */
    val binding: PaymentMethodInfoCardBinding = PaymentMethodInfoCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // CardView-specific backgrounds/elevation/radius
        background = null
        // Zero elevation drops the card shadow, and the radius reuses the button corner dimension,
        // converted from whole pixels to the float CardView expects.
        cardElevation = 0f
        radius = resources.getDimensionPixelSize(R.dimen.button_corner_radius).toFloat()
    }

    /**
     * Only the description and icon are toggled and the title is left alone; a later
     * setHeaderSubtitle or setHeaderIcon can change them again, so setHeaderType(BASIC) followed
     * by setHeaderIcon(url) shows the icon.
     */
    fun setHeaderType(type: HeaderType) = when (type) {
        HeaderType.COMPLEX -> {
            binding.paymentMethodInfoCardHeaderDescription.visibility = View.VISIBLE
            binding.paymentMethodInfoCardHeaderIcon.visibility = View.VISIBLE
        }
        HeaderType.BASIC -> {
            binding.paymentMethodInfoCardHeaderDescription.visibility = View.GONE
            binding.paymentMethodInfoCardHeaderIcon.visibility = View.GONE
        }
    }

    fun setHeaderTitle(title: CharSequence?) {
        binding.paymentMethodInfoCardHeaderTitle.setTextOrHide(title)
    }

    fun setHeaderSubtitle(subtitle: CharSequence?) {
        binding.paymentMethodInfoCardHeaderDescription.setTextOrHide(subtitle)
    }

    /**
     * A null icon hides the view; otherwise Glide loads either the drawable resource or the URL
     * into it and the icon is shown, even if the header was set to BASIC.
     */
    fun setHeaderIcon(icon: ImageUiModel?) {
        if (icon == null) {
            binding.paymentMethodInfoCardHeaderIcon.visibility = View.GONE
        } else {
            when (icon) {
                is ImageUiModel.Resource -> Glide.with(context).load(icon.resource).into(binding.paymentMethodInfoCardHeaderIcon)
                is ImageUiModel.Url -> Glide.with(context).load(icon.url).into(binding.paymentMethodInfoCardHeaderIcon)
            }
            binding.paymentMethodInfoCardHeaderIcon.visibility = View.VISIBLE
        }
    }

    fun setContentText(text: String?) {
        binding.paymentMethodInfoCardContentText.setMarkdownTextOrHide(text)
    }

    /**
     * Null text hides both the icon and the text whatever the type; otherwise the type picks one
     * color and an optional icon, and that color is used for both the text and the icon tint.
     */
    fun setExtraContentText(text: String?, type: ExtraContentType) {
        if (text == null) {
            binding.paymentMethodInfoCardExtraContentIcon.visibility = GONE
            binding.paymentMethodInfoCardExtraContentText.visibility = GONE
        } else {
            val (color, iconRes) = when (type) {
                // WARNING uses light_red and the warning icon; both other types use spruce.
                ExtraContentType.WARNING -> Pair(
                    ContextCompat.getColor(context, R.color.light_red),
                    R.drawable.ic_warning_black,
                ).also { binding.paymentMethodInfoCardExtraContentIcon.visibility = VISIBLE }

                ExtraContentType.INFORMATIVE -> Pair(
                    ContextCompat.getColor(context, R.color.spruce),
                    R.drawable.ic_info_additives,
                ).also { binding.paymentMethodInfoCardExtraContentIcon.visibility = VISIBLE }

                // PLAIN_TEXT has no icon, so the icon view is hidden.
                ExtraContentType.PLAIN_TEXT -> Pair(
                    ContextCompat.getColor(context, R.color.spruce),
                    null,
                ).also { binding.paymentMethodInfoCardExtraContentIcon.visibility = GONE }
            }
            binding.paymentMethodInfoCardExtraContentText.setTextColor(color)
            // A null iconRes becomes 0, which clears the drawable so an icon from an earlier call
            // isn't left in the view.
            binding.paymentMethodInfoCardExtraContentIcon.setImageResource(iconRes ?: 0)
            binding.paymentMethodInfoCardExtraContentIcon.imageTintList = ColorStateList.valueOf(color)
            binding.paymentMethodInfoCardExtraContentText.setMarkdownText(text)
            binding.paymentMethodInfoCardExtraContentText.visibility = VISIBLE
        }
    }

    fun setButtonText(button: ButtonType, buttonText: CharSequence?) = onButton(button) { takeawayButton ->
        takeawayButton.text = buttonText
        // The content description repeats the label so accessibility services read the same text.
        takeawayButton.contentDescription = buttonText
    }

    fun setButtonClickListener(button: ButtonType, listener: (View) -> Unit) = onButton(button) { takeawayButton ->
        takeawayButton.setOnClickListener(listener)
    }

    fun setButtonEnabled(button: ButtonType, enabled: Boolean) = onButton(button) { takeawayButton ->
        takeawayButton.isEnabled = enabled
    }

    fun setButtonLoading(button: ButtonType, loading: Boolean) = onButton(button) { takeawayButton ->
        takeawayButton.isLoading = loading
    }

    /**
     * isVisible switches between VISIBLE and GONE, so a hidden button takes no space.
     */
    fun setButtonVisible(type: ButtonType, visible: Boolean) = onButton(type) { takeawayButton ->
        takeawayButton.isVisible = visible
    }

    /**
     * EDITABLE shows only the input field, LOCKED only the locked field, and null hides both.
     */
    fun setInputFieldType(inputFieldType: InputFieldType?) {
        binding.paymentMethodInfoCardInputField.isVisible = inputFieldType == InputFieldType.EDITABLE
        binding.paymentMethodInfoCardLockedField.isVisible = inputFieldType == InputFieldType.LOCKED
    }

    fun setInputFieldPlaceholder(placeholder: String?) {
        // A null placeholder is stored as an empty string.
        binding.paymentMethodInfoCardInputField.placeholder = placeholder.orEmpty()
    }

    fun setInputFieldText(text: String) {
        binding.paymentMethodInfoCardInputField.text = text
    }

    fun setLockedInputFieldText(text: String) {
        binding.paymentMethodInfoCardLockedField.text = text
    }

    fun setInputFieldErrorText(errorText: String?) {
        // The error text is set before errors are enabled; null only disables the error state and
        // passes no new text.
        if (errorText != null) {
            binding.paymentMethodInfoCardInputField.setErrorText(errorText)
            binding.paymentMethodInfoCardInputField.isErrorEnabled = true
        } else {
            binding.paymentMethodInfoCardInputField.isErrorEnabled = false
        }
    }

    fun setInputFieldLabel(label: String?) {
        binding.paymentMethodInfoCardInputField.label = label
    }

    fun setInputFieldInputType(inputType: Int) {
        binding.paymentMethodInfoCardInputField.setInputType(inputType)
    }

    /**
     * Returns the editable field's text, never the locked field's.
     */
    fun getInputFieldText() = binding.paymentMethodInfoCardInputField.text

    fun setInputFieldChangeListener(listener: (CharSequence) -> Unit) {
        binding.paymentMethodInfoCardInputField.setTextChangedListener(OnTextChangedListener(listener))
    }

    fun focusInputField() {
        binding.paymentMethodInfoCardInputField.requestFocus()
        // requestFocus may move focus to a view inside the field, so findFocus finds the view that
        // actually holds it and falls back to the field itself; the keyboard is then requested for
        // that view.
        val focusedView = binding.paymentMethodInfoCardInputField.findFocus() ?: binding.paymentMethodInfoCardInputField
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.showSoftInput(focusedView, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Inline, so the lambda isn't allocated; the when maps each of the three ButtonType values to
     * its bound button.
     */
    private inline fun onButton(buttonType: ButtonType, action: (TakeawayButton) -> Unit) {
        action(
            when (buttonType) {
                ButtonType.DESTRUCTIVE -> binding.paymentMethodInfoCardDestructiveButton
                ButtonType.PRIMARY -> binding.paymentMethodInfoCardPrimaryButton
                ButtonType.SECONDARY -> binding.paymentMethodInfoCardSecondaryButton
            },
        )
    }

    enum class ButtonType {
        DESTRUCTIVE, PRIMARY, SECONDARY
    }

    enum class ExtraContentType {
        WARNING, INFORMATIVE, PLAIN_TEXT
    }

    enum class HeaderType {
        COMPLEX, BASIC
    }

    enum class InputFieldType {
        EDITABLE, LOCKED
    }
}
