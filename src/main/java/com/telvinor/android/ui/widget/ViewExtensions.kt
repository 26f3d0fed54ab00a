/*
 * Extension helpers for Android views, strings and fragments, built mostly around a
 * TranslatableText object kept in a view's tag. Each translatable-text setter creates or updates
 * that tag object and then calls translateTexts, which writes the resolved text into the view and
 * sets its content description from the accessibility keys. Calls on a ViewGroup walk down into
 * its children, so translating a root view refreshes every tagged descendant. Other helpers render
 * HTML or Markdown, toggle visibility, convert dp to pixels and look up text through TextProvider.
 */
package com.telvinor.android.ui.widget

import android.app.Activity
import android.content.DialogInterface
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telvinor.android.common.TextProvider

import io.noties.markwon.Markwon

import kotlin.math.roundToInt

/**
 * Create a Spanned from a String with HTML tag
 */
fun String.fromHTML(): Spanned =
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        // The single-argument overload is the only one before API 24, where FROM_HTML_MODE_LEGACY
        // was added.
        Html.fromHtml(this)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    }

/**
 * SpannableString copies the characters and spans into an object whose spans can then be changed.
 */
fun Spanned.toSpannable(): Spannable = SpannableString(this)

/**
 * Prepends the bullet character and a space.
 */
fun String.toListItem(): String = "\u2022 $this"

/**
 * Also adds a trailing space and newline, so items joined together each start on their own line.
 */
fun String.toBulletedItemWithNextLine(): String = "\u2022 $this \n"

/**
 * Runs [function] only when all three values are non-null.
 */
fun safeLet(first: String?, second: String?, third: String?, function: (String, String, String) -> Unit) {
    // If any value is null the block is skipped without error.
    if (first == null || second == null || third == null) {
        return
    }
    function(first, second, third)
}

/**
 * The Activity is passed to TextProvider along with the three integer keys, and the result becomes
 * the window title.
 */
inline fun Activity.setTitle(page: Int, section: Int, string: Int) {
    title = TextProvider[this, page, section, string]
}

/**
 * Returns the fragment under this tag only if it is of type T; otherwise it calls creator, whose
 * result is not added to the manager here.
 */
inline fun <reified T: Fragment> FragmentManager.getOrCreate(tag: String, creator: () -> T): T =
    findFragmentByTag(tag) as? T ?: creator()

/**
 * Builds a new list in child-index order on each access, so later changes to the group do not show
 * in it.
 */
val ViewGroup.children: List<View>
    get() = (0 until childCount).map { getChildAt(it) }

/**
 * The view's layout params must be MarginLayoutParams, or the cast throws.
 */
val View.marginLayoutParams: ViewGroup.MarginLayoutParams
    get() = layoutParams as ViewGroup.MarginLayoutParams

val RecyclerView.isScrollable: Boolean
    get() {
        // Only LinearLayoutManager and its subclasses are handled; any other manager, or a missing
        // adapter, gives false.
        val layoutManager = layoutManager as? LinearLayoutManager
        val adapter = adapter
        return if (layoutManager != null && adapter != null) {
            // With 10 items and last fully visible position 6, 6 < 9 gives true; at position 9 it
            // gives false.
            layoutManager.findLastCompletelyVisibleItemPosition() < adapter.itemCount - 1
        } else {
            false
        }
    }

/**
 * 16 dp at density 2.0 gives 32 px; 3 dp at density 1.5 is 4.5, which roundToInt makes 5.
 */
fun Int.dpToPx(displayMetrics: DisplayMetrics?): Int =
    TypedValue
        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), displayMetrics)
        .roundToInt()

/**
 * Set up for view a translatable text, accepting values retrieved from TextProvider utility.
 * @see TextProvider
 */
