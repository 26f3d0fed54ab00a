@file:JvmName("ViewToolsKt")

package com.telvinor.android.views.customViews

import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.telvinor.android.R

//limit the snackbar text to 2 lines when truncating, 6 otherwise
fun Snackbar.setTruncateEnabled(enabled: Boolean): Snackbar {
    // Reaches into the Material Snackbar layout by id to change its line limit.
    val snackTextView = view.findViewById<TextView>(R.id.snackbar_text)
    snackTextView.maxLines = if (enabled) 2 else 6
    return this
}
