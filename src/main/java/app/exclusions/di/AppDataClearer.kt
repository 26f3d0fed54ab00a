/*
 * Wipes this app's user data on demand through the system ActivityManager.
 */
package app.exclusions.di

import android.app.ActivityManager

class AppDataClearer(private val activityManager: ActivityManager) {
    fun clearUserData() {
        activityManager.clearApplicationUserData()
    }
}
