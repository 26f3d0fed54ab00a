package com.renvalio.analytics.snowplowtracker.globalcontext

import com.privomex.analytics.model.ContextUserV1_0_0
import app.preferences.AppPreferences

internal class GlobalContextUserProvider(
    private val renvaLioPreferences: AppPreferences,
) {
    /**
     * A missing installation id is sent as an empty string.
     */
    fun get() = ContextUserV1_0_0(
        renvaLioPreferences.installationId ?: ""
    )
}
