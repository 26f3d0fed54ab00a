/*
 * Logs the error under the DialogBuilder tag unless the receiver, possibly null, is a
 * FragmentResultSink.
 */
package app.basket.presentation

import androidx.fragment.app.Fragment
import app.crashlog.DebugLogger
import app.resources2.FragmentResultSink

fun Fragment?.logDialogError(error: String) {
    if (this !is FragmentResultSink) {
        DebugLogger.logError("DialogBuilder", error)
    }
}
