/*
 * Implements AnalyticsTagTool under a configurable name, and its logEvent discards every event.
 */
package com.renvalio.analytics.analyticstools

import com.renvalio.analytics.base.AnalyticsTagTool

class NoOpAnalyticsTagTool(private val name: String) : AnalyticsTagTool {

    override val analyticsToolName: String
        get() = name

    override fun logEvent(name: String, map: Map<String, Any?>) {
        // No-op
    }
}