@JvmOverloads
fun View.setTranslatableText(
        page: String? = null,
        section: String? = null,
        string: String? = null,
        accessibilityPage: String? = page,
        accessibilitySection: String? = section,
        accessibilityString: String? = string
) {
    // For an existing tag, a key triple is applied only when all three parts are non-null, so
    // passing nulls keeps the earlier keys.
    if (tag is TranslatableText) {
        safeLet(page, section, string) { tPage: String, tSection: String, tString: String ->
            (tag as TranslatableText).set(tPage, tSection, tString)
        }
        safeLet(accessibilityPage, accessibilitySection, accessibilityString) { aPage: String, aSection: String, aString: String ->
            (tag as TranslatableText).setAccessibility(aPage, aSection, aString)
        }
    } else {
        // Any tag that is not a TranslatableText is replaced.
        tag = TranslatableText(page, section, string, accessibilityPage, accessibilitySection, accessibilityString)
    }
    translateTexts()
}

/**
 * Set up for view a translatable text, accepting values retrieved from TextProvider utility.
 * @see TextProvider
 */
fun View.setTranslatableText(text: Triple<String?, String?, String?>, accessibilityText: Triple<String, String, String> = text as Triple<String, String, String>) {
    // Same update-or-create rule as the overload above, taking its keys from the triples.
    if (tag is TranslatableText) {
        safeLet(text.first, text.second, text.third) { page: String, section: String, string: String ->
            (tag as TranslatableText).set(page, section, string)
        }
        safeLet(accessibilityText.first, accessibilityText.second, accessibilityText.third) { page: String, section: String, string: String ->
            (tag as TranslatableText).setAccessibility(page, section, string)
        }
    } else {
        tag = TranslatableText(text.first, text.second, text.third,
                accessibilityText.first, accessibilityText.second, accessibilityText.third)
    }
    translateTexts()
}

/**
 * Creates an empty TranslatableText if the view has none; a repeated replaceKey overwrites the
 * earlier replacement.
 */
fun View.setTranslatableTextValueReplacement(replaceKey: String, replacement: String) {
    if (tag !is TranslatableText) {
        tag = TranslatableText()
    }
    (tag as? TranslatableText)?.replaceWords?.put(replaceKey, replacement)
    translateTexts()
}

fun View.clearTranslatableTextValueReplacements() {
    // Does nothing on an untagged view, and leaves the accessibility replacements, prefix and
    // suffix as they are.
    if (tag is TranslatableText) {
        (tag as TranslatableText).run {
            replaceWords.clear()
            prefix = null
            suffix = null
        }
        translateTexts()
    }
}

/**
 * Set the title of AlertDialog retrieved from TextProvider utility
 * @see AlertDialog.Builder.setTitle
 * @see TextProvider
 */
inline fun AlertDialog.Builder.setTitle(page: String, section: String, string: String) =
    setTitle(TextProvider[page, section, string])

/**
 * Set the message of AlertDialog retrieved from TextProvider utility
 * @see AlertDialog.Builder.setMessage
 * @see TextProvider
 */
inline fun AlertDialog.Builder.setMessage(page: String, section: String, string: String) =
    setMessage(TextProvider[page, section, string])

/**
 * Set the positive button of AlertDialog retrieved from TextProvider utility
 * @see AlertDialog.Builder.setPositiveButton
 * @see TextProvider
 */
inline fun AlertDialog.Builder.setPositiveButton(page: String, section: String, string: String, listener: DialogInterface.OnClickListener?) =
        setPositiveButton(TextProvider[page, section, string], listener)

/**
 * Set the neutral button of AlertDialog retrieved from TextProvider utility
 * @see AlertDialog.Builder.setNeutralButton
 * @see TextProvider
 */
inline fun AlertDialog.Builder.setNeutralButton(page: String, section: String, string: String, listener: DialogInterface.OnClickListener?) =
    setNeutralButton(TextProvider[page, section, string], listener)

/**
 * Set the negative button of AlertDialog retrieved from TextProvider utility
 * @see AlertDialog.Builder.setNegativeButton
 * @see TextProvider
 */
inline fun AlertDialog.Builder.setNegativeButton(page: String, section: String, string: String, listener: DialogInterface.OnClickListener?) =
    setNegativeButton(TextProvider[page, section, string], listener)

/**
 * Set a text before view translatable text, accepting values without translation.
 */
