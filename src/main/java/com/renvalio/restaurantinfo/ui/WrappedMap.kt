/*
 * Lets the map control scrolling of its parent: at each touch down and up, it tells the assigned
 * NestedScrollView whether to stop intercepting, based on expanded.
 */
package com.renvalio.restaurantinfo.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import com.google.android.gms.maps.MapView

/**
 * Map view that keeps an enclosing NestedScrollView from intercepting touches while the map is expanded.
 */
class WrappedMap(context: Context, attrs: AttributeSet?) : MapView(context, attrs) {
    var nestedScrollView: NestedScrollView? = null
    var expanded = false

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                nestedScrollView?.requestDisallowInterceptTouchEvent(expanded)
            }
            MotionEvent.ACTION_UP -> {
                nestedScrollView?.requestDisallowInterceptTouchEvent(expanded)
            }
        }

        super.dispatchTouchEvent(event)
        // Always reporting the event as handled keeps the rest of the gesture coming to this view.
        return true
    }
}
