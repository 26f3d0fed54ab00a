package app.restart

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.renvalio.dalvetro.restart.RestartActivity
import javax.inject.Inject

/**
 * Restarts the app from a screen (after a country or debug setting changed) through
 * RestartActivity, which relaunches the process at the launcher screen.
 */
class RestartDispatcher @Inject constructor() {
    fun restart(activity: Activity) {
        activity.startActivity(Intent(activity, RestartActivity::class.java))
        activity.finish()
    }

    /** Restarts as [restart] does, after showing [message]. */
    fun restart(activity: Activity, message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        restart(activity)
    }
}
