/*
 * Reduces sensor angles to orientation code 1 or 2 and calls onChanged only when the code differs
 * from the last one reported.
 */
package com.telvinor.android.orderdetails

import android.content.Context
import android.view.OrientationEventListener

abstract class CustomOrientationEventListener(context: Context, rate: Int) : OrientationEventListener(context, rate) {

    /**
     * Starts at 1, so a first portrait reading triggers no callback.
     */
    private var lastOrientation = 1

    override fun onOrientationChanged(orientation: Int) {

        // Negative means an unknown angle, such as a device lying flat, so the last code is kept.
        if (orientation < 0) {
            return
        }
        val currentOrientation = getOrientation(orientation)

        if (currentOrientation != lastOrientation) {
            onChanged(currentOrientation)
            lastOrientation = currentOrientation
        }
    }

    // Maps the device angle in degrees to 1 (portrait) or 2 (landscape)
    private fun getOrientation(orientation: Int): Int {

        return when {
            orientation in 45..135 -> 2
            orientation in 135..225 -> 1
            orientation in 225..315 -> 2
            else -> 1
        }
    }

    abstract fun onChanged(currentOrientation: Int)
}
