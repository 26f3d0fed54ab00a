/*
 * Decides which experiment headers from a response should be reported, and reports them. Entries
 * stored under ExperimentsForInterceptor in SharedPreferences are split on colons and matched by
 * their first field against the header name. Each match that is not tracking-disabled and not yet
 * in the caller's cache is added to that cache, then sent as an ExperimentV2 analytics event and a
 * Kirk log.
 */
package app.experiments

import android.content.SharedPreferences
import app.analytics2.AnalyticsListener
import app.diagnostics.LogAttributes
import app.diagnostics.LogLevel2
import app.tracking.TimestampProvider
import app.tracking.TrackingEvent
import kirk.logging.Kirk
import javax.inject.Inject

class ExperimentStore @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val eventLogger: AnalyticsListener,
    private val getExperimentValuesUseCase: ExperimentSplitter,
    private val kirk: Kirk,
    private val timestampProvider: TimestampProvider
) {

    fun processResponseExperiments(
        experimentNameFromResponse: String,
        experimentValueFromResponse: String,
        experimentCache: MutableSet<Pair<String, String>>
    ) {
        // A missing key yields the empty default set, which logs nothing. The early return covers
        // only a null coming back.
        val experimentsFromPref = sharedPreferences.getStringSet(
            "ExperimentsForInterceptor", HashSet()
        ) ?: return

        val experimentsToLog = experimentsFromPref.asSequence()
            .filter { it.contains(":") }
            .map(getExperimentValuesUseCase::splitExperiment)
            .map { experimentDataArray ->
                buildExperimentData(
                    experimentDataArray,
                    experimentNameFromResponse,
                    experimentValueFromResponse
                )
            }
            .filter { it.name == it.nameFromResponse && !it.isTrackingDisabled }
            .filter { !experimentCache.contains(it.cacheItem) }
            .toList()

        experimentsToLog.forEach { experimentData ->
            cacheAndLog(experimentData, experimentCache)
        }
    }

    private fun buildExperimentData(
        experimentDataArray: Array<String>,
        experimentNameFromResponse: String,
        experimentValueFromResponse: String
    ): ExperimentData {
        val experimentName = experimentDataArray[0]
        // Fields 1 and 2 are not read. An entry with fewer than five fields throws here, and a
        // missing sixth field counts as tracking enabled.
        val ticketId = experimentDataArray[3]
        val version = experimentDataArray[4]
        val isTrackingDisabled = experimentDataArray.getOrNull(5) == "true"
        return ExperimentData(
            name = experimentName,
            ticket = ticketId,
            version = version,
            isTrackingDisabled = isTrackingDisabled,
            nameFromResponse = experimentNameFromResponse,
            valueFromResponse = experimentValueFromResponse,
            cacheItem = Pair(experimentNameFromResponse, experimentValueFromResponse)
        )
    }

    private fun cacheAndLog(
        experimentData: ExperimentData,
        experimentCache: MutableSet<Pair<String, String>>
    ) {
        // The pair is cached before logging, so a failure while logging does not cause a retry on
        // the next response.
        experimentCache.add(experimentData.cacheItem)

        logExperimentEvent(
            experimentData.nameFromResponse,
            experimentData.valueFromResponse,
            experimentData.ticket,
            experimentData.version
        )

        logExperimentTracking(
            experimentData.ticket,
            experimentData.nameFromResponse,
            experimentData.valueFromResponse
        )
    }

    private fun logExperimentEvent(
        name: String,
        variantName: String,
        ticketId: String,
        version: String
    ) {
        // The event carries the header's name and value. Stored field 3 is sent as both
        // experiment_id and experiment_parent, and field 4 as the version.
        eventLogger.onEvent(
            TrackingEvent.newBuilderWithContext(
                EXPERIMENT_EVENT,
                timestampProvider
            )
                .putString("experiment_name", name)
                .putString("experiment_variant_name", variantName)
                .putString("experiment_id", ticketId)
                .putString("experiment_parent", ticketId)
                .putString("experiment_version", version)
                .putString("experiment_variant_id", "")
                .putString("experiment_platform", "experiment_api")
                .build()
        )
    }

    private fun logExperimentTracking(
        ticketId: String,
        experimentName: String,
        experimentVariantName: String
    ) {
        // A parallel diagnostic log through Kirk, tagged with the Experiment module and INFO
        // level.
        val logAttributes = LogAttributes()
        logAttributes.attributes["Module"] = "Experiment"
        logAttributes.attributes["ModuleFeature"] = "experiment_api"
        logAttributes.attributes[JE_LOGTYPE] = LogLevel2.INFO.logType
        logAttributes.attributes["experiment_id"] = ticketId
        logAttributes.attributes["experiment_name"] = experimentName
        logAttributes.attributes["experiment_variant_name"] = experimentVariantName
        kirk.log(logAttributes)
    }

    /**
     * name, ticket and version come from the stored entry, while the two response fields come from
     * the header. cacheItem pairs those two as the cache key.
     */
    data class ExperimentData(
        val name: String,
        val ticket: String,
        val version: String,
        val isTrackingDisabled: Boolean,
        val nameFromResponse: String,
        val valueFromResponse: String,
        val cacheItem: Pair<String, String>
    )

    companion object {
        private const val EXPERIMENT_EVENT = "ExperimentV2"
        private const val JE_LOGTYPE = "je_logtype"
    }
}
