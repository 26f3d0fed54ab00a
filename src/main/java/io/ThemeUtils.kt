/*
 * Reads theme attributes and loads the Jet fonts. Both resolve functions fill a TypedValue through
 * Theme.resolveAttribute. One returns its data field, which is a packed ARGB int for colour
 * attributes, and the other returns its resourceId. colorStateListFromAttribute wraps the first,
 * and ThemeUtils forwards to all three functions with the context as a parameter.
 */
package io

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import app.resources4.FontIds

fun Context.resolveAttributeData(
    attrColor: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true,
): Int {
    // The Boolean result is not checked, so an attribute that fails to resolve returns the data
    // typedValue already held, which is 0 for a fresh TypedValue.
    theme.resolveAttribute(attrColor, typedValue, resolveRefs)

    return typedValue.data
}

/** The resolved colour attribute as a single-colour list, for setters that take one. */
fun Context.colorStateListFromAttribute(attr: Int): ColorStateList = ColorStateList.valueOf(resolveAttributeData(attr))

fun Context.getJetTypeface(jetFont: JetFont): Typeface? {
    // Each JetFont maps to one font resource, and getFont may return null.
    return when (jetFont) {
        JetFont.Regular -> ResourcesCompat.getFont(this@getJetTypeface, FontIds.jetsansdigitalregular)
        JetFont.Bold -> ResourcesCompat.getFont(this@getJetTypeface, FontIds.jetsansdigitalbold)
        JetFont.ExtraBold -> ResourcesCompat.getFont(this@getJetTypeface, FontIds.jetsansdigitalextrabold)
    }
}

fun Context.resolveAttributeResourceId(
    attr: Int,
    typedValue: TypedValue = TypedValue(),
    resolveRefs: Boolean = true,
): Int {
    theme.resolveAttribute(attr, typedValue, resolveRefs)
    return typedValue.resourceId
}

/** The lookups above for callers that name them through ThemeUtils, with the context first. */
object ThemeUtils {
    fun resolveAttributeData(context: Context, attr: Int): Int = context.resolveAttributeData(attr)
    fun resolveAttributeResourceId(context: Context, attr: Int): Int = context.resolveAttributeResourceId(attr)
    fun getJetTypeface(context: Context, jetFont: JetFont): Typeface? = context.getJetTypeface(jetFont)
}
