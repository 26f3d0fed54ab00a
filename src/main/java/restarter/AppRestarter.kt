package restarter

import android.app.Activity
import android.content.Intent
import com.jakewharton.processphoenix.ProcessPhoenix
import javax.inject.Inject

/**
 * Restarts the app's process: the new process opens the target intent given, or the launcher
 * screen when it is null.
 */
class AppRestarter @Inject constructor() {
    fun restart(activity: Activity, target: Intent?) {
        if (target != null) {
            ProcessPhoenix.triggerRebirth(activity, target)
        } else {
            ProcessPhoenix.triggerRebirth(activity)
        }
    }
}
