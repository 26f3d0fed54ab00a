/*
 * Turns touches on a TextView into clicks on the ClickableSpan under the finger. The view's layout
 * maps the touch point to a character offset, and the span covering that offset is highlighted by
 * selecting its range. Touches that miss every span clear that selection. A single shared instance
 * is created lazily through the companion object.
 */
package menu.viewholder

import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.method.BaseMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

// Movement method that only forwards touches on ClickableSpans and never allows arbitrary selection
class ClickSpanMovement : BaseMovementMethod() {

    override fun canSelectArbitrarily() = false

    /**
     * Drops any selection already in the text when this method is attached, so no stale highlight
     * shows.
     */
    override fun initialize(widget: TextView, text: Spannable) {
        Selection.removeSelection(text)
    }

    /**
     * Only DOWN and UP reach a span, and a tap fires onClick on UP only; other actions return false
     * and fall through to the view.
     */
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        return when (event.actionMasked) {
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_DOWN -> {
                // Converts the touch from view coordinates to text layout coordinates by removing
                // padding and adding scroll; e.g. x=50, paddingLeft=10, scrollX=5 gives 45.
                var x = event.x.toInt()
                var y = event.y.toInt()
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop
                x += widget.scrollX
                y += widget.scrollY

                val layout: Layout = widget.layout
                // The line is found from y first, then the character offset is found from x on
                // that line.
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())

                // An empty range at off returns every span covering that offset; when several
                // overlap, only the first is used.
                val link = buffer.getSpans(off, off, ClickableSpan::class.java)

                if (link.isNotEmpty()) {
                    Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]))
                    if (event.actionMasked == MotionEvent.ACTION_UP) {
                        link[0].onClick(widget)
                    }
                    return true
                }
                // A touch outside any span clears the highlight and returns false, so the TextView
                // handles the event itself.
                Selection.removeSelection(buffer)
                false
            }
            else -> false
        }
    }

    companion object {
        @Volatile
        private var cachedInstance: ClickSpanMovement? = null

        /**
         * The volatile read skips the lock once an instance exists; the second check inside
         * synchronized stops two threads from each creating one.
         */
        val instance: ClickSpanMovement
            get() = cachedInstance ?: synchronized(this) {
                cachedInstance ?: ClickSpanMovement().also { cachedInstance = it }
            }
    }

}
