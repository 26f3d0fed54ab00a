/*
 * When the reported device orientation matches the one the user requested, requestedOrientation is
 * set back to SCREEN_ORIENTATION_SENSOR 500 ms later. From then on, the sensor decides the
 * orientation again.
 */
package com.telvinor.android.orderdetails

import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR
import android.os.Handler

internal class OrientationListener(
    private val activity: OrderDetailsActivity,
    context: Context,
    rate: Int
) : CustomOrientationEventListener(context, rate) {

    override fun onChanged(currentOrientation: Int) {

        if (activity.userRequestedOrientation == currentOrientation) {
            // The no-argument Handler binds to the looper of the calling thread, so this callback
            // must be delivered on a looper thread.
            Handler().postDelayed({
                activity.requestedOrientation = SCREEN_ORIENTATION_SENSOR
            }, 500)
        }
    }
}
