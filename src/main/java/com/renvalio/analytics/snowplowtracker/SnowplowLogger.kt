/*
 * Routes Snowplow tracker log output to the app logger. Only errors are also recorded as crash-log
 * breadcrumbs, while debug and verbose output goes to the logger alone.
 */
package com.renvalio.analytics.snowplowtracker

import diagnostics.TrackerLogDelegate

import app.crashlog.CrashLogger
import logging.Logger

internal class SnowplowLogger(
    private val logger: Logger,
    private val crashLogger: CrashLogger
): TrackerLogDelegate {
    override fun debug(tag: String, msg: String) = logger.debug(tag, msg)
    override fun error(tag: String, msg: String) {
        logger.error(tag, msg)
        crashLogger.logBreadcrumb(tag, msg)
    }
    override fun verbose(tag: String, msg: String) = logger.verbose(tag, msg)
}
