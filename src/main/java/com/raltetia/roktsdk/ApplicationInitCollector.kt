/*
 * Forwards every emitted init input, null included, to RoktLegacy.init with the stored tag id, app
 * version and Application, one call per value.
 */
package com.raltetia.roktsdk

import android.app.Application
import kotlinx.coroutines.flow.FlowCollector
import initialization.LegacyInitInput

internal class ApplicationInitCollector(
    private val roktTagId: String,
    private val appVersion: String,
    private val application: Application,
) : FlowCollector<LegacyInitInput?> {
    override suspend fun emit(value: LegacyInitInput?) {
        RoktLegacy.init(roktTagId, appVersion, application, value)
    }
}
