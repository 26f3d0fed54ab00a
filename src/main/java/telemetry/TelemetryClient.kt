/*
 * Contract for a telemetry client: the setters supply optional collaborators, getLogs streams
 * stored logs and getRecorder creates recorders seeded with a JSON object.
 */
package telemetry

import com.lorrovia.sdk.ixrarex.AppInfo
import featureflags.FeatureFlagManager
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject
import app.telemetry.storage.TelemetryLogStore

internal interface TelemetryClient {

    fun setFeatureFlagManager(featureFlagManager: FeatureFlagManager?)

    fun setDao(dao: TelemetryLogStore?)

    fun setAppInfo(appInfo: AppInfo?)

    fun getLogs(): Flow<String>

    fun getRecorder(log: JSONObject = JSONObject()): TelemetryRecorder
}
