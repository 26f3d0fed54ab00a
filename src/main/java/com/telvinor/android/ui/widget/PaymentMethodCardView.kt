/*
 * Shows one payment method as a flat rounded card inflated from payment_method_item, with a title,
 * an optional subtitle, an icon, a selected marker and a caret. The icon comes either from a
 * drawable resource or from an ImageUiModel loaded through Glide. setEnabled restyles the text and
 * icon to show the disabled state.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.telvinor.android.common.uimodel.ImageUiModel
import com.telvinor.android.ui.R
import kotlinx.android.synthetic.main.payment_method_item.view.*

class PaymentMethodCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.payment_method_item, this)
        // Removing the background and elevation leaves the card with no default surface or shadow,
        // so only the configured corner radius remains.
        background = null
        cardElevation = 0F
        radius = resources.getDimension(R.dimen.default_card_radius)
    }

    fun setTitle(title: String) {
        paymentMethodTitle.text = title
    }

    fun setSubtitle(subtitle: String?) {
        paymentMethodSubtitle.also { it.setTextOrHide(subtitle) }
    }

    fun setIcon(@DrawableRes iconRes: Int) {
        paymentMethodIcon.setImageResource(iconRes)
    }

    // Both variants load through Glide, so the image arrives asynchronously, unlike the
    // resource-id overload above, which sets it at once.
    fun setIcon(icon: ImageUiModel) {
        when (icon) {
            is ImageUiModel.Resource -> {
                Glide.with(context)
                    .load(icon.resource)
                    .into(paymentMethodIcon)
            }
            is ImageUiModel.Url -> {
                Glide.with(context)
                    .load(icon.url)
                    .into(paymentMethodIcon)
            }
        }
    }

    fun setSelectedIconVisible(visible: Boolean) {
        paymentMethodSelectedIcon.isVisible = visible
    }

    fun setCaretVisible(visible: Boolean) {
        paymentMethodCaret.isVisible = visible
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Title and subtitle use spruce when enabled and brown_grey when disabled.
        val textColor = ContextCompat.getColor(context, if (enabled) R.color.spruce else R.color.brown_grey)
        paymentMethodTitle.setTextColor(textColor)
        paymentMethodSubtitle.setTextColor(textColor)
        paymentMethodIcon.colorFilter = if(enabled) {
            null
        } else {
            // A saturation of 0 turns the icon grayscale while disabled, and enabling sets the
            // filter back to null, which restores the original colours.
            ColorMatrixColorFilter(ColorMatrix().apply {
                setSaturation(0F)
            })
        }
    }
}
