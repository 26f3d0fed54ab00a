package com.telvinor.android.util

import com.telvinor.android.common.logs.TakeawayLog

// Leak canary is disabled; only the requested state is logged
fun configureLeakCanary(isEnable: Boolean = false) {
    // Only the requested state is logged; nothing is switched on.
    TakeawayLog.log("Leak canary is disabled - State isEnable - $isEnable")
}
