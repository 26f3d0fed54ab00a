/*
 * Process-wide logging hub: each call is turned into a message or a throwable and handed, in
 * subscription order, to every sink subscribed at that moment. Nothing is buffered for sinks that
 * subscribe later.
 */
package com.telvinor.android.common.logs

import android.content.Intent
import java.util.concurrent.ConcurrentLinkedQueue

object TakeawayLog {

  @JvmStatic
  fun log(message: String) {
    sendLogMessage(message)
  }

  @JvmStatic
  fun log(t: Throwable) {
    sendExceptions(t)
  }

  @JvmStatic
  fun log(message: String, i: Intent) {
    // Extras are added as "key : value" pairs after this header; an intent without extras gets the
    // text "null" appended instead.
    val logMessage =
      "$message: " + ", flags: " + i.flags + ", action: " + i.action + ", package: " + i.`package` + ", extras: "
    val extras = i.extras
    val extraTags: String? = if (extras != null) {
      val extrasKeys = extras.keySet()
      if (extrasKeys != null) {
        extrasKeys.joinToString(", ") { key -> "$key : ${i.extras?.get(key)}" }
      } else {
        null
      }
    } else {
      null
    }

    sendLogMessage("$logMessage$extraTags")
  }

  @JvmStatic
  fun subscribe(logTool: ITakeawayLog) {
    // A repeated subscription of the same instance is ignored, so each sink receives a message
    // once.
    if (!loggers.contains(logTool)) loggers.add(logTool)
  }

  @JvmStatic
  fun unsubscribe(logTool: ITakeawayLog) {
    loggers.remove(logTool)
  }

  private fun sendLogMessage(msg: String = "") {
    loggers.forEach { it.onMessagePublished(msg) }
  }

  private fun sendExceptions(throwable: Throwable) {
    loggers.forEach { it.onExceptionPublished(throwable) }
  }

  private val loggers = ConcurrentLinkedQueue<ITakeawayLog>()
}
