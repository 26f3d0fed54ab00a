/*
 * Reads accessibility and display settings and writes them as custom keys on the crash logger.
 * Each query uses the given Activity, or the Application when none is passed, and returns false
 * when the system service is unavailable. logAccessibilityFeatures collects the values in the
 * activity's lifecycle scope on the IO context. It reduces both scale factors to a three-way
 * bucket and reports any exception through recordException instead of throwing it.
 */
package app.util3

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Activity
import android.app.Application
import android.util.DisplayMetrics
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.CaptioningManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.getSystemService
import androidx.lifecycle.lifecycleScope
import coroutines.CoroutineContexts
import app.crashlog.CrashLogger
import app.crashlog.CrashLogger.CrashKey
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.result.asError
import app.result.asSuccess
import app.result.onFailure

class AccessibilityReporter @Inject constructor(
    private val application: Application,
    private val crashLogger: CrashLogger,
    private val dispatchers: CoroutineContexts,
) {

    private enum class TextScale {
        DEFAULT,
        LARGER,
        SMALLER
    }

    /**
     * Returns a floating point value representing the scale factor relative to the default dpi.
     * This should be 1.0 for the basic configuration.
     * @param activity Optional Activity to query for the current Display
     */
    fun getDisplayScale(activity: Activity? = null): Float {
        val config = (activity ?: application).resources.displayMetrics
        // Divides the current density by the stable device density, so 480 dpi over a stable 420
        // gives about 1.14.
        return config.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEVICE_STABLE.toFloat()
    }

    /**
     * Returns the accessibility text scale factor, which should be 1.0 for the default scale.
     * @param activity Optional Activity to query for the font scale
     */
    fun getFontScale(activity: Activity? = null): Float {
        val config = (activity ?: application).resources.configuration
        return config.fontScale
    }

    /**
     * Returns true if closed captions are enabled, false otherwise.
     * @param activity Optional Activity to query for the closed caption setting
     */
    fun isCaptioningEnabled(activity: Activity? = null): Boolean {
        val manager = (activity ?: application).getSystemService<CaptioningManager>()
        // A null manager means captions are reported as off.
        return manager?.isEnabled ?: false
    }

    fun isSwitchAccessEnabled(activity: Activity? = null): Boolean {
        val manager = (activity ?: application).getSystemService<AccessibilityManager>()
        // Checks enabled services of every feedback type and is true only when one has exactly the
        // switch access id.
        val services = manager?.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
        return services?.find { it.id == SWITCH_ACCESS_SERVICE_ID } != null
    }

    fun isTalkbackEnabled(activity: Activity? = null): Boolean {
        val manager = (activity ?: application).getSystemService<AccessibilityManager>()
        // Only touch exploration is checked here; no service id is compared.
        return manager?.isTouchExplorationEnabled ?: false
    }

    fun logAccessibilityFeatures(activity: Activity) {
        // Other Activity types get no lifecycleScope here, so nothing is logged for them.
        val compatActivity = (activity as? AppCompatActivity)
        if (compatActivity != null) {
            compatActivity.lifecycleScope.launch(dispatchers.ioContext) {
                val result = try {
                    crashLogger.setCustomKey(
                        CrashKey.CLOSED_CAPTIONS_ENABLED,
                        isCaptioningEnabled(compatActivity),
                    )
                    crashLogger.setCustomKey(CrashKey.TALKBACK_ENABLED, isTalkbackEnabled(compatActivity))
                    crashLogger.setCustomKey(CrashKey.SWITCH_ACCESS_ENABLED, isSwitchAccessEnabled(compatActivity))

                    // A fontScale of 1.3 logs LARGER, 0.85 logs SMALLER, and exactly 1.0 logs
                    // DEFAULT.
                    val scale = getFontScale(compatActivity)
                    crashLogger.setCustomKey(
                        CrashKey.FONT_SCALE,
                        scaleToTextScale(scale).name,
                    )

                    // Uses the same buckets, so the 1.14 ratio above logs LARGER.
                    val displayScale = getDisplayScale(compatActivity)
                    crashLogger.setCustomKey(
                        CrashKey.DISPLAY_SCALE,
                        scaleToTextScale(displayScale).name,
                    )
                    Unit.asSuccess()
                } catch (e: Throwable) {
                    e.asError()
                }
                result.onFailure {
                    crashLogger.recordException(it)
                }
            }
        }
    }

    /**
     * The comparison with 1.0f is exact, so any deviation counts as LARGER or SMALLER.
     */
    private fun scaleToTextScale(scale: Float) = when {
        scale > 1.0f -> TextScale.LARGER
        scale < 1.0f -> TextScale.SMALLER
        else -> TextScale.DEFAULT
    }
}

/**
 * Compared with AccessibilityServiceInfo.id in isSwitchAccessEnabled.
 */
private const val SWITCH_ACCESS_SERVICE_ID = "com.google.android.marvin.talkback" +
    "/com.android.switchaccess.SwitchAccessService"
