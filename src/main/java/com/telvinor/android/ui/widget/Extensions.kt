/*
 * Helpers for listing a ViewGroup's children, reading margin params, and setting a view's
 * translation suffix.
 */
package com.telvinor.android.ui.widget

import android.view.View
import android.view.ViewGroup

fun ViewGroup.getChildren() = (0 until childCount).map { getChildAt(it) }
fun View.getMarginLayoutParams() = layoutParams as ViewGroup.MarginLayoutParams

fun View.setTranslatableTextSuffix(suffix: String) {
    // Any tag that is not a TranslatableText is overwritten.
    if (tag !is TranslatableText) tag = TranslatableText()
    (tag as? TranslatableText)?.suffix = suffix
    translateTexts()
}
