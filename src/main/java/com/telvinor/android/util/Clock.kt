package com.telvinor.android.util

/**
 * A clock for measuring time spans (milliseconds since boot), so it can be replaced in tests.
 */
interface Clock {
    fun elapsedRealtime(): Long
}
