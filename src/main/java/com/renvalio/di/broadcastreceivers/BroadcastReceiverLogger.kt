/*
 * Contract for logging a received broadcast intent to a crash logger under a caller-chosen tag.
 */
package com.renvalio.di.broadcastreceivers

import android.content.Intent
import app.crashlog.CrashLogger

interface BroadcastReceiverLogger {
    fun onReceive(crashLogger: CrashLogger, intent: Intent, tag: String)
}
