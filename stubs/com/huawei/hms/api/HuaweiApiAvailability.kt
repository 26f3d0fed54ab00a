// Stand-in for com.huawei.hms.api.HuaweiApiAvailability of Huawei Mobile Services (HMS Core base), which the
// registry doesn't serve: only the availability check the app calls. No HMS Core is installed where the app runs
// here, so the check answers SERVICE_MISSING (1), never SUCCESS (0).
package com.huawei.hms.api

import android.content.Context

class HuaweiApiAvailability private constructor() {
    fun isHuaweiMobileServicesAvailable(context: Context): Int = SERVICE_MISSING

    companion object {
        const val SUCCESS = 0
        const val SERVICE_MISSING = 1
        private val instance = HuaweiApiAvailability()

        @JvmStatic
        fun getInstance(): HuaweiApiAvailability = instance
    }
}
