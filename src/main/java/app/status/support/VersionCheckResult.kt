package app.status.support

/**
 * Result of build date version check.
 */
sealed class VersionCheckResult {
    /**
     * These are the outcomes of the build-date check, with ForceUpdate taking priority over
     * RecommendUpdate.
     */
    object ForceUpdate : VersionCheckResult()
    object RecommendUpdate : VersionCheckResult()
    object NoUpdate : VersionCheckResult()
    object Offline : VersionCheckResult()
}
