/*
 * Reports whether accessibility is on with touch exploration active, by asking the system
 * AccessibilityManager.
 */
package com.telvinor.android.util

import android.content.Context
import android.view.accessibility.AccessibilityManager

import javax.inject.Inject

class AccessibilityUtils @Inject constructor(val context: Context) {

    fun isAccessibilityEnabled(): Boolean {
        // A missing manager counts as disabled.
        val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
        return am != null && am.isEnabled && am.isTouchExplorationEnabled
    }
}
