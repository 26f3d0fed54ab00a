/*
 * Builds a label of the name, an optional ellipsis, two spaces, the icon description and a
 * trailing space. It puts an icon span and a click span over the description, and name click spans
 * over the rest. setIconographyText makes the icon drawable and shows the label, then after layout
 * rebuilds it with a shortened name and an ellipsis if the last line was ellipsized.
 */
package app.icontext

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.doOnLayout
import app.icons.IconFactory
import app.resources13.StringResourceIds
import app.resources2.IconSpan
import io.resolveAttributeResourceId

fun buildIconText(
    resources: Resources,
    text: String,
    ellipsis: Boolean,
    imageSpan: IconSpan,
    @StringRes iconDescription: Int,
    onClickIcon: () -> Unit,
    onClickName: () -> Unit
): SpannableStringBuilder =
    buildSpannedText(resources, text, ellipsis, imageSpan, iconDescription, onClickIcon, onClickName)

fun ellipsize(text: String, ellipsisCount: Int): String =
    truncateText(text, ellipsisCount)

/**
 * Characters to drop are the ellipsized count plus the separator width, so 3 ellipsized characters
 * drop 5.
 */
private fun ellipsisOffset(
    ellipsisCount: Int
) = ellipsisCount + ICON_SIDE_SPACING

private fun buildSpannedText(
    resources: Resources,
    text: String,
    ellipsis: Boolean,
    imageSpan: IconSpan,
    @StringRes iconDescription: Int,
    onClickIcon: () -> Unit,
    onClickName: () -> Unit
): SpannableStringBuilder {

    val iconDescriptionContent = resources.getString(iconDescription)
    // Example: name "Ann", description "Pro" and no ellipsis give "Ann  Pro " of length 9, so the
    // icon range runs from 5 to 8.
    val displayText = buildDisplayText(resources, text, iconDescriptionContent, ellipsis)
    // The appended description sits just before the single trailing space, so its position is
    // taken from the end and a name containing that text is not matched.
    val iconSpanStart = displayText.length - 1 - iconDescriptionContent.length
    val iconSpanEnd = iconSpanStart + iconDescriptionContent.length

    val spannableString = SpannableStringBuilder(displayText)
    // Name spans cover everything outside the icon range, so taps on the ellipsis, the separator
    // and the trailing space also count as name taps.
    applyIconClickSpan(spannableString, onClickIcon, iconSpanStart, iconSpanEnd)
    applyNameClickSpans(spannableString, onClickName, iconSpanStart, iconSpanEnd)

    spannableString.setSpan(
        imageSpan,
        iconSpanStart,
        iconSpanEnd,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableString
}

private fun buildDisplayText(
    resources: Resources,
    text: String,
    iconText: String,
    ellipsis: Boolean
) = if (ellipsis) {
    val ellipsisContent = resources.getString(StringResourceIds.ellipsis)
    "$text$ellipsisContent$ICON_SIDE_SPACING_AS_SRTING$iconText "
} else {
    "$text$ICON_SIDE_SPACING_AS_SRTING$iconText "
}



/**
 * dropLast gives an empty string when the offset reaches the name length.
 */
private fun truncateText(name: String, ellipsisCount: Int) = name.dropLast(ellipsisOffset(ellipsisCount))

// Once laid out, rebuilds the text with an ellipsis if the last line got ellipsized.
private fun updateEllipsisText(
    parent: View, textView: TextView, text: String, icon: IconSpan, @StringRes iconDescription: Int, onClickIcon: () -> Unit, onClickName: () -> Unit
) {
    // Runs after the parent's next layout, or at once if it is already laid out. The rebuilt text
    // schedules no further check, so the name is shortened at most once per call.
    parent.doOnLayout {
        textView.apply {
            if (lineCount > 1) {
                // Only the last line's ellipsis count is read, and text on a single line is never
                // rebuilt.
                val nEllipsis = layout.getEllipsisCount(lineCount - 1)
                if (nEllipsis > 0) {
                    setText(buildIconText(resources, ellipsize(text, nEllipsis), true, icon, iconDescription, onClickIcon, onClickName))
                }
            }
        }
    }
}


/**
 * Kept equal to the length of ICON_SIDE_SPACING_AS_SRTING, the separator that buildDisplayText
 * inserts.
 */
private const val ICON_SIDE_SPACING = 2

private const val ICON_SIDE_SPACING_AS_SRTING = "  "

private fun applyIconClickSpan(spannableString: SpannableStringBuilder, action: () -> Unit, start: Int, end: Int) {
    spannableString.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            action()
        }
    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

private fun applyNameClickSpans(spannableString: SpannableStringBuilder, action: () -> Unit, iconSpanStart: Int, iconSpanEnd: Int) {
    spannableString.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            action()
        }

        // An empty body skips ClickableSpan's default link colour and underline, so the name keeps
        // its normal look, unlike the icon range.
        override fun updateDrawState(ds: TextPaint) {
        }
    }, 0, iconSpanStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
        }
    }, iconSpanEnd, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun TextView.setIconographyText(
    parent: View, text: String, icon: BadgeIcon, iconographyFormatFactory: IconFactory, onClickIcon: () -> Unit = EmptyIconAction, onClickName: () -> Unit = EmptyNameAction
) {
    // The icon's drawable, size and color go to the factory under the names trigger, rtlMode and
    // resourceId.
    val trigger = icon.drawable
    val rtlMode = icon.size
    val resourceId = icon.color

    val iconographyColour = context.resolveAttributeResourceId(resourceId)
    val iconographyDrawable = iconographyFormatFactory.getDrawable(trigger, rtlMode, iconographyColour, context)

    val iconographyDrawableSpan = IconSpan(iconographyDrawable, DynamicDrawableSpan.ALIGN_BASELINE)

    val formattedText = buildSpannedText(resources, text, false, iconographyDrawableSpan, icon.description, onClickIcon, onClickName)
    setText(formattedText)

    // Callbacks are compared by reference with the private defaults. Any lambda passed in, even an
    // empty one, turns on LinkMovementMethod, which ClickableSpan taps need.
    if (onClickName != EmptyNameAction) {
        movementMethod = LinkMovementMethod()
    } else if (onClickIcon != EmptyIconAction) {
        movementMethod = LinkMovementMethod()
    }

    // Passes the raw name rather than the built text, so the later rebuild shortens only the name.
    updateEllipsisText(parent, this, text, iconographyDrawableSpan, icon.description, onClickIcon, onClickName)
}

private val EmptyIconAction: () -> Unit = {}

private val EmptyNameAction: () -> Unit = {}
