package com.telvinor.android.ui.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior

class TakeawayBottomSheetBehaviour<V : View>(context: Context, attrs: AttributeSet) : BottomSheetBehavior<V>(context, attrs) {

    var onStateChanged: ((bottomSheet: View, newState: Int) -> Unit)? = null
    var onSlide: ((bottomSheet: View, slideOffset: Float) -> Unit)? = null

    private val bottomSheetCallback = object : BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // The sheet can only be hidden while it is below three quarters of its expanded height
            isHideable = !(0.75 <= slideOffset && slideOffset <= 1.0)
            onSlide?.invoke(bottomSheet, slideOffset)
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // A non-hideable sheet that is settling snaps back to fully expanded
            if (getState() == STATE_SETTLING && !isHideable) {
                setState(STATE_EXPANDED)
            }
            onStateChanged?.invoke(bottomSheet, newState)
        }
    }

    init {
        setBottomSheetCallback(bottomSheetCallback)
    }
}
