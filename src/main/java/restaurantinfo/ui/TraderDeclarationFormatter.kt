/*
 * Builds the trader declaration text: a start sentence with embedded link text, a space, then a
 * brand-formatted end sentence, with the link text made clickable and styled as a link.
 */
package restaurantinfo.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.hygiene.analytics.R
import app.res2.ThemeAttributes
import app.variant.BrandStringFormatter
import io.ThemeUtils

class TraderDeclarationFormatter(
    private val context: Context,
    private val variantStringPicker: BrandStringFormatter
) {
    fun buildTraderDeclaration(learnMoreClickListener: () -> Unit): SpannableStringBuilder {
        val link = context.getString(R.string.content_trader_declaration_link_text)
        val start = context.getString(R.string.content_trader_declaration_start, link)
        val end = variantStringPicker.formatBrandString(R.string.content_trader_declaration_end)

        return SpannableStringBuilder().apply {
            append(start)
            append(" $end")
            // The span covers the first occurrence of the link text in start, and because start is
            // appended first its indices match the builder. indexOf gives -1 when the link text is
            // absent, and setSpan rejects a negative start.
            val linkStartIndex = start.indexOf(link)
            setSpan(
                LearnMoreClickableSpan(learnMoreClickListener),
                linkStartIndex,
                linkStartIndex + link.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private inner class LearnMoreClickableSpan(private val learnMoreClickListener: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            learnMoreClickListener.invoke()
        }

        /**
         * The link colour comes from the theme attribute jetColorContentLink, and underline is
         * always on.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ThemeUtils.resolveAttributeData(context, ThemeAttributes.jetColorContentLink)
            ds.isUnderlineText = true
        }
    }
}
