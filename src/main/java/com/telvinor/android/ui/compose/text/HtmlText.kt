/*
 * Shows HTML text in Compose by hosting an Android TextView and copying parts of a Compose
 * TextStyle onto it. On each update the HTML is parsed again. Only when highlight text, color and
 * action are all given does the result go through getSpannableText, which makes one substring a
 * colored, clickable span. LinkMovementMethod is set at the same time so taps reach that span.
 */
package com.telvinor.android.ui.compose.text

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import com.telvinor.android.ui.R
import android.os.Build

/**
 * Renders a TextView programmatically to support HTML text with highlighted text.
 */
@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = TextStyle.Default,
    textIsSelectable: Boolean = false,
    highlightColor: Color? = null,
    highlightText: String? = null,
    action: (() -> Unit)? = null
) {
    // The view is created once in the factory; its content is applied in update, so later changes
    // to text or style update the view.
    AndroidView(
        modifier = modifier,
        factory = { context -> TextView(context) },
        update = { textView ->
            textView.apply {
                // An unspecified size leaves the TextView's own size; a specified value is applied
                // as sp.
                if (style.fontSize.isSpecified) {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize.value)
                }
                // Only four weight and style pairs map to bundled faces; any other combination,
                // such as SemiBold or a null weight, falls back to the regular face.
                val jetSansFont = if (style.fontStyle == FontStyle.Italic && style.fontWeight == FontWeight.Normal) {
                    ResourcesCompat.getFont(context, R.font.jet_sans_italic)
                } else if (style.fontStyle == FontStyle.Italic && style.fontWeight == FontWeight.Bold) {
                    ResourcesCompat.getFont(context, R.font.jet_sans_bold_italic)
                } else if (style.fontStyle == FontStyle.Normal && style.fontWeight == FontWeight.Bold) {
                    ResourcesCompat.getFont(context, R.font.jet_sans_bold)
                } else {
                    ResourcesCompat.getFont(context, R.font.jet_sans_regular)
                }
                typeface = jetSansFont
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // The line height number is passed straight to minHeight, which TextView reads
                    // as pixels, so no sp conversion happens here.
                    minHeight = style.lineHeight.value.toInt()
                }
                if (style.color != Color.Unspecified) {
                    setTextColor(style.color.toArgb())
                }
                // Legacy mode separates block elements such as paragraphs with blank lines.
                val html = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
                val spannableText: Spanned
                // Missing any one of the three values shows the parsed HTML without a clickable
                // span.
                if (highlightText != null && highlightColor != null && action != null) {
                    movementMethod = LinkMovementMethod.getInstance()
                    spannableText = getSpannableText(html, highlightText, highlightColor, action)
                } else {
                    spannableText = html
                }
                setText(spannableText)
                setTextIsSelectable(textIsSelectable)
            }
        }
    )
}

/**
 * Copies the parsed text into a SpannableString, keeping its existing HTML spans, and adds one
 * ClickableSpan that runs action on tap.
 */
private fun getSpannableText(
    text: Spanned,
    highlightText: String,
    highlightColor: Color,
    action: () -> Unit
): SpannableString {
    val mSpannableStringBuilder = SpannableString(text).apply {
        // The search runs on the parsed text with tags removed, is case-sensitive and finds only
        // the first match; for "Read terms now" and "terms", start is 5 and end is 10.
        val startIndex = text.indexOf(highlightText)
        val endIndex = startIndex + highlightText.length
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                action()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The underline is removed and highlightColor replaces the default link color.
                ds.isUnderlineText = false // remove the underline
                ds.color = highlightColor.toArgb()
            }
        }
        // When the text is not found, no span is added and the text is returned unchanged.
        if (startIndex != -1 && endIndex <= text.length) {
            setSpan(
                clickableSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    return mSpannableStringBuilder
}
