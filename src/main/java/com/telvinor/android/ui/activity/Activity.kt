package com.telvinor.android.ui.activity

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Hides opened soft keyboard
 */
fun Activity.dismissKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    if (imm != null && currentFocus != null) {
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        // Clearing focus stops the focused view from bringing the keyboard back.
        currentFocus?.clearFocus()
    }
}

/**
 * Shows soft keyboard
 *
 * @param focusedView View that will be focused after keyboard shown
 */
fun Activity.showKeyboard(focusedView: View) {
    // Focus is requested first so the forced keyboard is tied to this view.
    focusedView.requestFocus()
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.showSoftInput(focusedView, InputMethodManager.SHOW_FORCED)
}
