/*
 * Builds colored, optionally bolded, text for Android views. The color comes from a theme
 * attribute resolved through the Context, and the text from a string resource. buildColoredText
 * colors the whole resource string. buildAmountText formats an optional amount as money, uses it
 * as the resource's format argument when present, colors the whole result, and can make the amount
 * bold. Both go through buildSpannableStringBuilder, which creates the builder and applies one
 * foreground color span over its full length. The class is open, so subclasses can extend it.
 */
package app.menu.binding

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import app.format.MoneyFormatter
import app.spans.TypefaceSpan
import io.JetFont
import io.resolveAttributeData
import io.getJetTypeface

open class SpannableTextFormatter {

    fun buildColoredText(
        context: Context,
        @AttrRes textColorResource: Int,
        @StringRes textResource: Int,
    ): SpannableStringBuilder = buildSpannableStringBuilder(context, textColorResource, textResource)


    fun buildAmountText(
        context: Context,
        moneyFormatter: MoneyFormatter,
        @AttrRes textColorResource: Int,
        @StringRes textResource: Int,
        amount: Double?,
        setValueToBold: Boolean = false,
    ): SpannableStringBuilder {

        // A null amount skips formatting, and the resource string is then loaded without format
        // arguments.
        val amountAsString = amount?.let {
            moneyFormatter.format2(it, true)
        }

        val text = amountAsString?.let { context.getString(textResource, it) } ?: context.getString(textResource)
        val builder = buildSpannableStringBuilder(context, textColorResource, textResource, text)

        // The bold span covers the first occurrence of the formatted amount in the final text,
        // from its index to that index plus its length. It is skipped when the amount is null or
        // setValueToBold is false.
        if (setValueToBold && amountAsString != null) {
            builder.setSpan(
                TypefaceSpan(context.getJetTypeface(JetFont.Bold)),
                text.indexOf(amountAsString),
                text.indexOf(amountAsString).plus(amountAsString.length),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        return builder
    }

    /**
     * When text is null the resource string is loaded instead. The color span runs from 0 to the
     * builder's length, so it covers all of the text, with exclusive boundaries.
     */
    private fun buildSpannableStringBuilder(
        context: Context,
        @AttrRes textColorResource: Int,
        @StringRes textResource: Int,
        text: String? = null,
    ) = SpannableStringBuilder(text ?: context.getString(textResource)).apply {
        setSpan(
            ForegroundColorSpan(context.resolveAttributeData(textColorResource)),
            0,
            this.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }
}
