package app.crashlog

import android.app.ActivityManager
import android.app.Application

/**
 * Invoked to wipe this app's own data (the crash-loop recovery path).
 */
class DeleteAppDataProvider(private val application: Application) : () -> Unit {
    override fun invoke() {
        application.getSystemService(ActivityManager::class.java)?.clearApplicationUserData()
    }
}
