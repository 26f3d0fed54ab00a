// Stand-in for com.huawei.agconnect.AGConnectInstance of Huawei's AppGallery Connect SDK, which the registry
// doesn't serve: only the initialisation the push configuration calls. It keeps the options it was given.
package com.huawei.agconnect

import android.content.Context

object AGConnectInstance {
    @Volatile
    var options: AGConnectOptionsBuilder? = null
        private set

    @JvmStatic
    fun initialize(context: Context, builder: AGConnectOptionsBuilder) {
        options = builder
    }
}
