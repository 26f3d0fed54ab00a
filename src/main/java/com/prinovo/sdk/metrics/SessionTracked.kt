package com.prinovo.sdk.metrics

import com.prinovo.sdk.core.Au10xCore

abstract class SessionTracked {
    var currentSessionId = ""

    /**
     * Calls onSessionChanged only when the core's id differs, including the first call, since the
     * id starts empty.
     */
    protected fun updateSessionId() {
        if (currentSessionId != Au10xCore.getSessionId()) {
            currentSessionId = Au10xCore.getSessionId()
            // insert here anything needs to be performed when the sessionId is changed
            onSessionChanged()
        }
    }

    abstract fun onSessionChanged()
}
