/*
 * Maps app info to an analytics environment: a version name of DEV wins first, then any build type
 * containing debug means staging, otherwise production.
 */
package analytics.context

import com.privomex.analytics.model.ContextPlatformV1_1_1
import config.AppInfo

val environmentResolver: (appInfo: AppInfo) -> ContextPlatformV1_1_1.Environment = { appInfo ->
    when {
        appInfo.versionName == "DEV" -> ContextPlatformV1_1_1.Environment.DEV
        (appInfo.buildType.contains("debug")) -> ContextPlatformV1_1_1.Environment.STAG
        else -> ContextPlatformV1_1_1.Environment.PROD
    }
}
