/*
 * Holds the debug log tag, which is SmartLockTracker's simple class name.
 */
package app.smartlock

object TrackerTag {
    val TAG = SmartLockTracker::class.java.simpleName
}
