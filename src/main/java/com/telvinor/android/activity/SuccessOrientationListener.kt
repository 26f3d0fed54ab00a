/*
 * Returns rotation to the sensor: when the device reaches the orientation SuccessActivity last
 * stored in userRequestedOrientation, it waits 500 ms and then sets the activity's
 * requestedOrientation to SCREEN_ORIENTATION_SENSOR.
 */
package com.telvinor.android.activity

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Handler

import com.telvinor.android.orderdetails.CustomOrientationEventListener

class SuccessOrientationListener(
    private val activity: SuccessActivity,
    context: Context,
    rate: Int
) : CustomOrientationEventListener(context, rate) {

    override fun onChanged(currentOrientation: Int) {

        if (activity.userRequestedOrientation == currentOrientation) { // wait for our current rotation

            Handler().postDelayed({

                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }, 500)
        }
    }
}
