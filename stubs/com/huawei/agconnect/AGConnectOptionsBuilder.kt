// Stand-in for com.huawei.agconnect.AGConnectOptionsBuilder of Huawei's AppGallery Connect SDK, which the registry
// doesn't serve: only what the push configuration calls. Its options come from the app's agconnect-services.json,
// which this app doesn't ship, so every key reads as absent (null).
package com.huawei.agconnect

import android.content.Context

class AGConnectOptionsBuilder {
    fun build(context: Context): AGConnectOptions = AGConnectOptions(emptyMap())
}

class AGConnectOptions internal constructor(private val values: Map<String, String>) {
    fun getString(path: String): String? = values[path]
}
