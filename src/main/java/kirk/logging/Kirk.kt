/*
 * Turns log requests into flat string-keyed event maps, stores them and schedules their sending.
 * Each entry point seeds a fresh map with applyDefaultFields, adds its own module fields and then
 * copies the caller's attributes last, so those win on key clashes. dispatchLog then stamps
 * EventTime, serialises the map with jsonify, appends it to the LogStore and schedules
 * KirkJobService. Every entry point except logException launches on the shared single-thread
 * dispatcher, so those events are written one at a time in launch order. The companion holds
 * process-wide state, and init must run first.
 */
package kirk.logging

import android.content.Context
import com.renvalio.kirk.KirkJobService
import app.diagnostics.DeviceInfoAttributes
import app.diagnostics.ErrorLog
import app.diagnostics.HttpCallLog
import app.diagnostics.LogAttributes
import app.diagnostics.LogLevel2 as LogLevel
import io.paperdb.Paper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Use the [Kirk] object to add logging to your application.
 * This object MUST be initialised when the app launches using [Kirk.init].
 *
 * Logs are persisted through [LogStore] and their sending is scheduled with [KirkJobService].
 */
open class Kirk internal constructor(
    private val applicationContext: Context,
    val applyDefaultFields: (MutableMap<String, in Any>) -> Unit = {},
    redactors: Set<LogRedactor> = setOf(),
    private val isRunningUiTest: Boolean,
    private val scope: CoroutineScope = Scopes.scope,
    private val dispatcher: CoroutineDispatcher = Scopes.dispatcher,
    private val maximumNumberOfLogs: Int = Int.MAX_VALUE,
    private val kirkFile: LogStore = LogStore(maxNumberOfLogs = maximumNumberOfLogs),
    private val jsonify: (HashMap<String, Any?>) -> String = { JSONObject(it).toString() }
) {

    companion object {

        // lateinit because it's initialised in the init function
        @Suppress("LateinitUsage")
        lateinit var sender: () -> LoggerConfig
            /**
             * Assignable only through init; reading it before init throws, as with any unset
             * lateinit property.
             */
            private set

        private var debugEnabled: Boolean = false

        // Set at start-up for the whole process; while true no instance stores or sends logs.
        private var uiTestRunning: Boolean = false

        fun setUiTestRunning(running: Boolean) {
            uiTestRunning = running
        }

        fun setDebug(debug: Boolean) {
            debugEnabled = debug
        }

        fun isDebugEnabled(): Boolean {
            return debugEnabled
        }

        /**
         * Paper is initialised before anything else because LogStore obtains its books from Paper.
         */
        fun init(context: Context, sender: () -> LoggerConfig) {
            Paper.init(context)
            Companion.sender = sender
        }
    }

    // Applies the built-in rules and then the constructor's redactors; only the URL and bodies in
    // logHttpCall pass through it.
    private val redactor = Redactor(domainRedactors = redactors)

    init {
        // currently we trim the logs every time we create a logger
        kirkFile.trim()
    }

    // Gives the current UTC time as yyyy-MM-dd'T'HH:mm:ss.SSS followed by a literal Z; Locale.UK
    // keeps the output independent of the device locale.
    private fun formatTimestamp(): String {
        return String.format(
            Locale.UK,
            "%tFT%<tT.%<tLZ",
            Calendar.getInstance(TimeZone.getTimeZone("Z"))
        )
    }

    // Module is set before the device attributes are copied, so an attribute named Module would
    // replace it.
    private fun sendDeviceStats(message: DeviceInfoAttributes) {
        val eventAttrs = HashMap<String, Any?>()
        applyDefaultFields(eventAttrs)
        eventAttrs["Module"] = "Device Statistics"
        eventAttrs.putAll(message.attributes)
        dispatchLog(eventAttrs)
    }

    // Either the instance flag or the process-wide flag drops the event, so nothing is stored or
    // scheduled. EventTime is written after all other fields, so no attribute can override it. The
    // log is appended before the send is scheduled, so the job can find it.
    private fun dispatchLog(eventAttrs: HashMap<String, Any?>) {
        if (isRunningUiTest || uiTestRunning) return
        eventAttrs["EventTime"] = this.formatTimestamp()
        kirkFile.appendLog(jsonify(eventAttrs))
        KirkJobService.scheduleSend(this.applicationContext)
    }

    // Sets no Module field, so the event holds only the default fields and the caller's
    // attributes.
    fun log(message: LogAttributes) {
        scope.launch(dispatcher) {
            val eventAttrs = HashMap<String, Any?>()
            applyDefaultFields(eventAttrs)
            eventAttrs.putAll(message.attributes)
            dispatchLog(eventAttrs)
        }
    }

    fun logDeviceStats() {
        scope.launch(dispatcher) {
            val attrs = DeviceInfoAttributes(applicationContext)
            sendDeviceStats(attrs)
        }
    }

    // Unlike the other entry points, this runs synchronously on the caller's thread, so the event
    // is stored before the call returns. With a null throwable, Message is null and
    // getStackTraceString returns an empty string.
    fun logException(message: ErrorLog) {
        val eventAttrs = HashMap<String, Any?>()
        applyDefaultFields(eventAttrs)
        eventAttrs["Module"] = "Exceptions"
        eventAttrs["Message"] = message.throwable?.message
        eventAttrs["StackTrace"] = android.util.Log.getStackTraceString(message.throwable)
        eventAttrs.putAll(message.attributes)
        dispatchLog(eventAttrs)
    }

    fun logHandledException(message: ErrorLog) {
        scope.launch(dispatcher) {
            val eventAttrs = HashMap<String, Any?>()
            applyDefaultFields(eventAttrs)
            eventAttrs["Module"] = "Handled_Exceptions"
            eventAttrs["Message"] = message.throwable?.message
            eventAttrs["StackTrace"] = android.util.Log.getStackTraceString(message.throwable)
            eventAttrs.putAll(message.attributes)
            dispatchLog(eventAttrs)
        }
    }

    fun logHttpCall(message: HttpCallLog) {
        scope.launch(dispatcher) {
            val eventAttrs = HashMap<String, Any?>()
            applyDefaultFields(eventAttrs)
            eventAttrs["Module"] = "Networking"
            eventAttrs["HttpMethod"] = message.httpMethod
            eventAttrs["StatusCode"] = message.httpStatusCode
            eventAttrs["ResponseTime"] = message.httpResponseTime
            eventAttrs["Url"] = redactor.redact(message.url)
            eventAttrs["HttpResponse"] = redactor.redact(message.httpResponse)
            eventAttrs["HttpRequest"] = redactor.redact(message.httpRequestBody)
            eventAttrs["NetworkType"] = message.networkType
            eventAttrs["NetworkException"] = message.networkException
            eventAttrs["ScreenName"] = message.screenName

            // Trace and fault ids are added together, and only for a non-blank trace id; FaultId
            // may still be null.
            val traceId = message.traceId
            if (traceId != null && !traceId.isBlank()) {
                eventAttrs["TraceId"] = message.traceId
                eventAttrs["FaultId"] = message.faultId
            }

            // Codes below 400 are tagged INFO. A 302 gets the tag, while a 404 gets none unless
            // the attributes supply je_logtype.
            if (message.httpStatusCode < 400) {
                eventAttrs["je_logtype"] = LogLevel.INFO.logType
            }

            eventAttrs.putAll(message.attributes)
            dispatchLog(eventAttrs)
        }
    }
}
