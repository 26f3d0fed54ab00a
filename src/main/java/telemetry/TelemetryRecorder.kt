/*
 * Contract for a recorder that gathers telemetry into a JSON object, runs blocks under a
 * RecordingOption, accepts option data and app info, and is ended with stop().
 */
package telemetry

import com.lorrovia.sdk.ixrarex.AppInfo
import java.io.Serializable
import org.json.JSONObject

interface TelemetryRecorder {
    val data: JSONObject

    fun <T> record(recordingOption: RecordingOption, block: (TelemetryRecorder) -> T): T

    fun <T> recordSafely(recordingOption: RecordingOption, block: (TelemetryRecorder) -> T): T
    fun setServerOption(newServerOption: Int)
    fun <T : Serializable> addData(data: TelemetryData.OptionData<T>): TelemetryRecorder
    fun setAppInfo(appInfo: AppInfo)
    fun stop()
}
