/*
 * Invokes the message lambda only while Kirk's debug flag, set through setDebug, is on.
 */
package kirk.logging

import com.renvalio.kirk.KirkJobService

private val TAG = KirkJobService::class.java.simpleName
fun debug(message: () -> String) = logIfDebug(message)

private fun logIfDebug(message: () -> String) {
    if (Kirk.isDebugEnabled()) {
        message()
    }
}
