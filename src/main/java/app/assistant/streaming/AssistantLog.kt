package app.assistant.streaming

import android.util.Log

private const val TAG = "Assistant"

/** Verbose log of the assistant transports; [message] is built only when verbose logging is on. */
internal fun logv(message: () -> String) {
    if (Log.isLoggable(TAG, Log.VERBOSE)) Log.v(TAG, message())
}

internal fun String.log() = logv { this }
