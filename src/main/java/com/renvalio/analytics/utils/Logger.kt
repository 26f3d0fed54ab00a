package com.renvalio.analytics.utils

/**
 * Debug and error output of an analytics tool.
 */
interface Logger {
    fun logD(debugString: String)

    fun logE(errorString: String)
}
