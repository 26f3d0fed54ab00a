/*
 * Carries the installed version, remote version info and other-tenant flag together.
 */
package app.update

import appversion.ApplicationVersion

data class AppUpdateParameters(
    val currentAppVersion: Long,
    val versionInfo: ApplicationVersion,
    val shouldDownloadOtherTenant: Boolean,
)
