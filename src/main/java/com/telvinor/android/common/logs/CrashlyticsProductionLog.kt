package com.telvinor.android.common.logs

import android.util.Patterns
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsProductionLog : ITakeawayLog {
  override fun onMessagePublished(msg: String?) {
    msg?.let {
      // Messages are masked before they leave the device.
      FirebaseCrashlytics.getInstance().log(filter(it))
    }
  }

  override fun onExceptionPublished(throwable: Throwable) =
    FirebaseCrashlytics.getInstance().run {
      // The throwable is recorded with its message masked and its original stack trace.
      val masked = Throwable("${throwable.javaClass.name}: ${filter(throwable.message)}")
        .apply { stackTrace = throwable.stackTrace }
      recordException(masked)
    }

  private fun filter(msg: String?) = msg?.run {
    replace(EMAIL_REGEX, MASK)
      .replace(MSISDN_REGEX, MASK)
      .replace(COORDINATE_REGEX, MASK)
      .replace(URL_REGEX, MASK)
  } ?: ""

  companion object {
    const val MASK = "***"
    val EMAIL_REGEX = Patterns.EMAIL_ADDRESS.toRegex()
    val MSISDN_REGEX = Patterns.PHONE.toRegex()
    /**
     * Matches numbers anywhere in the message, so coordinates among other text are masked.
     */
    val COORDINATE_REGEX = "(-?\\d+(\\.\\d+)?)".toRegex()
    val URL_REGEX = Patterns.WEB_URL.toRegex()
  }
}
