package com.renvalio.utilities.text

import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import androidx.annotation.CheckResult

object SpannableStyles {
    /**
     * Call a passed method to apply styling from [android.text.Spanned].
     *
     * @see SpannableStyles.strikethrough
     * @see SpannableStyles.underline
     */
    @CheckResult
    fun build(func: () -> SpannableString): SpannableString = func()

    //region 取り消し線
    /**
     * Apply a strikethrough to this [CharSequence].
     */
    @CheckResult
    fun strikethrough(s: CharSequence): SpannableString = applySpan(s, StrikethroughSpan())
    //endregion

    //region 下線
    /**
     * Apply underline to this [CharSequence].
     */
    @CheckResult
    fun underline(s: CharSequence): SpannableString = applySpan(s, UnderlineSpan())
    //endregion

    @CheckResult
    private fun applySpan(s: CharSequence, span: Any): SpannableString = when (s) {
        is String -> SpannableString(s)
        is SpannableString -> s
        else -> SpannableString(s)
    }.apply {
        // The span covers the whole text. With exclusive ends, text inserted at either edge later
        // is not styled.
        setSpan(span, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
