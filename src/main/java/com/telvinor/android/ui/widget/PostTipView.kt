/*
 * Renders one tipping payment's status card. Assigning cardState runs setViewState, whose matching
 * show routine sets the title, icon, progress spinner, description and button for that state. All
 * texts are looked up from TextProvider under the "order_details"/"tipping" keys. A button click
 * hands the current cardState to onButtonClickListener, so the host chooses what to do for that
 * state. The default PENDING value does not run the setter, so nothing is rendered until cardState
 * is first assigned.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.R
import kotlinx.android.synthetic.main.post_tip_view.view.*

class PostTipView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    // Receives the state shown at click time; while it is null, clicks do nothing.
    var onButtonClickListener: ((cardState: CardState) -> Unit)? = null
    // Read only when SUCCESS is rendered, so it must be set before cardState changes to SUCCESS;
    // changing it afterwards does not update the shown message.
    var tipAmount :String? = null
    var cardState: CardState = CardState.PENDING
        set(value) {
            field = value
            // Runs on every assignment, even with the same value, so reassigning a state
            // re-renders it and re-reads tipAmount.
            setViewState(value)
        }

    init {
        // Inflating with this view as root makes the layout's children its own, which the
        // synthetic postTip* lookups below depend on; it must happen before any state is rendered.
        LayoutInflater.from(context).inflate(R.layout.post_tip_view, this)
        postTipButton.setOnClickListener {
            if (onButtonClickListener != null)
                onButtonClickListener?.invoke(cardState)
        }
    }

    private fun setViewState(value: CardState) {
        when (value) {
            CardState.PENDING -> showPendingView()
            CardState.SUCCESS -> showSuccessView()
            // Both outcomes share the retryable failure screen with the button shown.
            CardState.FAILED, CardState.TIMEOUT -> showPaymentFailedView()
            CardState.CANCELLED -> showCancelledView()
            // Same look as a failure, but the button is hidden so no retry can be started from the
            // card.
            CardState.ERROR_NO_RETRY -> showNonRetryView()
        }
    }

    private fun showPendingView() {
        setProgressBarVisible(true)
        // Icon and spinner use INVISIBLE rather than GONE, so they keep their space while
        // swapping.
        setIconVisible(false)
        setDescriptionVisible(false)
        setButtonVisible(false)
        setTitle(TextProvider.get("order_details", "tipping", "processing_payment"))
    }

    private fun showSuccessView() {
        setButtonVisible(false)
        setIcon(R.drawable.ic_validated)
        setIconVisible(true)
        setTitle(TextProvider.get("order_details", "tipping", "confirmation_title"))
        setProgressBarVisible(false)
        // With no amount the description is only hidden; its previous text stays in the view.
        if (tipAmount == null)
            setDescriptionVisible(false)
        else
        {
            // The backslash keeps Kotlin from treating $amount as a template, so the literal token
            // "$amount" is replaced; e.g. "You tipped $amount" with "€2" becomes "You tipped €2".
            var message = TextProvider.get("order_details", "tipping", "confirmation_message")
                .replace("\$amount","${tipAmount}")
            val tipSpannable = SpannableStringBuilder(message)
            setDescriptionVisible(true)
            // Bold the tip amount inside the confirmation message
            val boldSpan = StyleSpan(Typeface.BOLD)
            // If the translation lacks the placeholder and the amount text is not found, the
            // message is shown without bold.
            val amountStart = tipSpannable.indexOf("${tipAmount}")
            if (amountStart >= 0)
                // For "You tipped €2", amountStart is 11 and the span covers 11 until 13, exactly
                // the two characters of "€2".
                tipSpannable.setSpan(
                    boldSpan,
                    amountStart,
                    amountStart + "${tipAmount}".length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            setDescription(tipSpannable)
        }
    }

    // Differs from the failure screen only in its texts; both show the button so the host can
    // start a new payment.
    private fun showCancelledView() {
        setButtonVisible(true)
        setProgressBarVisible(false)
        setIconVisible(true)
        setIcon(R.drawable.ic_canceled)
        setTitle(TextProvider.get("order_details", "tipping", "tipping_cancelled"))
        setDescription(TextProvider.get("order_details", "tipping", "try_again_new_payment"))
        setDescriptionVisible(true)
    }

    private fun showPaymentFailedView() {
        setButtonVisible(true)
        setIconVisible(true)
        setProgressBarVisible(false)
        setIcon(R.drawable.ic_canceled)
        setTitle(TextProvider.get("order_details", "tipping", "tipping_failed_title"))
        setDescription(TextProvider.get("order_details", "tipping", "tipping_failed_message"))
        setDescriptionVisible(true)
    }

    private fun showNonRetryView() {
        setButtonVisible(false)
        setIconVisible(true)
        setProgressBarVisible(false)
        setIcon(R.drawable.ic_canceled)
        setTitle(TextProvider.get("order_details", "tipping", "tipping_failed_again_title"))
        setDescription(TextProvider.get("order_details", "tipping", "tipping_failed_again_message"))
        setDescriptionVisible(true)
    }

    private fun setTitle(title: CharSequence) {
        postTipTitle.text = title
    }

    private fun setDescription(message: CharSequence) {
        postTipDescription.text = message
    }

    private fun setDescriptionVisible(visible: Boolean) {
        // GONE collapses the description's space, unlike the INVISIBLE used for icon and spinner.
        postTipDescription.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setIcon(icon: Int) {
        postTipStateIcon.setImageDrawable(ContextCompat.getDrawable(context, icon))
    }

    private fun setIconVisible(visible: Boolean) {
        postTipStateIcon.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    private fun setProgressBarVisible(visible: Boolean) {
        postTipProgressBar.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    private fun setButtonVisible(visible: Boolean) {
        // Hidden with GONE, so the card shrinks when no action is offered.
        postTipButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setButtonText(text: CharSequence) {
        postTipButton.text = text
    }
}
