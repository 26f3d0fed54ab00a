/*
 * Sends text to accessibility services as a window-state-changed event and can then move
 * accessibility focus to a view. When accessibility is disabled, nothing happens.
 */
package app.util3

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.fragment.app.Fragment

fun Fragment.announceForAccessibility(announcement: String, focusView: View?) {
    // requireContext throws if the fragment is not attached to a context.
    val accessibilityManager = requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    if (accessibilityManager.isEnabled) {
        val event: AccessibilityEvent = AccessibilityEvent.obtain().apply {
            eventType = AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED

            text.add(announcement)
        }
        accessibilityManager.sendAccessibilityEvent(event)
        focusView?.run {
            // The focus event goes onto the view's message queue 600 ms after the announcement is
            // sent.
            postDelayed({ sendFocusEvent(this) }, 600L)
        }
    }
}

private fun sendFocusEvent(view: View) {
    view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
}
