/*
 * Classifies the build: an environment name of DEV wins, then a build type containing debug means
 * STAG, and anything else is PROD. Both matches are case-sensitive.
 */
package com.renvalio.analytics.snowplowtracker.globalcontext

import config.AppInfo
import com.privomex.analytics.model.ContextPlatformV1_1_1.Environment

internal val environment: (AppInfo) -> Environment = { appInfo ->
    when {
        appInfo.environmentName == "DEV" -> Environment.DEV
        appInfo.buildType.contains("debug") -> Environment.STAG
        else -> Environment.PROD
    }
}
