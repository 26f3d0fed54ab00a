package configlogging

import app.client.config.ConfigurationListener
import app.client.config.ConfigurationListener.ConfigurationEvent
import app.client.config.FeatureConfiguration
import app.crashlog.CrashLogger
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.crashlog.DebugLogger as AppDebugLogger

private const val TAG = "FeatureConfiguration"

/** Reports the configuration client's errors to the crash logger. */
class ErrorLogger @Inject constructor(private val crashLogger: CrashLogger) : ConfigurationListener {
    override fun onConfigurationEvent(type: ConfigurationEvent) {
        if (type is ConfigurationEvent.ConfigurationErrorEvent) {
            crashLogger.recordException(type.throwable ?: IllegalStateException(type.message))
        }
    }
}

/** Reports a failure to read or update the configuration, with its reason, to the crash logger. */
class ConfigurationFailureLogger @Inject constructor(private val crashLogger: CrashLogger) : ConfigurationListener {
    override fun onConfigurationEvent(type: ConfigurationEvent) {
        if (type is ConfigurationEvent.ConfigurationFailureEvent) {
            crashLogger.logBreadcrumb(TAG, type.failure.toString())
            crashLogger.recordException(type.throwable)
        }
    }
}

/** Leaves a breadcrumb for each enum value the configuration holds that the client doesn't know. */
class UnrecognisedEnumLogger @Inject constructor(private val crashLogger: CrashLogger) : ConfigurationListener {
    override fun onConfigurationEvent(type: ConfigurationEvent) {
        if (type is ConfigurationEvent.UnrecognisedEnumEvent) {
            crashLogger.logBreadcrumb(TAG, "${type.message} ${type.unknownEnum}")
        }
    }
}

/** Writes the client's debug messages to the debug log. */
class DebugLogger @Inject constructor() : ConfigurationListener {
    override fun onConfigurationEvent(type: ConfigurationEvent) {
        if (type is ConfigurationEvent.DebugEvent) {
            AppDebugLogger.logDebug(TAG, type.message)
        }
    }
}

/** Times each trace from STARTED to STOPPED (per trace and key) and writes the duration to the debug log. */
class PerformanceLogger @Inject constructor() : ConfigurationListener {
    private val starts = ConcurrentHashMap<String, Long>()

    override fun onConfigurationEvent(type: ConfigurationEvent) {
        if (type !is ConfigurationEvent.PerformanceEvent) return
        val trace = "${type.trace} ${type.key.orEmpty()}".trim()
        when (type.state) {
            ConfigurationEvent.PerformanceEvent.PerformanceState.STARTED -> starts[trace] = System.currentTimeMillis()
            ConfigurationEvent.PerformanceEvent.PerformanceState.STOPPED -> starts.remove(trace)?.let {
                AppDebugLogger.logDebugFormatted(TAG, "%s: %d (ms)", trace, System.currentTimeMillis() - it)
            }
        }
    }
}

/** The configuration used in UI tests: ready at once, holding no values, so every feature takes its default. */
object DisabledConfiguration : FeatureConfiguration {
    override suspend fun initialise() = Unit
    override suspend fun refresh() = Unit
    override fun getString(key: String): String? = null
    override fun getBoolean(key: String): Boolean? = null
    override fun getInt(key: String): Int? = null
    override fun observeBoolean(): StateFlow<Boolean> = MutableStateFlow(true)
}
