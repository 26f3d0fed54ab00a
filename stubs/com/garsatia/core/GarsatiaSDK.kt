// Stand-in for com.garsatia.core.GarsatiaSDK, the device-fingerprint SDK the app reports its installation to; the
// registry doesn't serve it. Only the members the app calls: one shared instance made by createInstance, a device
// id made on this device, the customer id it is given, and fingerprint requests, which succeed with nothing sent.
package com.garsatia.core

import android.content.Context
import com.garsatia.core.callback.GarsatiaCallback
import com.garsatia.core.callback.GarsatiaRequestCallback
import java.util.UUID

class GarsatiaSDK private constructor() {
    val deviceId: String = UUID.randomUUID().toString()

    private var customerId: String? = null

    fun setCustomerId(customerId: String?) {
        this.customerId = customerId
    }

    fun trackFingerprint(callback: GarsatiaRequestCallback) {
        callback.success()
    }

    companion object {
        private var sharedInstance: GarsatiaSDK? = null

        @JvmStatic
        @Synchronized
        fun createInstance(context: Context, apiKey: String, callback: GarsatiaCallback<GarsatiaSDK>): GarsatiaSDK? {
            val sdk = sharedInstance ?: GarsatiaSDK().also { sharedInstance = it }
            callback.success(sdk)
            return sdk
        }

        @JvmStatic
        @Synchronized
        fun getSharedInstance(): GarsatiaSDK? = sharedInstance
    }
}
