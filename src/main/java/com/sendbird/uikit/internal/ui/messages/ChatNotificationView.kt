/*
 * Renders a chat notification. The constructor inflates the binding and applies background, text
 * appearances and corner radius from styled XML attributes, falling back to defaults. f fills in
 * the category text, sent time and profile image, restyles from config when one is given, and then
 * passes the message, content panel, display mode and action handler to e.
 */
package com.sendbird.uikit.internal.ui.messages

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import com.sendbird.uikit.R
import fv0.j_2
import hv0.v_2
import iv0.f_2
import lv0.k_2
import sv0.b_2
import tt0.e_2
import wr0.o_2

class ChatNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.sb_widget_chat_notification,
) : b_2(context, attrs, defStyle) {
    override val binding: j_2
    override val layout: View
        get() = binding.root
    /**
     * f reads this each time it runs, so it must be set before f for a message to receive it.
     */
    var onNotificationTemplateActionHandler: v_2? = null

    init {
        // Parse XML attributes
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MessageView_ChatNotification,
            defStyle,
            0,
        )
        // finally recycles the TypedArray even if inflation or an attribute read throws; binding
        // is assigned inside the try.
        try {
            binding = j_2.c(LayoutInflater.from(context), this, true)

            val backgroundRes = typedArray.getResourceId(
                R.styleable.MessageView_ChatNotification_sb_chat_notification_background,
                R.color.background_100,
            )
            val categoryTextAppearance = typedArray.getResourceId(
                R.styleable.MessageView_ChatNotification_sb_chat_notification_category_text_appearance,
                R.style.SendbirdCaption1OnLight02,
            )
            val sentAtTextAppearance = typedArray.getResourceId(
                R.styleable.MessageView_ChatNotification_sb_chat_notification_sent_at_text_appearance,
                R.style.SendbirdCaption4OnLight03,
            )
            // An attribute value wins; otherwise the sb_size_8 dimension is used, converted to
            // pixels by the resources.
            val backgroundRadius = typedArray.getDimensionPixelSize(
                R.styleable.MessageView_ChatNotification_sb_chat_notification_radius,
                context.resources.getDimensionPixelSize(R.dimen.sb_size_8),
            )

            binding.contentPanel.setBackgroundResource(backgroundRes)
            f_2.h(binding.tvCategory, context, categoryTextAppearance)
            f_2.h(binding.tvSentAt, context, sentAtTextAppearance)
            binding.contentPanel.setRadius(backgroundRadius.toFloat())
        } finally {
            typedArray.recycle()
        }
    }

    fun f(channel: o_2, message: e_2, config: lv0.e_2?) {
        binding.tvCategory.setText(message.r())
        binding.tvSentAt.setText(dw0.e_2.e(context, message.q()))

        // Set profile image
        f_2.f(binding.ivProfileView, channel.E())

        // When config is null, only the text and profile image change and the init-time styling
        // stays.
        if (config != null) {
            val style = config.c().e()
            val displayMode = config.d()
            // CategoryStyle
            style.b().let { categoryStyle ->
                binding.tvCategory.setTextColor(categoryStyle.b().a(displayMode))
                binding.tvCategory.setTextSize(TypedValue.COMPLEX_UNIT_SP, categoryStyle.c().toFloat())
                f_2.k(binding.tvCategory, categoryStyle.a().value)
            }
            // SentAtStyle
            style.e().let { sentAtStyle ->
                binding.tvSentAt.setTextColor(sentAtStyle.b().a(displayMode))
                binding.tvSentAt.setTextSize(TypedValue.COMPLEX_UNIT_SP, sentAtStyle.c().toFloat())
                f_2.k(binding.tvSentAt, sentAtStyle.a().value)
            }
            // Background
            binding.contentPanel.apply {
                // Clickable and focusable are set only on this path.
                isClickable = true
                isFocusable = true
                setRadiusIntSize(style.d())
                setBackgroundColor(style.a().a(displayMode))
                f_2.b(this, style.c().a(displayMode))
            }
        }

        // e gets the same display mode used for the colors, or k_2.Default when config is null.
        e(message, binding.contentPanel, config?.d() ?: k_2.Default, onNotificationTemplateActionHandler)
    }
}
