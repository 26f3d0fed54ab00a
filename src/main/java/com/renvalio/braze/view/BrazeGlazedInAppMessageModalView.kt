/*
 * Shows a Braze modal in-app message through a custom layout instead of the base view's own
 * styling. `setInAppMessage` must run first: it binds the `lateinit` child views from the layout,
 * then fills in header, text, buttons and image. The base class's colour and margin hooks do
 * nothing, so all styling comes from the layout. The getters hand those bound views back to the
 * base class. `onAttachedToWindow` also reads `rootScrollView`, so attaching before
 * `setInAppMessage` would fail on an uninitialized property.
 */
package com.renvalio.braze.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.braze.BrazeInAppMessageIds
import app.res2.DimenResources
import com.appboy.IAppboyImageLoader
import com.braze.Braze
import com.braze.enums.BrazeViewBounds
import com.braze.images.IBrazeImageLoader
import com.braze.models.inappmessage.InAppMessageModal
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.inappmessage.views.InAppMessageBaseView
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView

@SuppressLint("SupportAnnotationUsage")
class BrazeGlazedInAppMessageModalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val imageLoader: (Context) -> IBrazeImageLoader = { Braze.getInstance(it).imageLoader },
) : InAppMessageImmersiveBaseView(context, attrs) {

    private lateinit var rootScrollView: View
    private lateinit var modalView: View
    private lateinit var imageView: ImageView
    private lateinit var titleTextView: TextView
    private lateinit var contentTextView: TextView
    private lateinit var primaryCtaButton: Button
    private lateinit var secondaryCtaButton: Button

    override fun setFrameColor(color: Int?) {}
    override fun setMessageBackgroundColor(color: Int) {}
    override fun setMessageHeaderTextColor(color: Int) {}
    override fun resetMessageMargins(imageRetrievalSuccessful: Boolean) {}
    override fun setMessageTextColor(color: Int) {}
    override fun setMessageCloseButtonColor(color: Int) {}
    override fun getFrameView(): View = rootScrollView
    override fun getMessageClickableView(): View = modalView
    override fun getMessageCloseButtonView(): View? = null
    override fun getMessageHeaderTextView(): TextView = titleTextView
    override fun getMessageIconView(): TextView? = null
    override fun getMessageImageView(): ImageView = imageView
    override fun getMessageTextView(): TextView = contentTextView
    // The order is always secondary then primary, and `numButtons` is ignored. This matches
    // `populateButtons`, so index 0 of the message's buttons maps to `secondaryCtaButton` in both
    // places.
    override fun getMessageButtonViews(numButtons: Int): List<View> = listOf(secondaryCtaButton, primaryCtaButton)
    override fun getMessageBackgroundObject(): Any? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Keep the content below a display cutout, where the platform reports one
        val topSafeInset = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // `rootWindowInsets` can be null, for example before insets have been dispatched; the
            // top inset then falls back to 0.
            val insets = rootWindowInsets
            insets?.displayCutout?.safeInsetTop ?: 0
        } else {
            0
        }
        // This replaces any top padding from the layout. Example: a cutout with `safeInsetTop` 80
        // gives a top padding of 80 px. Before API 28 the top padding becomes 0.
        rootScrollView.setPadding(
            rootScrollView.paddingLeft,
            topSafeInset,
            rootScrollView.paddingRight,
            rootScrollView.paddingBottom,
        )
    }

    fun setInAppMessage(inAppMessage: InAppMessageModal) {
        // All the `lateinit` views are bound here, so every getter and `onAttachedToWindow` depend
        // on this method having run.
        rootScrollView = findViewById(BrazeInAppMessageIds.braze_inapp_message_scroll_view)
        modalView = findViewById(BrazeInAppMessageIds.braze_inapp_message_modal)
        imageView = findViewById(BrazeInAppMessageIds.braze_inapp_message_image)
        titleTextView = findViewById(BrazeInAppMessageIds.braze_inapp_message_title)
        contentTextView = findViewById(BrazeInAppMessageIds.braze_inapp_message_text)
        primaryCtaButton = findViewById(BrazeInAppMessageIds.braze_inapp_message_button_primary)
        secondaryCtaButton = findViewById(BrazeInAppMessageIds.braze_inapp_message_button_secondary)
        // Clears any listener on the scroll frame, leaving `modalView` (returned by
        // `getMessageClickableView`) as the view meant to take taps.
        rootScrollView.setOnClickListener(null)

        setMessageHeaderText(inAppMessage.header)
        setMessage(inAppMessage.message)
        setupButtons(inAppMessage.messageButtons)
        loadImage(inAppMessage)
    }

    private fun setupButtons(messageButtons: List<MessageButton>?) {
        if (!messageButtons.isNullOrEmpty()) {
            populateButtons(messageButtons)
        } else {
            primaryCtaButton.isGone = true
            secondaryCtaButton.isGone = true
            // With no buttons, both are hidden and the bottom padding is set to `grid_24`, so the
            // text does not end flush against the modal's edge.
            modalView.setPadding(
                modalView.paddingLeft,
                modalView.paddingTop,
                modalView.paddingRight,
                resources.getDimensionPixelSize(DimenResources.grid_24),
            )
        }
    }

    private fun populateButtons(buttonModels: List<MessageButton>) {
        // Models fill buttons in list order, starting with the secondary one. One model shows only
        // `secondaryCtaButton`; two give the secondary `buttonModels[0]` and the primary
        // `buttonModels[1]`. Models beyond two are ignored.
        listOf(secondaryCtaButton, primaryCtaButton).forEachIndexed { i, button ->
            if (i < buttonModels.size) {
                button.text = buttonModels[i].text
                button.isVisible = true
            } else {
                button.isGone = true
            }
        }
    }

    private fun loadImage(inAppMessage: InAppMessageModal) {
        val applicationContext = context.applicationContext
        val remoteImageUrl = InAppMessageBaseView.getAppropriateImageUrl(inAppMessage)
        // A null or empty URL leaves `imageView` as the layout defines it and skips the loader
        // entirely.
        if (remoteImageUrl.isNullOrEmpty()) return
        val loader = imageLoader(context) as IAppboyImageLoader
        loader.renderUrlIntoInAppMessageView(applicationContext, inAppMessage, remoteImageUrl, imageView, BrazeViewBounds.IN_APP_MESSAGE_MODAL)
    }
}
