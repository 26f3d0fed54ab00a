/*
 * Builds a StaticLayout of the whole string at viewWidth, start-aligned, with 1.2× line spacing,
 * no font padding and simple line breaking.
 */
package app.icontext

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

fun buildTextLayout(text: String, viewWidth: Int, paint: TextPaint): StaticLayout = StaticLayout.Builder.obtain(
    text, 0, text.length, paint, viewWidth
).setAlignment(Layout.Alignment.ALIGN_NORMAL)
    .setLineSpacing(0.0f, 1.2f)
    .setIncludePad(false)
    .setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE)
    .build()
