package com.telvinor.android.ui.widget

import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

/** Gives the snackbar the app's colours of [type] (background, text, action). */
fun Snackbar.applyTakeawayStyle(type: SnackbarType = SnackbarType.TYPE_INFO): Snackbar = apply {
    view.setBackgroundColor(ContextCompat.getColor(context, type.backgroundColor))
    setTextColor(ContextCompat.getColor(context, type.textColor))
    setActionTextColor(ContextCompat.getColor(context, type.actionColor))
}
