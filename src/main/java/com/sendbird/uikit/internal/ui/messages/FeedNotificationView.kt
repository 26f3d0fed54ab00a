/*
 * Renders a feed notification with an unread indicator. The constructor inflates the binding and
 * applies background, text appearances, corner radius and indicator drawable from styled XML
 * attributes, falling back to defaults. f sets the category and sent-time text, shows or hides the
 * unread dot against lastSeenAt, restyles from config when present, and finally passes the
 * message, content panel, display mode and handler to e.
 */
package com.sendbird.uikit.internal.ui.messages

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import com.sendbird.uikit.R
import dw0.p_2
import fv0.y_2
import hv0.v_2
import iv0.f_2
import lv0.k_2
import sv0.b_2
import tt0.e_2

class FeedNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.sb_widget_feed_notification,
) : b_2(context, attrs, defStyle) {
    override val binding: y_2
    override val layout: View
        get() = binding.root
    /**
     * Read on every f call, so set it before binding a message.
     */
    var onNotificationTemplateActionHandler: v_2? = null

    init {
        // Parse XML attributes
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MessageView_FeedNotification,
            defStyle,
            0,
        )
        // finally recycles the TypedArray even when inflation or an attribute read fails; binding
        // is assigned inside the try.
        try {
            binding = y_2.c(LayoutInflater.from(context), this, true)

            val backgroundRes = typedArray.getResourceId(
                R.styleable.MessageView_FeedNotification_sb_feed_notification_background,
                R.color.background_100,
            )
            val categoryTextAppearance = typedArray.getResourceId(
                R.styleable.MessageView_FeedNotification_sb_feed_notification_category_text_appearance,
                R.style.SendbirdCaption1OnLight02,
            )
            val sentAtTextAppearance = typedArray.getResourceId(
                R.styleable.MessageView_FeedNotification_sb_feed_notification_sent_at_text_appearance,
                R.style.SendbirdCaption4OnLight03,
            )
            val backgroundRadius = typedArray.getDimensionPixelSize(
                R.styleable.MessageView_FeedNotification_sb_feed_notification_radius,
                context.resources.getDimensionPixelSize(R.dimen.sb_size_8),
            )
            // Read as a resource id and turned into the background by p_2.b; secondary_300 applies
            // when the attribute is absent.
            val unreadIndicatorBackground = typedArray.getResourceId(
                R.styleable.MessageView_FeedNotification_sb_feed_notification_unread_indicator_color,
                R.color.secondary_300,
            )

            binding.contentPanel.setBackgroundResource(backgroundRes)
            f_2.h(binding.tvCategory, context, categoryTextAppearance)
            f_2.h(binding.tvSentAt, context, sentAtTextAppearance)
            binding.contentPanel.setRadius(backgroundRadius.toFloat())

            binding.unreadIndicator.background = p_2.b(context, unreadIndicatorBackground)
        } finally {
            typedArray.recycle()
        }
    }

    fun f(message: e_2, lastSeenAt: Long, config: lv0.e_2?) {
        binding.tvCategory.setText(message.r())
        binding.tvSentAt.setText(dw0.e_2.e(context, message.q()))

        // Strictly later only: with lastSeenAt 1000, a q() of 1001 shows the dot and 1000 hides
        // it.
        if (message.q() > lastSeenAt) {
            binding.unreadIndicator.visibility = View.VISIBLE
        } else {
            binding.unreadIndicator.visibility = View.GONE
        }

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
            // UnreadIndicator
            binding.unreadIndicator.background = ShapeDrawable(OvalShape()).apply {
                paint.color = style.f().a(displayMode)
            }
            // Background
            binding.contentPanel.apply {
                // Clickable and focusable are set only when a config is given.
                isClickable = true
                isFocusable = true
                setRadiusIntSize(style.d())
                setBackgroundColor(style.a().a(displayMode))
                f_2.b(this, style.c().a(displayMode))
            }
        }

        // Falls back to k_2.Default for the display mode when config is null, as for the colors
        // above.
        e(message, binding.contentPanel, config?.d() ?: k_2.Default, onNotificationTemplateActionHandler)
    }
}
