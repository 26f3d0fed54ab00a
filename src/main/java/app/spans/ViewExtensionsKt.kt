/*
 * Visibility helpers for views, plus a listener that fires once the visible on-screen area of a
 * view reaches a given percentage.
 */
package app.spans

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

inline fun View.setGoneIf(condition: Boolean) {
    visibility = if (condition) View.GONE else View.VISIBLE
}

/**
 * Visible when the condition is true, gone otherwise.
 */
inline fun View.setVisibleIf(condition: Boolean) = setGoneIf(!condition)

inline fun View.setGone() {
    visibility = View.GONE
}

inline fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setOnScreenVisibilityPercentageListener(percentage: Float, callback: () -> Unit) {
    val view = this
    val rect = Rect()
    viewTreeObserver.addOnDrawListener(object : ViewTreeObserver.OnDrawListener {
        override fun onDraw() {
            if (view.getGlobalVisibleRect(rect)) {
                // Visible area divided by full area, times 100: a 100x200 view with a 100x100
                // visible rect gives 50.
                val percentageVisible = (rect.height() * rect.width()).toFloat() / (view.width * view.height) * 100
                if (percentageVisible >= percentage) {
                    callback()
                    // Removal is posted because a ViewTreeObserver does not allow an
                    // OnDrawListener to be removed while draw is being dispatched.
                    view.post { view.viewTreeObserver.removeOnDrawListener(this) }
                }
            }
        }
    })
}

inline fun View.setVisible() {
    visibility = View.VISIBLE
}
