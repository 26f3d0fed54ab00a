/*
 * Converts a version API response into the domain ApplicationVersion. Each threshold falls back to
 * 0 when it is null or not an integer, and each offline entry is mapped in list order.
 */
package appversion

import versionapi.ApplicationVersionResponse
import versionapi.OfflineStatusResponse
import java.time.ZonedDateTime

object AppVersionMapper {
    fun toDomain(item: ApplicationVersionResponse): ApplicationVersion =
        ApplicationVersion(
            minimumSDKVersion = parseIntOrDefault(item.minimumSDKVersion, 0),
            minimumSupportedVersion = parseIntOrDefault(item.minimumSupportedVersion, 0),
            minimumRecommendedVersion = parseIntOrDefault(item.minimumRecommendedVersion, 0),
            offlineStatus = item.offlineStatus.map { offlineItem ->
                toOfflineStatusDomain(offlineItem)
            }
        )

    private fun toOfflineStatusDomain(item: OfflineStatusResponse): OfflineStatus =
        OfflineStatus(
            id = item.identifier,
            startDate = ZonedDateTime.parse(item.startDate),
            endDate = ZonedDateTime.parse(item.endDate),
            title = item.title,
            message = item.message,
            imageUrl = item.imageUrl ?: ""
        )
}
