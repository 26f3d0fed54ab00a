/*
 * Connects the Garsatia SDK to GarsatiaIdProvider. initialise creates an SDK instance and sets its
 * customer id, while trackFingerprint and getDeviceId look up the shared instance on every call
 * instead of keeping a reference. Each SDK step sits behind a function-typed constructor
 * parameter, so any of the four can be replaced. Every failure is written to DebugLogger; lookup
 * failures and the SDK's callback errors are also sent to CrashLogger. Each timed step opens a
 * named event with trackEvent, and its callback closes the event with trackEventWithExtras under
 * the same name.
 */
package app.garsatia

import android.app.Application
import app.crashlog.CrashLogger
import app.crashlog.DebugLogger
import app.preferences.AppPreferences
import app.result.Result as Result2
import app.timer.TimerNotifier
import com.garsatia.core.GarsatiaSDK
import com.garsatia.core.callback.GarsatiaCallback
import com.garsatia.core.callback.GarsatiaRequestCallback
import com.garsatia.core.model.GarsatiaError

/**
 * Each SDK step is a constructor-supplied function; the defaults call GarsatiaSDK directly.
 */
class GarsatiaIdProvider2(
    private val application: Application,
    private val performanceLogger: TimerNotifier,
    private val crashLogger: CrashLogger,
    private val renvaLioPreferences: AppPreferences,

    private val createGarsatiaSdk: (() -> Result2<Unit, GarsatiaSDK>) =
        CreateSdkAction(
            performanceLogger,
            application,
            crashLogger
        ),

    private val getGarsatiaSdk: (() -> Result2<Unit, GarsatiaSDK>) =
        GetSharedSdkAction,

    private val setCustomerId: ((GarsatiaSDK) -> Unit) =
        SetCustomerIdAction(
            renvaLioPreferences
        ),

    private val fingerPrint: ((GarsatiaSDK) -> Unit) =
        TrackFingerprintAction(
            performanceLogger,
            crashLogger
        )
) : GarsatiaIdProvider {
    override fun initialise() {
        DebugLogger.logInfo("GarsatiaIdProviderProd", "Initialising garsatia")
        // A creation failure is only written to the debug log; unlike the lookup failures below,
        // nothing is sent to the crash logger.
        when (val r = createGarsatiaSdk()) {
            is Result2.Error -> {
                DebugLogger.logError("GarsatiaIdProviderProd", "Garsatia unavailable for this session.")
            }
            is Result2.Success -> {
                // The customer id is set only when an instance exists; otherwise Garsatia is
                // skipped for this session.
                setCustomerId(r.value)
                DebugLogger.logInfo("GarsatiaIdProviderProd", "Garsatia SDK initialised successfully")
            }
        }
    }

    override fun trackFingerprint() {
        // With no shared instance, nothing is tracked; the failure is logged and recorded.
        when (val result = getGarsatiaSdk()) {
            is Result2.Error -> {
                DebugLogger.logError("GarsatiaIdProviderProd", "trackFingerprint failure due to unavailable SDK")
                crashLogger.recordException(Exception("trackFingerprint failure due to unavailable SDK"))
            }
            is Result2.Success -> {
                // This only starts the request, and the outcome arrives later in
                // TrackFingerprintCallback.
                fingerPrint(result.value)
            }
        }
    }

    override fun getDeviceId(): String? {
        // Returns null when the shared instance cannot be obtained, after logging and recording
        // the failure.
        when (val result = getGarsatiaSdk()) {
            is Result2.Error -> {
                DebugLogger.logError("GarsatiaIdProviderProd", "Garsatia getDeviceId failure due to unavailable SDK")
                crashLogger.recordException(Exception("Garsatia getDeviceId failure due to unavailable SDK"))
                return null
            }
            is Result2.Success -> {
                val deviceId = result.value.deviceId
                return deviceId
            }
        }
    }

    companion object {
        // Publishable key handed to the Garsatia SDK
        private const val GARSATIA_API_KEY = "YOUR_GARSATIA_API_KEY"
    }

    /**
     * Starts the "Garsatia init" timer; SdkInitCallback closes it on both success and failure.
     */
    class CreateSdkAction(
        private val performanceLogger: TimerNotifier,
        private val application: Application,
        private val crashLogger: CrashLogger
    ) : () -> Result2<Unit, GarsatiaSDK> {
        /**
         * The "Garsatia init" event opens before createInstance, so it spans both creation and the
         * asynchronous init that SdkInitCallback reports.
         */
        override fun invoke(): Result2<Unit, GarsatiaSDK> {
            performanceLogger.trackEvent("Garsatia init")
            // A null return becomes Error(Unit), which initialise treats as Garsatia being
            // unavailable.
            val result: Result2<Unit, GarsatiaSDK> = GarsatiaSDK.createInstance(
                application,
                GARSATIA_API_KEY,
                SdkInitCallback(performanceLogger, crashLogger)
            )?.let {
                Result2.Success(it)
            } ?: Result2.Error(Unit)
            return result
        }

        /**
         * Both outcomes close the event with the name opened in invoke; only failure also logs and
         * records the SDK's error message.
         */
        class SdkInitCallback(
            private val performanceLogger: TimerNotifier,
            private val crashLogger: CrashLogger
        ) : GarsatiaCallback<GarsatiaSDK>() {
            override fun failure(error: GarsatiaError) {
                performanceLogger.trackEventWithExtras("Garsatia init")
                val errorMessage = "Garsatia SDK init error (so unable to trackFingerprint): ${error.message}"
                DebugLogger.logError("GarsatiaIdProviderProd", errorMessage)
                crashLogger.recordException(Exception(errorMessage))
            }

            override fun success(result: GarsatiaSDK) {
                performanceLogger.trackEventWithExtras("Garsatia init")
            }
        }
    }

    /**
     * Being a stateless object, one instance serves as the default for every provider; a null
     * shared instance becomes Error(Unit).
     */
    object GetSharedSdkAction : () -> Result2<Unit, GarsatiaSDK> {
        override fun invoke(): Result2<Unit, GarsatiaSDK> {
            val result: Result2<Unit, GarsatiaSDK> = GarsatiaSDK.getSharedInstance()?.let {
                Result2.Success(it)
            } ?: Result2.Error(Unit)
            return result
        }
    }

    /**
     * installationId is read from the preferences on each invoke, not when the action is built.
     */
    class SetCustomerIdAction(
        private val renvaLioPreferences: AppPreferences
    ) : (GarsatiaSDK) -> Unit {
        /**
         * The installation id becomes the Garsatia customer id, and is set on every successful
         * initialise.
         */
        override fun invoke(sdk: GarsatiaSDK) = sdk.setCustomerId(renvaLioPreferences.installationId)
    }

    /**
     * Opens the "Garsatia trackFingerprint" event and passes a callback that closes it, so the
     * event covers the whole request.
     */
    class TrackFingerprintAction(
        private val performanceLogger: TimerNotifier,
        private val crashLogger: CrashLogger
    ) : (GarsatiaSDK) -> Unit {
        override fun invoke(sdk: GarsatiaSDK) {
            performanceLogger.trackEvent("Garsatia trackFingerprint")
            sdk.trackFingerprint(TrackFingerprintCallback(performanceLogger, crashLogger))
        }

        /**
         * On failure the error message goes to the crash logger and the debug log; on success only
         * an info line is logged. Both outcomes close the event first.
         */
        class TrackFingerprintCallback(
            private val performanceLogger: TimerNotifier,
            private val crashLogger: CrashLogger
        ) : GarsatiaRequestCallback() {
            override fun failure(error: GarsatiaError) {
                performanceLogger.trackEventWithExtras("Garsatia trackFingerprint")
                val errorMessage = "Garsatia trackFingerprint error: ${error.message}"
                crashLogger.recordException(Exception(errorMessage))
                DebugLogger.logError("GarsatiaIdProviderProd", errorMessage)
            }

            override fun success() {
                performanceLogger.trackEventWithExtras("Garsatia trackFingerprint")
                DebugLogger.logInfo("GarsatiaIdProviderProd", "Garsatia trackFingerprint success")
            }
        }
    }
}
