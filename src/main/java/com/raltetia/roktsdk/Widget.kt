/*
 * View layout helpers: dp/pixel conversion, setting margins in dp, and remeasuring with free
 * height. Also maps the partner color mode to a theme mode.
 */
package com.raltetia.roktsdk

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import theme.ThemeMode
import com.raltetia.roktsdk.RoktConfig.ColorMode
import kotlin.math.roundToInt

/**
 * Uses the context's display metrics and rounds to the nearest pixel, so 1dp at density 1.5 gives
 * 2px.
 */
private fun Int.dpToPx(context: Context): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        context.resources.displayMetrics,
    ).roundToInt()
}

/**
 * Keeps the measured width exact but lets height grow freely, then lays out at the current bounds.
 * The view must already have been measured once.
 */
internal fun View.measureUnspecifiedAndLayout() {
    measure(
        View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.UNSPECIFIED),
    )
    layout(left, top, right, bottom)
}

/**
 * Uses system density rather than a context and truncates, so 5px at density 3 gives 1dp.
 */
internal fun Int.pxToDp(): Int {
    val density: Float = Resources.getSystem().displayMetrics.density
    return (this / density).toInt()
}

fun View.setMarginDp(start: Int, top: Int, end: Int, bottom: Int) {
    // Views whose layout params don't support margins are left unchanged.
    val layoutParams = layoutParams as? ViewGroup.MarginLayoutParams
    if (layoutParams != null) {
        val startPx = start.dpToPx(context)
        val topPx = top.dpToPx(context)
        val endPx = end.dpToPx(context)
        val bottomPx = bottom.dpToPx(context)

        layoutParams.marginStart = startPx
        layoutParams.topMargin = topPx
        layoutParams.marginEnd = endPx
        layoutParams.bottomMargin = bottomPx

        this.layoutParams = layoutParams
    }
}

/**
 * Null or any other mode falls back to the system theme.
 */
fun transformColorMode(colorMode: ColorMode?) = when (colorMode) {
    ColorMode.LIGHT -> ThemeMode.LIGHT
    ColorMode.DARK -> ThemeMode.DARK
    else -> ThemeMode.SYSTEM
}

/**
 * The partner's placeholder view that an embedded placement is shown in.
 */
class Widget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
