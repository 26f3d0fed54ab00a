/*
 * Sends output to Firebase Crashlytics without masking: messages go to its custom log, null
 * messages are dropped, and exceptions are recorded as non-fatal.
 */
package com.telvinor.android.common.logs

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsDebugLog : ITakeawayLog {
  override fun onMessagePublished(msg: String?) {
    msg?.let {
      FirebaseCrashlytics.getInstance().log(it)
    }
  }

  override fun onExceptionPublished(throwable: Throwable) {
    FirebaseCrashlytics.getInstance().recordException(throwable)
  }
}
