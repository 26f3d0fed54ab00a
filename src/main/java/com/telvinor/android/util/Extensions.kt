/*
 * Extension helpers that turn domain values into UI resources: two-letter codes into flag
 * drawables, order modes and social types into localized text from TextProvider, characters into
 * inline image spans, theme attributes into pixel heights, and image models into Glide requests.
 * The functions share no state and can be called in any order.
 */
package com.telvinor.android.util

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.TypedValue
import androidx.annotation.DrawableRes
import com.telvinor.android.R
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.uimodel.ImageUiModel
import com.telvinor.android.data.GlideRequest
import com.telvinor.android.data.GlideRequests
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.user.UserSocialType
import java.util.Locale

@DrawableRes
fun String.getCountriesIcon(): Int {
     // Matching is exact and case-sensitive, so "at" or any unknown code falls back to the England
     // flag, the same flag used for both "GB" and "UK".
     return when (this) {
        "AT"    -> R.drawable.austria
        "AU"  -> R.drawable.australia
        "BE"    -> R.drawable.belgium
        "BG"   -> R.drawable.bulgaria
        "CA"     -> R.drawable.canada
        "CH" -> R.drawable.switzerland
        "DE"    -> R.drawable.germany
        "DK"    -> R.drawable.denmark
        "ES"      -> R.drawable.spain
        "FR"     -> R.drawable.france
        "GB", "UK"  -> R.drawable.england
        "IE"    -> R.drawable.ireland
        "IL"     -> R.drawable.israel
        "IT"      -> R.drawable.italy
        "LU" -> R.drawable.luxembourg
        "NL" -> R.drawable.netherlands
        "NO"     -> R.drawable.norway
        "NZ" -> R.drawable.new_zealand
        "PL"     -> R.drawable.poland
        "PT"   -> R.drawable.portugal
        "RO"    -> R.drawable.romania
        "SK"   -> R.drawable.slovakia
        "US"        -> R.drawable.usa
        else                         -> R.drawable.england
    }

}

fun OrderMode.getTitle(): String {
    // Only DELIVERY and PICKUP yield a title; the combined and dine-in modes throw
    // IllegalStateException, so callers must filter them out first. The result is lowercased with
    // the device's default locale.
    return when (this) {
        OrderMode.DELIVERY -> TextProvider.get("takeaway", "header", "delivery")
        OrderMode.PICKUP -> TextProvider.get("takeaway", "header", "pickup")
        OrderMode.DELIVERY_AND_PICKUP -> throw IllegalStateException("cannot switch to DELIVERY_AND_PICKUP")
        OrderMode.DINE_IN -> throw IllegalStateException("cannot switch to DINE_IN")
    }.lowercase(Locale.getDefault())
}

fun Intent.putParcelableExtra(key: String, extra: Parcelable): Intent = this.putExtra(key, extra)

/**
 * Uses equals, so every element equal to what is swapped. For example, [1, 2, 1].replace(1, 9)
 * gives [9, 2, 9], and the receiver list is left unchanged.
 */
fun <T> List<T>.replace(what: T, with: T): List<T> = map { if (it == what) with else it }

@Suppress("UNREACHABLE_CODE")
fun String.getSocialPlatformMessage(socialType: UserSocialType, platformName: String): String {
    // Any social type other than Facebook or Google throws IllegalArgumentException.
    val socialPlatform: String = when (socialType) {
        UserSocialType.FACEBOOK -> TextProvider.get("takeaway", "social_login", "social_facebook_login")
        UserSocialType.GOOGLE -> TextProvider.get("takeaway", "social_login", "social_google_login")
        else ->  {
            throw IllegalArgumentException()
        }
    }

    // The receiver string is the TextProvider key, not the message itself. The escaped dollar
    // signs keep Kotlin from treating the placeholders as templates.
    return TextProvider.get("takeaway", "social_login", this).replace("\$countryname", platformName).replace("\$social_platform", socialPlatform)
}

/**
 * Replaces all occurrences of [toReplace] in the string with drawables.
 */
fun String.replaceWithDrawable(toReplace: Char, drawable: Drawable): SpannableString {
    val string = SpannableString(this)
    // ImageSpan sizes and draws from the drawable's bounds, so they are set once to the intrinsic
    // size. Every span then shares this one drawable instance.
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    // Each matching index gets its own one-character span; for "a*b*" with '*', spans cover 1..2
    // and 3..4.
    string.indices
            .filter { string[it] == toReplace }
            .forEach { string.setSpan(ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), it, it + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) }

    return string
}

// Falls back to the default material action bar height when the theme defines none
fun Context.getToolbarHeight() = TypedValue().let {
    // Resolves against the application context's theme, not this context's own theme. The resolved
    // data is a complex dimension, converted to pixels with the current display metrics.
    if (applicationContext.theme.resolveAttribute(android.R.attr.actionBarSize, it, true))
        TypedValue.complexToDimensionPixelSize(it.data, resources.displayMetrics)
    else resources.getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material)
}

/**
 * The when is exhaustive over the two image model kinds: a resource id or a URL string is passed
 * to load.
 */
fun GlideRequests.loadImage(image: ImageUiModel): GlideRequest<Drawable> =
    when(image) {
        is ImageUiModel.Resource -> load(image.resource)
        is ImageUiModel.Url -> load(image.url)
    }
