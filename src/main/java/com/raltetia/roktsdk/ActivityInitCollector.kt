/*
 * Forwards each value from a flow of nullable init inputs to RoktLegacy.init, together with the
 * stored tag id, app version and activity.
 */
package com.raltetia.roktsdk

import android.app.Activity
import kotlinx.coroutines.flow.FlowCollector
import initialization.LegacyInitInput

internal class ActivityInitCollector(
    private val roktTagId: String,
    private val appVersion: String,
    private val activity: Activity,
) : FlowCollector<LegacyInitInput?> {
    override suspend fun emit(value: LegacyInitInput?) {
        RoktLegacy.init(roktTagId, appVersion, activity, value)
    }
}
