@file:JvmName("OverlayActivityKt")

package com.raltetia.roktsdk.ui.overlay

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/**
 * Compat extension function for [Bundle.getParcelable] to allow deprecated usage across API levels
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
public inline fun <reified T> Bundle?.getParcelableCompat(key: String): T? {
    // The typed getParcelable overload exists only from API 33; older levels use the deprecated
    // untyped call and an unchecked cast.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this?.getParcelable(key, T::class.java)
    } else {
        this?.getParcelable<Parcelable>(key) as T?
    }
}
