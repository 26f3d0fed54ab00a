/*
 * Buffers telemetry recorders in memory until a log store is set, then writes their JSON to the
 * store and reads it back as one formatted string. The recording option starts as ALL and is
 * replaced asynchronously from a feature flag, and buffered recorders are updated to match. The
 * flag fetch and all store writes run in the given scope.
 */
package telemetry

import com.lorrovia.sdk.ixrarex.AppInfo
import com.lorrovia.sdk.ixrarex.sdk.form.model.VariableName
import com.lorrovia.sdk.ixrarex.telemetry.UbTelemetryRecorder
import featureflags.FeatureFlagManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.telemetry.storage.TelemetryLogStore
import yy0.Z
import yy0.i

internal class UbTelemetryClient(
    private val scope: CoroutineScope,
    private val mapper: LogFormatter
) : TelemetryClient {

    /**
     * Holds recorders created while no store is set; setDao empties it, and so does a fetched
     * server option of 0.
     */
    private val logs = ArrayList<TelemetryRecorder>()
    private var dao: TelemetryLogStore? = null
    private var appInfo: AppInfo? = null
    private var featureFlagManager: FeatureFlagManager? = null
    private var serverOption = RecordingOption.ALL.value

    override fun setFeatureFlagManager(featureFlagManager: FeatureFlagManager?) {
        // A null manager is ignored, which leaves the current option and manager unchanged.
        if (featureFlagManager == null) return
        scope.launch {
            // Fetch telemetry option
            serverOption = featureFlagManager.getVariableValue(
                variableName = VariableName.TELEMETRY,
                defaultValue = RecordingOption.NO_TRACKING.value
            )
            // Clear pending and stored logs
            if (serverOption == 0) {
                logs.clear()
                dao?.clearLogs()?.i()
            }
            logs.forEach { it.setServerOption(serverOption) }
            this@UbTelemetryClient.featureFlagManager = featureFlagManager
        }
    }

    override fun setDao(newDao: TelemetryLogStore?) {
        dao = newDao
        dao?.let { dao ->
            logs
                .map { it.data }
                .run { storeLogInDb(dao, this) }
        }
        // Runs even when newDao is null, so buffered recorders are dropped rather than kept.
        logs.clear()
    }

    override fun setAppInfo(appInfo: AppInfo?) {
        this.appInfo = appInfo
        logs.forEach { recorder -> appInfo?.let { recorder.setAppInfo(it) } }
    }

    override fun getLogs(): Flow<String> {
        val dao = dao ?: return flowOf("")
        return dao
            .getAll()
            .map { logEntities ->
                // stored logs are cleared once they have been read
                dao.clearLogs().Z()
                logEntities
                    .filter { it.contains("\"i\":") }
                    .run {
                        // Only entries containing the text "i": reach the formatter; if none do,
                        // the flow emits an empty string.
                        if (isEmpty()) ""
                        else mapper.format(this)
                    }
            }
    }

    override fun getRecorder(log: JSONObject): TelemetryRecorder = UbTelemetryRecorder(serverOption, log) { newRecorder ->
        appInfo?.let(newRecorder::setAppInfo)
        // When the recorder calls back, a set store receives its data at once; otherwise the
        // recorder is buffered for setDao to flush.
        dao?.also { storeLogInDb(it, listOf(newRecorder.data)) }
            ?: run { logs.add(newRecorder) }
    }

    private fun storeLogInDb(dao: TelemetryLogStore, data: List<JSONObject>) {
        // Empty JSON objects are skipped, and no coroutine is launched when nothing remains.
        data
            .filter { jsonObject -> jsonObject.length() > 0 }
            .run {
                if (isNotEmpty()) {
                    scope.launch {
                        dao.insertLogs(map { it.toString() }).i()
                    }
                }
            }
    }
}
