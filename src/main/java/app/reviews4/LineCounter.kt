/*
 * Counts how many lines a string wraps to at a given pixel width and paint. It builds a
 * StaticLayout with normal alignment, no extra spacing or padding, and high-quality breaking.
 */
package app.reviews4

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.widget.TextView

fun TextView.countLines(text: String, deviceWidth: Int, paint: TextPaint): Int =
    StaticLayout.Builder
        .obtain(text, 0, text.length, paint, deviceWidth)
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setLineSpacing(0f, 1f)
        .setIncludePad(false)
        .setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY).build().lineCount
