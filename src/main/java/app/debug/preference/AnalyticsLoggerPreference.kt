/*
 * Debug-screen toggle for logcat output of the app's analytics. The injected AnalyticsListener
 * must be an Analytics instance, or construction throws. bind sets the summary from the current
 * isLogcatEnabled value and installs a click listener that flips the value, shows a toast with the
 * new state and refreshes the summary.
 */
package app.debug.preference

import androidx.preference.PreferenceFragmentCompat
import app.analytics2.Analytics
import app.analytics2.AnalyticsListener
import app.debug.StringIds
import app.util3.Toaster

class AnalyticsLoggerPreference(
    preferenceFragment: PreferenceFragmentCompat,
    eventLogger: AnalyticsListener,
    private val toaster: Toaster
) : DebugPreference(preferenceFragment, StringIds.pref_debug_key_analytics_logger) {

    /**
     * The safe cast yields null for any other listener type, so the elvis branch throws
     * IllegalStateException while the object is built rather than on the first click.
     */
    private val analyticsLogger = eventLogger as? Analytics ?: failInvalidLogger()

    private fun toggleLogging() {
        // The value is read once and written back, so the toast and the summary describe the same
        // new state; for example, false becomes true.
        val enabled = !analyticsLogger.isLogcatEnabled

        analyticsLogger.isLogcatEnabled = enabled

        val message = when (enabled) {
            true -> "Analytics logging enabled: look for AnalyticsModule in logcat"
            else -> "Analytics logging disabled"
        }

        toaster.show(context, message)

        updateSummary()
    }

    private fun updateSummary() {
        preference.summary = when (analyticsLogger.isLogcatEnabled) {
            true -> "Enabled"
            else -> "Disabled"
        }
    }

    private fun failInvalidLogger(): Nothing {
        throw IllegalStateException("wrong analytics instance")
    }

    override fun bind() {
        updateSummary()

        preference.onPreferenceClickListener = createClickListener {
            toggleLogging()
        }
    }
}
