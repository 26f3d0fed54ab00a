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
      // The filtered text is discarded here; the throwable is recorded with its original message.
      filter(throwable.message)
      recordException(throwable)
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
     * Anchored to the whole string, so this masks only a message that is a single number.
     */
    val COORDINATE_REGEX = "^(-?\\d+(\\.\\d+)?)$".toRegex()
    val URL_REGEX = Patterns.WEB_URL.toRegex()
  }
}
