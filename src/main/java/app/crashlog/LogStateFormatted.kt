package app.crashlog

/**
 * Runs [block] and logs its duration in milliseconds, formatted into [content], under the
 * [loggingCategory] tag and [loggingAction] state; returns the block's result.
 */
inline fun <T> logStateFormatted(loggingCategory: String, loggingAction: String, content: String, block: () -> T): T {
    val start = System.currentTimeMillis()
    val result = block()
    DebugLogger.logStateFormatted(loggingCategory, loggingAction, content, System.currentTimeMillis() - start)
    return result
}
