/*
 * Holds the version rules that CheckForUpdateUseCase applies. Each one is an internal wrapper that
 * delegates to a private helper doing the actual comparison. Every version comparison uses strict
 * less-than, so a value equal to its threshold passes.
 */
package app.update

import app.status.support.VersionCheckResult
import appversion.AppVersionState
import appversion.ApplicationVersion
import appversion.OfflineStatus

internal fun isSdkBelowMinimum(
    sdkVersion: Int,
    versionInfo: ApplicationVersion,
): Boolean = compareSdkVersion(sdkVersion, versionInfo)

internal fun hasOfflineStatus(status: OfflineStatus?): Boolean = isOfflineStatusPresent(status)

internal fun isAppBelowMinimum(
    currentAppVersion: Long,
    versionInfo: ApplicationVersion,
): Boolean = compareAppVersionToMinimum(currentAppVersion, versionInfo)

internal fun isAppBelowRecommended(
    currentAppVersion: Long,
    versionInfo: ApplicationVersion,
): Boolean = compareAppVersionToRecommended(currentAppVersion, versionInfo)

internal fun VersionCheckResult.toUpdateResult(): AppVersionState = mapStatusToResult(this)

private fun compareSdkVersion(
    sdkVersion: Int,
    versionInfo: ApplicationVersion,
): Boolean = sdkVersion < versionInfo.minimumSDKVersion

/**
 * This is true only for a non-null status, which is what makes the caller's requireNotNull hold.
 */
private fun isOfflineStatusPresent(status: OfflineStatus?): Boolean = status != null

private fun compareAppVersionToMinimum(
    currentAppVersion: Long,
    versionInfo: ApplicationVersion,
): Boolean = currentAppVersion < versionInfo.minimumSupportedVersion

private fun compareAppVersionToRecommended(
    currentAppVersion: Long,
    versionInfo: ApplicationVersion,
): Boolean = currentAppVersion < versionInfo.minimumRecommendedVersion

/**
 * Only ForceUpdate and RecommendUpdate map to specific states. Every other VersionCheckResult
 * value falls into the else branch and yields Loading.
 */
private fun mapStatusToResult(status: VersionCheckResult): AppVersionState =
    when (status) {
        VersionCheckResult.ForceUpdate -> AppVersionState.UpdateRequired
        VersionCheckResult.RecommendUpdate -> AppVersionState.Unknown
        else -> AppVersionState.Loading
    }
