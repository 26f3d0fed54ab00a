/*
 * Builds one accessibility description from collected text parts and sets it on chosen views.
 * Callers chain on, off and append, then call apply, which writes the joined text to every view
 * registered through on.
 */
package com.telvinor.android.accessibility

import android.view.View
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.ui.widget.TakeawayTextView
import java.util.ArrayList

class AccessibilityHelper {
    private var textParts: ArrayList<String> = ArrayList()
    private var targets: ArrayList<View> = ArrayList()

    fun on(vararg target: View): AccessibilityHelper {
        for (t in target) {
            t.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            targets.add(t)
        }
        return this
    }

    /**
     * Only clears the flag. Views already added through on stay in targets and still receive the
     * description in apply.
     */
    fun off(vararg target: View): AccessibilityHelper {
        for (t in target) {
            t.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        return this
    }

    fun append(vararg text: String): AccessibilityHelper {
        for (t in text) {
            textParts.add(t)
        }
        return this
    }

    fun append(vararg text: CharSequence): AccessibilityHelper {
        for (t in text) {
            textParts.add(t.toString())
        }
        return this
    }

    fun append(vararg view: TakeawayTextView): AccessibilityHelper {
        for (tv in view) {
            textParts.add(tv.text.toString())
        }
        return this
    }

    /**
     * Joins the parts with the separator plus a space, so "Pizza" and "5 EUR" become "Pizza, 5
     * EUR" by default. Parts and targets are not cleared, so further appends add to the next
     * apply. Exceptions are logged rather than thrown.
     */
    fun apply(separator: String = ",") {
        try {
            for (t in targets) {
                t.contentDescription = textParts.joinToString(separator = "$separator ")
            }
        } catch (e: Exception) {
            TakeawayLog.log(e)
        }
    }
}
