/*
 * Builds a checkout step card from the checkout_card layout. The card holds a title, a
 * description, an optional button, an icon, a status icon and an extra info row and switch row;
 * both rows start hidden. Each setter looks up its child by id. Setters that change the title, the
 * description, the extra info or the switch row also rebuild contentDescription. The description
 * colour depends on the completed flag and on isEnabled, so setCompletedState and setEnabled both
 * go through updateDescriptionColor.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.Glide
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.uimodel.ImageUiModel
import com.telvinor.android.ui.R

class CheckoutCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attributeSet, defStyleAttr) {

    /**
     * This flag is read only by updateDescriptionColor. Because init sets it to true, the
     * description takes the completed colour until setCompletedState(false) is called.
     */
    private var completed = false

    init {
        // Removes the CardView's own background and elevation, so the card draws no surface or
        // shadow of its own, and rounds it to the button corner radius.
        background = null
        cardElevation = 0F
        radius = resources.getDimensionPixelSize(R.dimen.button_corner_radius).toFloat()

        // Inflate UI
        LayoutInflater.from(context).inflate(R.layout.checkout_card, this)

        // Setup switch click
        findViewById<ConstraintLayout>(R.id.checkoutCardExtraSwitchContainer).setOnClickListener {
            // A tap anywhere in the switch row flips the switch, which also fires any listener set
            // through setExtraSwitch.
            findViewById<SwitchCompat>(R.id.checkoutCardExtraSwitch).toggle()
        }

        completed = true

        // By default the UI hides some elements until certain data is binded to make this UI
        // element simpler to initialize. This can be individually changed using [setExtraInfo]
        // and other associated methods.
        findViewById<LinearLayout>(R.id.checkoutCardExtraInfoContainer).gone()
        findViewById<ConstraintLayout>(R.id.checkoutCardExtraSwitchContainer).gone()
    }

    fun setTitle(title: CharSequence) {
        val view = findViewById<TakeawayTextView>(R.id.checkoutCardTitle)
        view.setTextOrHide(title)
        // The title is part of contentDescription, so the accessibility text is rebuilt after each
        // change.
        updateContentDescription()
    }

    fun setDescription(description: CharSequence?) {
        val view = findViewById<TakeawayTextView>(R.id.checkoutCardDescription)
        view.setTextOrHide(description)
        updateContentDescription()
    }

    fun setButtonText(text: CharSequence?) {
        val button = findViewById<TakeawayButton>(R.id.checkoutCardButton)
        // The button text is not part of contentDescription, so nothing is rebuilt here.
        button.setTextOrHide(text)
    }

    fun setButtonClickListener(listener: ((View) -> Unit)?) {
        val button = findViewById<TakeawayButton>(R.id.checkoutCardButton)
        // A null listener clears any earlier one; otherwise the Kotlin function is wrapped in a
        // View.OnClickListener.
        button.setOnClickListener(listener?.let { View.OnClickListener { view -> listener(view) } })
    }

    fun setCompletedState(completed: Boolean) {
        // The flag is stored first because updateDescriptionColor, called below, reads it.
        this.completed = completed

        if (completed) {
            findViewById<AppCompatImageView>(R.id.checkoutCardStatusIcon)
                .setImageResource(R.drawable.ic_checkout_state_completed)
        } else {
            findViewById<AppCompatImageView>(R.id.checkoutCardStatusIcon)
                .setImageResource(R.drawable.ic_checkout_state_error)
        }

        updateDescriptionColor()
        updateContentDescription()
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        findViewById<AppCompatImageView>(R.id.checkoutCardIcon).setImageResource(iconRes)
    }

    /**
     * Resource and Url models are loaded into the icon through Glide. Any other ImageUiModel
     * leaves the current icon unchanged.
     */
    fun setIcon(icon: ImageUiModel) {
        when (icon) {
            is ImageUiModel.Resource -> Glide
                .with(context)
                .load(icon.resource)
                .into(findViewById<AppCompatImageView>(R.id.checkoutCardIcon))
            is ImageUiModel.Url -> Glide
                .with(context)
                .load(icon.url)
                .into(findViewById<AppCompatImageView>(R.id.checkoutCardIcon))
            else -> Unit
        }
    }

    fun setExtraInfo(extraInfo: CharSequence?) {
        findViewById<TakeawayTextView>(R.id.checkoutCardExtraInfo).text = extraInfo
        // The text is set even when it is blank, but the row shows only for non-null, non-blank
        // text, so "  " keeps it hidden.
        findViewById<LinearLayout>(R.id.checkoutCardExtraInfoContainer)
            .visibleIf { extraInfo != null && extraInfo.isNotBlank() }
        updateContentDescription()
    }

    fun setExtraSwitch(
        extraSwitchText: CharSequence?,
        onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null
    ) {
        findViewById<TakeawayTextView>(R.id.checkoutCardExtraSwitchText).text = extraSwitchText
        findViewById<SwitchCompat>(R.id.checkoutCardExtraSwitch)
            .setOnCheckedChangeListener(onCheckedChangeListener)
        findViewById<ConstraintLayout>(R.id.checkoutCardExtraSwitchContainer)
            .visibleIf { extraSwitchText != null && extraSwitchText.isNotBlank() }

        updateContentDescription()
    }

    fun setExtraSwitchChecked(checked: Boolean) {
        // contentDescription is not rebuilt here, so its selected or unselected label reflects the
        // switch state at the last rebuild.
        findViewById<SwitchCompat>(R.id.checkoutCardExtraSwitch).setChecked(checked)
    }

    override fun setEnabled(enabled: Boolean) {
        // super.setEnabled runs first because updateDescriptionColor reads isEnabled.
        super.setEnabled(enabled)

        if (enabled) {
            // A null tint restores the drawables' own colours; the disabled branch below greys the
            // icon, status icon and caret with brown_grey.
            ImageViewCompat.setImageTintList(
                findViewById(R.id.checkoutCardIcon),
                null
            )

            ImageViewCompat.setImageTintList(
                findViewById(R.id.checkoutCardStatusIcon),
                null
            )

            ImageViewCompat.setImageTintList(
                findViewById(R.id.checkoutCardCaret),
                null
            )
        } else {
            ImageViewCompat.setImageTintList(
                findViewById(R.id.checkoutCardIcon),
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.brown_grey))
            )

            ImageViewCompat.setImageTintList(
                findViewById(R.id.checkoutCardStatusIcon),
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.brown_grey))
            )

            ImageViewCompat.setImageTintList(
                findViewById(R.id.checkoutCardCaret),
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.brown_grey))
            )
        }

        findViewById<TakeawayTextView>(R.id.checkoutCardTitle).setTextColor(
            ContextCompat.getColor(context, if (enabled) R.color.spruce else R.color.brown_grey)
        )

        updateDescriptionColor()

        findViewById<TakeawayTextView>(R.id.checkoutCardExtraInfo).setTextColor(
            ContextCompat.getColor(
                context,
                if (enabled) R.color.brownish_grey else R.color.brown_grey
            )
        )

        findViewById<TakeawayTextView>(R.id.checkoutCardExtraSwitchText).setTextColor(
            ContextCompat.getColor(
                context,
                if (enabled) R.color.brownish_grey else R.color.brown_grey
            )
        )

        // With the row disabled, its click listener no longer toggles the switch.
        findViewById<ConstraintLayout>(R.id.checkoutCardExtraSwitchContainer).isEnabled = enabled
        findViewById<SwitchCompat>(R.id.checkoutCardExtraSwitch).isEnabled = enabled
    }

    private fun updateDescriptionColor() {
        // The branches are checked in order, so a disabled card is brown_grey even when completed.
        // An enabled, completed card is spruce, and an enabled, not completed card is light_red.
        val colorId = when {
            isEnabled.not() -> R.color.brown_grey
            completed -> R.color.spruce
            else -> R.color.light_red
        }

        findViewById<TakeawayTextView>(R.id.checkoutCardDescription).setTextColor(
            ContextCompat.getColor(context, colorId)
        )
    }

    private fun updateContentDescription() {
        // Builds "title: description," and then appends the extra info text. Where there is switch
        // text, it adds "text: " and a selected or unselected label from TextProvider. Example:
        // title Delivery, description Today, empty extra info and switch text Cutlery with the
        // switch on give "Delivery: Today,Cutlery: " followed by the selected label.
        val descriptionSb =
            StringBuilder(findViewById<TakeawayTextView>(R.id.checkoutCardTitle).text.toString())
                .append(": ")
                .append(findViewById<TakeawayTextView>(R.id.checkoutCardDescription).text)
                .append(",")

        findViewById<TakeawayTextView>(R.id.checkoutCardExtraInfo).text?.let {
            descriptionSb.append(it)
        }

        findViewById<TakeawayTextView>(R.id.checkoutCardExtraSwitchText).text?.let {
            descriptionSb.append(it).append(": ").append(
                if (findViewById<SwitchCompat>(R.id.checkoutCardExtraSwitch).isChecked) {
                    TextProvider.get(
                        "accessibility",
                        "general",
                        "selected"
                    )
                } else {
                    TextProvider.get(
                        "accessibility",
                        "general",
                        "unselected"
                    )
                }
            )
        }

        contentDescription = descriptionSb.toString()
    }
}
