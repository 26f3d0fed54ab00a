/*
 * Supplies sessions settings from the application's manifest metadata, which is read once when the
 * object is constructed. Each getter returns null when its key is absent, so callers can tell an
 * unset value from a set one.
 */
package firebase.sessions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * A [SessionsConfig] which reads from the manifest to get config fields.
 *
 * The manifest variables are as followed:
 * `firebase_sessions_enabled` : [Boolean]
 * `firebase_sessions_sessions_restart_timeout` : [Int] (in seconds)
 * `firebase_sessions_sampling_rate` : double
 */
class ManifestSessionsConfig(context: Context) : SessionsConfig {

  /**
   * Falls back to an empty bundle when the application declares no metadata, so every getter then
   * returns null.
   */
  private val metadata: Bundle =
    context.packageManager.getApplicationInfo(
      context.packageName,
      PackageManager.GET_META_DATA
    ).metaData ?: Bundle.EMPTY

  override fun getSessionsEnabled(): Boolean? {
    return if (metadata.containsKey(SESSIONS_ENABLED)) {
      metadata.getBoolean(SESSIONS_ENABLED)
    } else null
  }

  /**
   * The stored integer counts seconds; for example, a value of 1800 becomes a 30-minute Duration.
   */
  override fun getRestartTimeout(): Duration? {
    return if (metadata.containsKey(SESSIONS_RESTART_TIMEOUT_SECONDS)) {
      metadata.getInt(SESSIONS_RESTART_TIMEOUT_SECONDS).toDuration(DurationUnit.SECONDS)
    } else null
  }

  override fun getSamplingRate(): Double? {
    return if (metadata.containsKey(SESSIONS_SAMPLING_RATE)) {
      metadata.getDouble(SESSIONS_SAMPLING_RATE)
    } else null
  }

  /**
   * These are the key names shared by the getters, and each one must match the metadata name
   * declared in the manifest.
   */
  private companion object {
    const val SESSIONS_ENABLED = "firebase_sessions_enabled"
    const val SESSIONS_RESTART_TIMEOUT_SECONDS = "firebase_sessions_sessions_restart_timeout"
    const val SESSIONS_SAMPLING_RATE = "firebase_sessions_sampling_rate"
  }
}
