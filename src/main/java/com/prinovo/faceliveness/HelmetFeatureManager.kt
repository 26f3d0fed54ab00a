/*
 * Specializes the face liveness feature manager for helmet detection. It reports its own feature
 * name, supplies a HelmetDetector as the camera, and merges a config section into config before
 * the parent parses it. The detectFaceOnManualCapture flag is carried through saveState and
 * restoreState.
 */
package com.prinovo.faceliveness

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.prinovo.faceliveness.session.BaseLivenessDetector
import com.prinovo.faceliveness.session.HelmetDetector
import com.prinovo.sdk.logging.ErrorLogger
import com.prinovo.sdk.core.ConfigManager
import org.json.JSONException
import org.json.JSONObject

class HelmetFeatureManager(context: Context, lifecycleOwner: LifecycleOwner) :
    FaceLivenessFeatureManager(context, lifecycleOwner) {

    private var detectFaceOnManualCapture: Boolean = true

    override fun getFeatureName(): String = "helmetDetection"

    @Throws(JSONException::class)
    override fun parseConfig() {
        // The section is looked up under the parent's feature name, not helmetDetection. If that
        // section is missing, nothing is copied and the flag is not written.
        ConfigManager.getConfig().optJSONObject(super.getFeatureName())?.let { jsonConfig: JSONObject ->

            for (key in jsonConfig.keys()) {
                // A failing key is logged and skipped, so the remaining keys are still copied.
                try {
                    config.put(key, jsonConfig[key])
                } catch (e: JSONException) {
                    ErrorLogger.log(e)
                }
            }

            // Written after the copy loop, so it overrides any key of the same name that came from
            // the config section.
            config.put(
                "detectFaceOnManualCapture",
                detectFaceOnManualCapture
            )
        }

        // Runs after the merge, so the parent parses the merged values.
        super.parseConfig()
    }

    override fun createCamera(context: Context, lifecycleOwner: LifecycleOwner): BaseLivenessDetector {
        return HelmetDetector(context, lifecycleOwner)
    }

    override fun saveState(): Bundle =
        super.saveState().apply {
            putBoolean("detectFaceOnManualCapture", detectFaceOnManualCapture)
        }

    override fun restoreState(bundle: Bundle?) {
        super.restoreState(bundle)

        // A null bundle or a missing key both fall back to true, the same default as the field.
        detectFaceOnManualCapture = bundle?.getBoolean("detectFaceOnManualCapture", true) ?: true
    }

    /**
     * Controls face detection on manual capture. Default: true.
     */
    fun setShouldDetectFaceOnManualCapture(detect: Boolean) {
        detectFaceOnManualCapture = detect
    }

    fun shouldDetectFaceOnManualCapture(): Boolean = detectFaceOnManualCapture
}
