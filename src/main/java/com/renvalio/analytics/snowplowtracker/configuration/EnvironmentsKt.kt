@file:JvmName("EnvironmentsKt")

package com.renvalio.analytics.snowplowtracker.configuration

import config.AppInfo

/**
 * A DEV version name wins over build type, so a DEV release build still maps to DEBUG.
 */
val snowplowEnvironment: (AppInfo) -> SnowplowEnvironment = { appInfo ->
    when {
        appInfo.versionName == "DEV" -> SnowplowEnvironment.DEBUG
        // Case-sensitive substring test on the build type, so "Debug" does not match.
        appInfo.buildType.contains(other = "debug") -> SnowplowEnvironment.STAGING
        else -> SnowplowEnvironment.PRODUCTION
    }
}
