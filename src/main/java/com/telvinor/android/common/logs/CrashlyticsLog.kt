/*
 * Forwards published log messages to Crashlytics and drops any message that ends up empty.
 */
package com.telvinor.android.common.logs

import com.crashlytics.android.Crashlytics

class CrashlyticsLog : ITakeawayLog {
    override fun onMessagePublished(msg: String?, throwable: Throwable?) {
        val message = prepareLogMessage(msg, throwable)

        if (message.isNotEmpty()) {
            Crashlytics.log(message)
        }
    }

    private fun prepareLogMessage(msg: String?, throwable: Throwable?): String {
        // Only an empty, non-null msg with a throwable takes the throwable's localized message; a
        // null msg yields an empty string.
        return msg
            ?.takeIf { it.isEmpty() && throwable != null }
            ?.let {
                throwable!!.localizedMessage
            } ?: msg ?: ""
    }
}
