// Stand-in for com.huawei.hms.aaid.HmsInstanceId of Huawei Mobile Services (push token), which the registry doesn't
// serve: only the token request the push configuration calls. No HMS Core is installed where the app runs here
// (see com.huawei.hms.api.HuaweiApiAvailability), so a token request fails as it does on a device without it.
package com.huawei.hms.aaid

import android.content.Context

class HmsInstanceId private constructor() {
    fun getToken(appId: String?, scope: String): String =
        throw IllegalStateException("HMS Core is not installed: no push token for $appId ($scope)")

    companion object {
        @JvmStatic
        fun getInstance(context: Context): HmsInstanceId = HmsInstanceId()
    }
}
