/*
 * Shows a pagination failure as one line of text: the error text, then a bold call-to-action that
 * runs the retry callback when tapped. onBind builds the styled text and marks only the
 * call-to-action range as clickable and bold. It also sets a movement method so the span receives
 * taps.
 */
package com.telvinor.android.search.epoxy.models

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import com.telvinor.android.common.TextProvider
import com.telvinor.android.search.R
import com.telvinor.android.search.databinding.PaginationErrorEpoxyModelBinding
import com.telvinor.android.search.epoxy.KotlinEpoxyModel
import com.telvinor.android.ui.widget.NoHashCallback
import com.telvinor.android.ui.widget.setSimpleClickListener

data class PaginationErrorEpoxyModel(
    val errorText: String,
    val onRetry: NoHashCallback<() -> Unit>
) : KotlinEpoxyModel<PaginationErrorEpoxyModelBinding>(
    layoutRes = R.layout.pagination_error_epoxy_model,
    bindingTransformation = PaginationErrorEpoxyModelBinding::bind
) {
    override fun onBind(binding: PaginationErrorEpoxyModelBinding) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onRetry.value()
            }

            // Keeps the link text free of the default link colour and underline
            override fun updateDrawState(ds: TextPaint) {
            }
        }
        // A ClickableSpan in a TextView gets no touch events without LinkMovementMethod, so the
        // retry link would not respond.
        binding.paginationErrorMessage.movementMethod = LinkMovementMethod.getInstance()

        binding.paginationErrorMessage.text = with(SpannableStringBuilder()) {
            append(errorText)
            append(" ")
            val boldStyleSpan = StyleSpan(Typeface.BOLD)
            // linkStart is where the call-to-action begins. For errorText "Failed" (6 chars) plus
            // the space it is 7, and a CTA "Retry" ends at 12, so both spans cover [7, 12).
            val linkStart = length
            append(
                TextProvider.get(
                    "search",
                    "pagination",
                    "error_message_cta"
                )
            )

            setSpan(
                clickableSpan,
                linkStart,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                boldStyleSpan,
                linkStart,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // The builder is copied into an immutable SpannedString, which becomes the value of
            // the with block and so the text that is assigned.
            SpannedString(this)
        }

        binding.paginationErrorMessage.setSimpleClickListener { onRetry.value }
    }
}
