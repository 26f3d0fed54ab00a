package com.telvinor.android.ui.widget

import android.app.Activity
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import com.telvinor.android.ui.util.TextProvider

fun String.fromHTML(): Spanned {
    // The one-argument fromHtml is used only below API 24; FROM_HTML_MODE_LEGACY there matches its
    // older behaviour.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        Html.fromHtml(this)
    } else {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    }
}

inline fun safeLet(first: String?, second: String?, third: String?, function: (String, String, String) -> Unit) {
    first?.also {
        second?.also {
            third?.also {
                function(first, second, third)
            }
        }
    }
}

fun Activity.setTitle(@StringRes page: Int, @StringRes section: Int, @StringRes string: Int) {
    setTitle(TextProvider[this, page, section, string])
}

fun ViewGroup.getChildren() = (0 until childCount).map { getChildAt(it) }
/**
 * Throws ClassCastException when the view's layout params are not MarginLayoutParams.
 */
fun View.getMarginLayoutParams() = layoutParams as ViewGroup.MarginLayoutParams

fun View.setTranslatableText(page: String? = null, section: String? = null, string: String? = null, accessibilityPage: String? = null, accessibilitySection: String? = null, accessibilityString: String? = null) {
    // An existing TranslatableText tag is updated only for triples with all three parts set; a
    // view without one gets a new tag built from whatever was passed, nulls included.
    if (tag is TranslatableText) {
        safeLet(page, section, string) { tPage, tSection, tString ->
            (tag as TranslatableText).set(tPage, tSection, tString)
        }
        safeLet(accessibilityPage, accessibilitySection, accessibilityString) { aPage, aSection, aString ->
            (tag as TranslatableText).setAccessibility(aPage, aSection, aString)
        }
    } else {
        tag = TranslatableText(page, section, string, accessibilityPage, accessibilitySection, accessibilityString)
    }
    translateTexts()
}

fun View.setTranslatableTextValueReplacement(replaceKey: String, replacement: String) {
    // Any non-TranslatableText tag already on the view is replaced.
    if (tag !is TranslatableText) tag = TranslatableText()

    (tag as? TranslatableText)?.replaceWords?.set(replaceKey, replacement)
    translateTexts()
}

fun View.setTranslatableTextSuffix(suffix: String) {
    if (tag !is TranslatableText) tag = TranslatableText()
    (tag as? TranslatableText)?.suffix = suffix
    translateTexts()
}

fun View.translateTexts() {
    // A ViewGroup only passes the call down to its children for the main text; its own tag can
    // still set its content description below.
    if (this is ViewGroup) getChildren().forEach { it.translateTexts() }
    else if (this is TextView) {
        (tag as? TranslatableText)?.apply {
            safeLet(page, section, string) { tPage, tSection, tString ->
                var text = TextProvider[tPage, tSection, tString]
                // Replacements are applied in map order, and each one runs on the result of the
                // one before.
                replaceWords.forEach { text = text.replace(it.key, it.value) }
                text += suffix.orEmpty()
                // An EditText gets the text as its hint, so the text the user typed stays as it
                // is.
                if (this@translateTexts is EditText) {
                    this@translateTexts.hint = text
                } else (this@translateTexts as TextView).text = text
            }
        }
    }
    (tag as? TranslatableText)?.apply {
        safeLet(accessibilityPage, accessibilitySection, accessibilityString) { aPage, aSection, aString ->
            var text = TextProvider[aPage, aSection, aString]
            accessibilityReplaceWords.forEach { text = text.replace(it.key, it.value) }
            this@translateTexts.contentDescription = text
        }
    }
}
