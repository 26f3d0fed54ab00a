/*
 * Sets the Snackbar message line limit, 2 when truncation is enabled and 6 otherwise, returning
 * the same Snackbar for chaining.
 */
@file:JvmName("ViewToolsKt")

package com.telvinor.android.newarch.general.customViews

import android.widget.TextView

import com.google.android.material.snackbar.Snackbar
import com.telvinor.android.R

fun Snackbar.setTruncateEnabled(enabled: Boolean): Snackbar {
    val snackTextView = view.findViewById<TextView>(R.id.snackbar_text)
    snackTextView.maxLines =
        if (enabled) 2 else 6
    return this
}
