/*
 * Records each received broadcast intent as a crash-log breadcrumb under the given tag, with a
 * message built from the intent's action and extras.
 */
package com.renvalio.di.broadcastreceivers

import android.content.Intent
import app.crashlog.CrashLogger

class BroadReceiverLoggerImpl : BroadcastReceiverLogger {
    override fun onReceive(crashLogger: CrashLogger, intent: Intent, tag: String) {
        crashLogger.logBreadcrumb(tag, "ReceivedIntent: ${logIntent(intent, tag)}")
    }

    /**
     * Builds text such as tag{Action=a, Extras=k1:v1, k2:v2}, so the tag appears both as the
     * breadcrumb tag and as this prefix. A null action prints as null, and null or empty extras
     * leave out the Extras part.
     */
    private fun logIntent(intent: Intent, tag: String): String {
        val log = StringBuilder(tag).apply {
            append("{")
            append("Action=")
            append(intent.action)

            intent.extras?.let { extras ->
                if (extras.isEmpty.not()) {
                    append(", Extras=")
                    extras.keySet().forEachIndexed { index, key ->
                        append(if (index != 0) ", " else "")
                        append("$key:${extras[key]}")
                    }
                }
            }

            append("}")
        }
        return log.toString()
    }
}
