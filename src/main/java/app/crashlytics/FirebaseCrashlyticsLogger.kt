/*
 * Forwards crash-reporting calls to FirebaseCrashlytics through one shared instance, which
 * getOrCreate builds lazily with double-checked locking. setCountryCode seeds a session by setting
 * the user ID from stored preferences, then writing the country and several readiness flags as
 * custom keys. Each of those keys passes through setCustomKey, which drops null and unsupported
 * values and records accepted keys in a concurrent map used to cap how many are sent. The class is
 * also a () -> String that returns a fixed SDK tag, delegated to SdkTagSupplier.
 */
package app.crashlytics

import app.crashlog.CrashLogger.CrashKey
import app.crashlog.logLazily
import app.preferences.AppPreferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.ConcurrentHashMap

internal class FirebaseCrashlyticsLogger private constructor(
    private val crashlytics: FirebaseCrashlytics,
    private val preferences: AppPreferences,
    private val customKeys: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
) : CrashlyticsLogger, () -> String by SdkTagSupplier {

    override val isEnabled: Boolean
        get() = crashlytics.isCrashlyticsCollectionEnabled()

    override fun setInstallationId(id: String) {
        // Blank IDs, empty or whitespace-only, become "undefined", so the SDK is never given a
        // blank user ID.
        crashlytics.setUserId(if (id.isBlank()) "undefined" else id)
    }

    override fun setCountryCode(simpleCountryCode: String) {
        logLazily { "Installation ID: ${preferences.installationId}" }
        setInstallationId(preferences.installationId ?: "undefined")

        // CRASH is written only while collection is enabled; the remaining keys are written
        // regardless.
        if (isEnabled) setCustomKey(CrashKey.CRASH, true)

        setCustomKey(CrashKey.COUNTRY_CODE, simpleCountryCode)
        setCustomKey(CrashKey.BOOTSTRAP_READY, false)
        setCustomKey(CrashKey.EXPERIMENT_LOADING_SCREEN_SHOWN, false)
        setCustomKey(CrashKey.FEATURE_MANAGEMENT_READY, false)
    }

    override fun setCustomKey(key: CrashKey, value: Any?) {
        logLazily(CustomKeyLogMessage(key, value))
        // Null values are logged but are neither sent nor stored.
        if (value == null) return

        // The count is checked before adding, so the map can reach 65 entries. Once it holds 65,
        // every later call records an IllegalStateException instead, including calls that would
        // only overwrite a stored key.
        if (customKeys.size > 64) {
            crashlytics.recordException(IllegalStateException("Custom key limit has been surpassed. Unable to add more keys"))
            return
        }

        val descriptiveName = key.descriptiveName
        when (value) {
            is String -> crashlytics.setCustomKey(descriptiveName, value)
            is Int -> crashlytics.setCustomKey(descriptiveName, value)
            is Boolean -> crashlytics.setCustomKey(descriptiveName, value)
            is Float -> crashlytics.setCustomKey(descriptiveName, value)
            is Long -> crashlytics.setCustomKey(descriptiveName, value)
            else -> {
                logLazily(UnsupportedTypeMessage)
                return
            }
        }

        // Only String, Int, Boolean, Float and Long values get here. Keying by descriptive name
        // means that setting the same key again overwrites its entry without raising the count.
        customKeys[descriptiveName] = value
    }

    override fun recordException(exception: Throwable) {
        crashlytics.recordException(exception)
    }

    override fun log(message: String) = crashlytics.log(message)

    override fun didCrashOnPreviousExecution(): Boolean = crashlytics.didCrashOnPreviousExecution()

    private object SdkTagSupplier : () -> String {
        override fun invoke(): String = "FirebaseCrashlyticsSdk"
    }

    private class CustomKeyLogMessage(
        private val key: CrashKey,
        private val value: Any?
    ) : () -> String {
        override fun invoke(): String = "Logging custom key ${key.descriptiveName} $value"
    }

    private object UnsupportedTypeMessage : () -> String {
        override fun invoke(): String = "Firebase does not support this type"
    }

    companion object {

        /**
         * Volatile so the unlocked first read in getOrCreate sees an instance published by another
         * thread.
         */
        @Volatile
        var instance: FirebaseCrashlyticsLogger? = null

        fun getOrCreate(firebaseCrashlytics: FirebaseCrashlytics, preferences: AppPreferences): FirebaseCrashlyticsLogger {
            // After the first creation, this returns the existing instance and ignores the
            // arguments passed in.
            return instance ?: synchronized(this) {
                instance ?: FirebaseCrashlyticsLogger(
                    firebaseCrashlytics,
                    preferences
                ).also { instance = it }
            }
        }
    }
}