@JvmOverloads
fun TextView.setTranslatableTextPrefix(prefix: String? = null, accessibilityPrefix: String? = null) {
    // When accessibilityPrefix is null, the visible prefix is also used for accessibility.
    if (tag !is TranslatableText) {
        tag = TranslatableText()
    }
    (tag as? TranslatableText)?.prefix = prefix
    (tag as? TranslatableText)?.accessibilityPrefix = accessibilityPrefix ?: prefix
    translateTexts()
}

/**
 * Set a text after view translatable text, accepting values without translation.
 */
@JvmOverloads
fun TextView.setTranslatableTextSuffix(suffix: String? = null, accessibilitySuffix: String? = null) {
    // When accessibilitySuffix is null, the visible suffix is also used for accessibility.
    if (tag !is TranslatableText) {
        tag = TranslatableText()
    }
    (tag as? TranslatableText)?.suffix = suffix
    (tag as? TranslatableText)?.accessibilitySuffix = accessibilitySuffix ?: suffix
    translateTexts()
}

fun View.translateTexts() {
    // Toolbar is a ViewGroup, so its branch must come first or its title would never be set.
    when (this) {
        is Toolbar -> {
            val text = tag as? TranslatableText
            text?.let {
                title = text.text
            }
        }
        is TextView -> {
            val text = tag as? TranslatableText
            text?.let {
                // A TextView is only updated when all three keys are set, unlike Toolbar, whose
                // title is set whenever a tag exists.
                safeLet(text.page, text.section, text.string) { _, _, _ ->
                    if (this is EditText) {
                        hint = text.text
                    } else {
                        this.text = text.text
                    }
                }
            }
        }
        is ViewGroup -> {
            // Each child applies its own tag; the group's own tag still gets the accessibility
            // step below.
            children.forEach {
                it.translateTexts()
            }
        }
    }
    // Runs for every view type, after the text step.
    val accessibilityText = tag as? TranslatableText
    accessibilityText?.let {
        safeLet(it.accessibilityPage, it.accessibilitySection, it.accessibilityString) { page, section, string ->
            var accessibilityTextString = TextProvider[page, section, string]
            // Each entry is a plain substring replace, in map iteration order: with "{n}" to "3",
            // "{n} items" becomes "3 items".
            accessibilityText.accessibilityReplaceWords.entries.forEach {
                accessibilityTextString = accessibilityTextString.replace(it.key, it.value)
            }
            // A null prefix or suffix adds nothing.
            contentDescription = "${accessibilityText.accessibilityPrefix ?: ""}${accessibilityTextString}${accessibilityText.accessibilitySuffix ?: ""}"
        }
    }
}

fun TextView.setTextStyle(style: Int) {
    // Keeps the current typeface family and changes only the style, such as bold or italic.
    setTypeface(typeface, style)
}

fun TextView.setTextOrHide(text: CharSequence?) {
    // Null, empty or whitespace-only text hides the view with GONE, which frees its layout space.
    if (text.isNullOrBlank()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        setText(text)
    }
}

fun TextView.setMarkdownText(markdownText: String) {
    // A new Markwon instance is built on each call.
    Markwon.create(context).setMarkdown(this, markdownText)
}

fun TextView.setMarkdownTextOrHide(markdownText: String?) {
    // Same hide rule as setTextOrHide, using Markdown rendering.
    if (markdownText.isNullOrBlank()) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        setMarkdownText(markdownText)
    }
}

fun View.getYPositionOnScreen(): Int {
    val location = IntArray(2)
    getLocationOnScreen(location)
    // Index 1 holds the y coordinate in screen pixels; index 0 is x.
    return location[1]
}

fun View.setForegroundResource(drawable: Int) {
    // Only applied above API level M; on M and below the call does nothing.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
        foreground = ContextCompat.getDrawable(context, drawable)
    }
}

fun View.setSimpleClickListener(listener: (() -> Unit)?) {
    // Null removes the click listener; otherwise the wrapper drops the clicked View argument.
    setOnClickListener(if (listener == null) null else ({ listener() }))
}

fun View.goneUnless(visible: Boolean) {
    // False gives GONE rather than INVISIBLE, so the view takes no space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

inline fun View.visibleIf(condition: () -> Boolean) {
    // The condition is evaluated once, when this function is called.
    visibility = if (condition()) View.VISIBLE else View.GONE
}
