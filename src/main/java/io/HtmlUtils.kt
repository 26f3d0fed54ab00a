/*
 * Parses an HTML string into styled text in legacy mode, and returns null for null input.
 */
package io

import androidx.core.text.HtmlCompat

fun parseHtml(html: String?): CharSequence? = parseHtmlOrNull(html)

private fun parseHtmlOrNull(html: String?): CharSequence? = html?.let {
    HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
