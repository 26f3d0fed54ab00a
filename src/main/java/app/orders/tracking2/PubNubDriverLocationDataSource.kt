/*
 * Tracks a driver's live location from PubNub and decides whether it is still fresh. Live
 * messages, and the driver-location entry found in channel history, both go through
 * handleDriverLocation. It records the message time, re-arms a single timeout job and emits a
 * mapped MessageReceived on statusFlow. onOrderStatus switches tracking on once the order is on
 * its way; until then scheduleDriverTimeout does nothing. When a timer runs out with no newer
 * location, TimeoutStatus is emitted and the next live location is flagged as a reconnection.
 */
package app.orders.tracking2

import javax.inject.Inject
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.pubnub.api.models.consumer.history.PNHistoryResult
import notification.prefs.NotificationPreferences
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.crashlog.CrashLogger
import app.checkout.model.StatusInfo
import coroutines.CoroutineContexts
import app.tracking.mapping.TrackingStateMapper
import config.AppConfiguration
import delivery.tracking.DriverLocationMessage
import app.orders.models.OrderStatus
import app.datetime.Clock2
import app.datetime.parseLenientCalendar

class PubNubDriverLocationDataSource @Inject constructor(
    private val gson: Gson,
    private val timeProvider: Clock2,
    private val driverLocationMapper: TrackingStateMapper,
    private val coroutineContexts: CoroutineContexts,
    private val crashLogger: CrashLogger,
    userSharedPreferencesProvider: NotificationPreferences,
    appConfiguration: AppConfiguration,
) : PubNubServiceDataSource(
    userSharedPreferencesProvider,
    appConfiguration,
    crashLogger,
) {
    /**
     * Three minutes (180,000 ms): a location older than this counts as stale and the driver as
     * inactive.
     */
    private val driverTimeoutMillis = TimeUnit.MINUTES.toMillis(3)
    /**
     * Two seconds: used when the last location is already stale, so the timeout fires almost at
     * once.
     */
    private val retryDelayMillis = TimeUnit.SECONDS.toMillis(2)

    // The context is built anew, with a fresh supervisor job, on every access
    private val coroutineScope = object : CoroutineScope {
        override val coroutineContext: CoroutineContext
            get() = coroutineContexts.unconfinedContext + SupervisorJob()
    }

    /**
     * At most one pending timeout; scheduleDriverTimeout cancels it before launching another.
     */
    private var timeoutJob: Job? = null
    /**
     * Set only by onOrderStatus and never cleared here; every timeout scheduling is gated on it.
     */
    private var onItsWay: Boolean = false
    /**
     * Epoch millis of the last parsed deliveryTimeStamp; 0 means no location has been stored yet.
     */
    private var lastLocationTimeMillis: Long = 0
    /**
     * True after a timer fires and false again when the next one is scheduled; read to mark a
     * reconnection.
     */
    private var timeoutElapsed: Boolean = false

    /**
     * Arms the timeout from whichever is later, the last location or the order's first history
     * timestamp. Example: now 1,000,000, last location 900,000, order time 850,000; neither age
     * exceeds 180,000 and the location is later, so the timer gets 180,000 − 100,000 = 80,000 ms.
     */
    fun onOrderStatus(statusInfo: StatusInfo) {
        if (OrderStatus.fromValue(statusInfo.status) == OrderStatus.ON_ITS_WAY) {
            val currentTimeMillis = timeProvider.currentMillis()
            onItsWay = true
            // No location yet: only mark the order on its way; the first handled location will arm
            // the timer.
            if (lastLocationTimeMillis == 0L) {
                return
            }
            val orderTimeStampMillis = statusInfo.history.first().valueTimestamp
                .parseLenientCalendar().time.time
            val timeSinceLast = currentTimeMillis - lastLocationTimeMillis
            val timeSinceOrderTimeStamp = currentTimeMillis - orderTimeStampMillis
            when {
                // Both the location and the order time are over three minutes old, so time out
                // after the short retry delay.
                timeSinceLast > driverTimeoutMillis && timeSinceOrderTimeStamp > driverTimeoutMillis -> {
                    scheduleDriverTimeout(retryDelayMillis)
                }
                lastLocationTimeMillis > orderTimeStampMillis -> {
                    scheduleDriverTimeout(driverTimeoutMillis - timeSinceLast)
                }
                lastLocationTimeMillis < orderTimeStampMillis -> {
                    scheduleDriverTimeout(driverTimeoutMillis - timeSinceOrderTimeStamp)
                }
                else -> {
                    // Same timestamp with its age within the limit: a full three-minute timer is
                    // used rather than the remainder.
                    scheduleDriverTimeout(driverTimeoutMillis)
                }
            }
        }
    }

    /**
     * History entries count as resubscription updates (isNewDriverLocation false), so their age
     * shortens the timer.
     */
    override fun onHistoryResult(result: PNHistoryResult) {
        extractDriverLocation(result)?.let { driverLocation ->
            handleDriverLocation(driverLocation, false)
        }
    }

    /**
     * A parse failure is recorded in parseDriverLocation and then again here as a
     * NullPointerException.
     */
    override fun onMessageReceived(jsonMessage: JsonElement, timeToken: Long?) {
        val driverLocation = parseDriverLocation(jsonMessage)
        if (driverLocation != null) {
            handleDriverLocation(driverLocation)
        } else {
            crashLogger.recordException(
                NullPointerException("PubNub sent a null driverLocation when we received an update."),
            )
        }
    }

    /**
     * Every status is forwarded; on subscription the channel history is fetched so the latest
     * stored location arrives through onHistoryResult.
     */
    override fun onPubNubStatusChanged(pubNubStatus: PubNubStatus) {
        statusFlow.tryEmit(pubNubStatus)
        if (pubNubStatus == PubNubStatus.SubscribedStatus) {
            fetchHistoryForAllChannels()
        }
    }

    /**
     * Scans from the end of the message list and returns the first entry that parses and passes
     * isDriverLocation, or null.
     */
    private fun extractDriverLocation(result: PNHistoryResult): DriverLocationMessage? {
        return result.messages.reversed().firstNotNullOfOrNull {
            parseDriverLocation(it.entry)?.takeIf(DriverLocationMessage::isDriverLocation)
        }
    }

    /**
     * storeLastLocationTime runs first so timeSinceLast is this message's age; if its timestamp
     * fails to parse, the previous time is kept. isAfterTimeout is read before scheduling because
     * scheduleDriverTimeout clears timeoutElapsed. Example: a history message 60 s old sets a
     * 120,000 ms timer and is shown active; one 200 s old sets the 2 s retry and is shown
     * inactive.
     */
    private fun handleDriverLocation(
        driverLocationResponse: DriverLocationMessage,
        isNewDriverLocation: Boolean = true,
    ) {
        storeLastLocationTime(driverLocationResponse)
        val currentTimeMillis = timeProvider.currentMillis()
        val timeSinceLast = currentTimeMillis - lastLocationTimeMillis
        val isAfterTimeout = isNewDriverLocation && timeoutElapsed
        // Resubscription updates should reset / adjust timeout
        if (isNewDriverLocation) {
            // A live message restarts the full three-minute window.
            scheduleDriverTimeout(driverTimeoutMillis)
        } else if (timeSinceLast < driverTimeoutMillis) {
            scheduleDriverTimeout(driverTimeoutMillis - timeSinceLast)
        } else {
            scheduleDriverTimeout(retryDelayMillis)
        }
        val driverLocationIsVisible = timeSinceLast < driverTimeoutMillis
        // Without a location nothing is emitted; the case is only recorded.
        if (driverLocationResponse.driverLocation == null) {
            crashLogger.recordException(Throwable("Driver location was null. Order tracking button wasn't shown."))
        } else {
            statusFlow.tryEmit(PubNubStatus.MessageReceived(
                driverLocationMapper.map(
                    input = driverLocationResponse,
                    isDriverActive = driverLocationIsVisible,
                    isReconnection = isAfterTimeout,
                ),
            ))
        }
    }

    /**
     * Does nothing until onOrderStatus has seen ON_ITS_WAY. Replaces any pending job, so only the
     * latest delay can fire.
     */
    private fun scheduleDriverTimeout(delayMillis: Long) {
        if (!onItsWay) {
            return
        }
        timeoutElapsed = false
        timeoutJob?.cancel()
        // delay returns at once for zero or negative values, so such a delay emits TimeoutStatus
        // immediately.
        timeoutJob = coroutineScope.launch {
            delay(delayMillis)
            timeoutElapsed = true
            statusFlow.tryEmit(PubNubStatus.TimeoutStatus)
        }
    }

    private fun storeLastLocationTime(driverLocationResponse: DriverLocationMessage) {
        try {
            lastLocationTimeMillis = driverLocationResponse.deliveryTimeStamp
                .parseLenientCalendar().time.time
        } catch (e: Throwable) {
            crashLogger.recordException(e)
        }
    }

    /**
     * Any Gson failure is logged and turned into null so callers can skip the message.
     */
    private fun parseDriverLocation(jsonMessage: JsonElement): DriverLocationMessage? {
        return try {
            gson.fromJson(jsonMessage, DriverLocationMessage::class.java)
        } catch (e: Throwable) {
            crashLogger.recordException(e)
            null
        }
    }
}
