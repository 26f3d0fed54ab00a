/*
 * Holds the version thresholds and offline windows built by AppVersionMapper. Its toString prints
 * the label ApplicationVersionDomain rather than the class name, with each field and the offline
 * list inline.
 */
package appversion

data class ApplicationVersion(
    val minimumSDKVersion: Int,
    val minimumSupportedVersion: Int,
    val minimumRecommendedVersion: Int,
    val offlineStatus: List<OfflineStatus>
) {
    override fun toString(): String {
        return "ApplicationVersionDomain(" +
            "minimumSDKVersion=$minimumSDKVersion, " +
            "minimumSupportedVersion=$minimumSupportedVersion, " +
            "minimumRecommendedVersion=$minimumRecommendedVersion, " +
            "offlineStatus=$offlineStatus)"
    }
}
