/*
 * Guards activity startup against a process that is not ready. If the shared ready flag is false,
 * the activity forwards its launch intent and class name to ProcessDeathActivity, then finishes
 * itself.
 */
package processdeath

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.crashlog.DebugLogger
import com.renvalio.process.death.api.internal.ProcessDeathActivity
import experiment.ExperimentLoadingScreen

internal fun AppCompatActivity.rerouteIfNotReady(superOnCreateNull: () -> Unit): Boolean {
    // Throws IllegalArgumentException when called from a loading screen.
    require(this !is ExperimentLoadingScreen) { "An ExperimentLoadingScreen (e.g SplashActivity) should not be checking for readiness" }

    val activityName = javaClass.simpleName

    return if (!ProcessDeathState.readyFlow.value) {
        DebugLogger.logInfo(
            "ProcessDeathLogger",
            "$activityName: attempt to start when not ready. Rerouting to ProcessDeathActivity."
        )

        val intent = Intent(this, ProcessDeathActivity::class.java).apply {
            putExtra("EXTRA_REROUTE_ARGS", getIntent())
            putExtra("EXTRA_REROUTE_ACTIVITY_NAME", activityName)
        }

        // The super-onCreate callback runs first, then the replacement starts and this activity
        // finishes. True reports a reroute; false means the flag was already true.
        superOnCreateNull()
        startActivity(intent)
        finish()
        true
    } else {
        DebugLogger.logInfo("ProcessDeathLogger", "$activityName ready to be initialised")
        false
    }
}
