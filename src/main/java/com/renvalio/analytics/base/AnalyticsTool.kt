package com.renvalio.analytics.base

/**
 * An analytics tool, known by the name it reports; tools are registered under that name.
 */
interface AnalyticsTool {
    val analyticsToolName: String
}
