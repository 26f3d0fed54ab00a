/*
 * Sends error and debug text to DebugLogger, tagged with this module's name, and can write out a
 * Bundle's keys and values as one debug message.
 */
package app.analytics11

import android.os.Bundle
import app.crashlog.DebugLogger

class AnalyticsLogger(private val name: String) : Logger2 {
  override fun logError(errorString: String) {
    DebugLogger.logError("AnalyticsModule $name", errorString)
  }

  fun logDebug(debugString: String) {
    DebugLogger.logInfo("AnalyticsModule $name", debugString)
  }

  /**
   * The name parameter shadows the property, but the log tag still uses the constructor name.
   */
  fun logFunctionCallback(name: String, bundle: Bundle) {
    logDebug("Event from Function Callback: $name")

    val sb = StringBuilder()

    sb.append("Data from ").append(name).append("\n")

    for (key in bundle.keySet()) {
      sb.append("key: ").append(key).append(" | ").append("value: ").append(bundle[key]).append("\n")
    }

    logDebug(sb.toString())
  }
}
