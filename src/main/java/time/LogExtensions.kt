/*
 * Logs an error only when the logger's level permits ERROR.
 */
package time

import android.util.Log

internal fun Logger.logError(tag: String, throwable: Throwable?) {
    if (level <= Log.ERROR) {
        log(tag, Log.ERROR, null, throwable)
    }
}
