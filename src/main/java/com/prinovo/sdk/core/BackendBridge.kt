/*
 * Lazily created singleton that forwards feature session results and stop requests to an optional
 * backend controller. At construction, the controller is fetched by a reflective static call, and
 * only if ClassChecker reports the named backend class. Without a controller, every submit and
 * stop call does nothing and isMediaUploaded answers false. Each submit method passes its result
 * to the matching setter, and each stop method calls the matching stop.
 */
package com.prinovo.sdk.core

import com.prinovo.sdk.protocol.FeatureSessionResult
import com.prinovo.sdk.countries.ClassChecker

class BackendBridge private constructor() {
    /**
     * Stays null when the backend class is absent, and every public method checks it before
     * forwarding.
     */
    private var backend: FeatureSessionController? = null

    init {
        // The backend module is optional and only used when it is on the classpath
        if (ClassChecker.isClassAvailable("com.prinovo.backend.Au10Backend")) {
            // The non-null assertion makes construction throw if the reflective call returns null.
            backend = ClassChecker.invokeStaticMethod<FeatureSessionController>(
                "com.prinovo.backend.BackendCache", "getInstance", null, arrayOf()
            )!!
        }
    }

    companion object {
        private var instance: BackendBridge? = null

        @JvmStatic
        fun getInstance(): BackendBridge? {
            // Created on the first call and reused afterwards, so the value returned is never null
            // despite the nullable type.
            if (instance == null) {
                instance = BackendBridge()
            }
            return instance
        }
    }

    private fun hasBackend() = backend != null

    fun submitIdFront(result: FeatureSessionResult?) {
        if (hasBackend()) {
            backend?.setIdFront(result)
        }
    }

    fun submitIdBack(result: FeatureSessionResult?) {
        if (hasBackend()) {
            backend?.setIdBack(result)
        }
    }

    fun submitPoa(result: FeatureSessionResult?) {
        if (hasBackend()) {
            backend?.setPoa(result)
        }
    }

    fun submitPassport(result: FeatureSessionResult?) {
        if (hasBackend()) {
            backend?.setPassport(result)
        }
    }

    fun submitAfl(result: FeatureSessionResult?) {
        if (hasBackend()) {
            backend?.setAfl(result)
        }
    }

    fun submitVoiceConsent(result: FeatureSessionResult?) {
        if (hasBackend()) {
            // Unlike the other submit methods, a null result is dropped here and never reaches the
            // backend.
            result?.let { backend?.setVoiceConsent(it) }
        }
    }

    fun submitVideoSession(result: FeatureSessionResult?) {
        if (hasBackend()) {
            backend?.setVideoSession(result)
        }
    }

    fun clearSession() {
        if (hasBackend()) {
            backend?.clear()
        }
    }

    fun stopIdBack() {
        if (hasBackend()) {
            backend?.stopIdBack()
        }
    }

    fun stopPoa() {
        if (hasBackend()) {
            backend?.stopPoa()
        }
    }

    fun stopPassport() {
        if (hasBackend()) {
            backend?.stopPassport()
        }
    }

    fun stopAfl() {
        if (hasBackend()) {
            backend?.stopAfl()
        }
    }

    fun stopVoiceConsent() {
        if (hasBackend()) {
            backend?.stopVoiceConsent()
        }
    }

    fun stopVideoSession() {
        if (hasBackend()) {
            backend?.stopVideoSession()
        }
    }

    /**
     * The command flag is passed through unchanged, so command and non-command PFL results reach
     * the backend separately.
     */
    fun submitPfl(result: FeatureSessionResult?, isCommand: Boolean) {
        if (hasBackend()) {
            backend?.setPfl(result, isCommand)
        }
    }

    fun stopIdFront() {
        if (hasBackend()) {
            backend?.stopIdFront()
        }
    }

    fun stopPfl(isCommand: Boolean) {
        if (hasBackend()) {
            backend?.stopPfl(isCommand)
        }
    }

    fun isMediaUploaded(flowId: String?): Boolean {
        return if (hasBackend()) {
            // The elvis fallback yields false when there is no backend to ask.
            backend?.isMediaUploaded(flowId) ?: false
        } else {
            false
        }
    }
}
