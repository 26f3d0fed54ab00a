/*
 * Implements Clock by reading Android's elapsed realtime, in milliseconds since boot, counting
 * deep sleep.
 */
package com.telvinor.android.util

import javax.inject.Inject

class SystemClock @Inject constructor() : Clock {
    override fun elapsedRealtime(): Long {
        return android.os.SystemClock.elapsedRealtime()
    }
}
