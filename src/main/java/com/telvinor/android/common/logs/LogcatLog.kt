/*
 * Writes messages and exception messages to Logcat at debug level under one tag, writing "null"
 * when either is missing.
 */
package com.telvinor.android.common.logs

import android.util.Log

class LogcatLog : ITakeawayLog {
  override fun onMessagePublished(msg: String?) {
    Log.d("Takeaway", msg ?: MESSAGE_NULL)
  }

  override fun onExceptionPublished(throwable: Throwable) {
    Log.d("Takeaway", throwable.message ?: MESSAGE_NULL)
  }

  companion object {
    const val MESSAGE_NULL = "null"
  }
}
