/*
 * Extends RecyclerView to notice a finger landing on empty space: on each touch-down it looks for
 * an item under the point and, if none is found, calls the registered listener. Every event is
 * then passed to the normal RecyclerView handling, so scrolling and item taps keep working.
 */
package com.telvinor.android.newarch.general.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class TouchRecyclerView : RecyclerView {
    private var listener: OnOutsideListClickListener? = null

    interface OnOutsideListClickListener {
        fun onOutsideListClick()
    }

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    fun setOnOutsideListClickListener(listener: OnOutsideListClickListener) {
        this.listener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only touch-down is checked, so one gesture raises at most one callback.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val childView = this.findChildViewUnder(ev.x, ev.y)
            if (childView == null && listener != null) {
                listener!!.onOutsideListClick()
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
