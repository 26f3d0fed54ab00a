/*
 * Reports whether the activity is in multi-window mode by reading the platform flag directly.
 */
package app.ui

import android.app.Activity

object MultiWindowHelper {

    fun isInMultiWindowMode(activity: Activity): Boolean {
        return activity.isInMultiWindowMode
    }
}
