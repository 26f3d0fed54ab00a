// Stand-in for Huawei Mobile Services' com.huawei.hms.api.HuaweiApiAvailability (HMS Core SDK, not served by
// the registry): only what ServiceAvailabilityChecker calls. HMS is never present where this runs, so the
// check answers SERVICE_MISSING.
package com.huawei.hms.api

import android.content.Context

class HuaweiApiAvailability private constructor() {

    /** 0 (SUCCESS) when HMS Core can be used; here always [SERVICE_MISSING]. */
    fun isHuaweiMobileServicesAvailable(context: Context): Int = SERVICE_MISSING

    companion object {
        const val SUCCESS = 0
        const val SERVICE_MISSING = 1
        private val instance = HuaweiApiAvailability()

        @JvmStatic
        fun getInstance(): HuaweiApiAvailability = instance
    }
}
