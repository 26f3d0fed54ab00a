package com.prinovo.sdk.ui

import androidx.lifecycle.ViewModel
import com.prinovo.sdk.abstractions.FeatureManager
import com.prinovo.sdk.protocol.FeatureSessionError
import com.prinovo.sdk.protocol.FeatureSessionResult

/** The host activity's session callbacks, one per feature name, kept across configuration changes. */
class FeatureCallbackStore : ViewModel() {
    private val callbacks = mutableMapOf<String, UICallback>()

    fun registerCallback(featureName: String, callback: UICallback) {
        callbacks[featureName] = callback
    }

    fun unregisterCallback(featureName: String) {
        callbacks.remove(featureName)
    }

    fun dispatchResult(manager: FeatureManager?, result: FeatureSessionResult) {
        manager?.let { callbacks[it.featureName] }?.onSessionResult(result)
    }

    fun dispatchFail(manager: FeatureManager?, result: FeatureSessionResult) {
        manager?.let { callbacks[it.featureName] }?.onFail(result)
    }

    fun dispatchError(manager: FeatureManager?, error: FeatureSessionError) {
        manager?.let { callbacks[it.featureName] }?.onSessionError(error)
    }
}
