/*
 * Maps which service is temporarily offline to the event the menu shows: a formatted notice when
 * only delivery or only collection is offline, and a hidden event with empty text when no services
 * or all services are offline.
 */
package menu.basket

import app.basket2.OfflineServiceType
import app.menu.event.ServiceTypeTempOfflineEvent
import com.renvalio.utilities.text.TextResource
import app.resources13.StringResourceIds

fun offlineMessage(serviceTypeOffline: OfflineServiceType): ServiceTypeTempOfflineEvent =
    when (serviceTypeOffline) {
        OfflineServiceType.DELIVERY -> ServiceTypeTempOfflineEvent(
            true,
            TextResource.formatted(StringResourceIds.menu_delivery_service_offline)
        )
        OfflineServiceType.COLLECTION -> ServiceTypeTempOfflineEvent(
            true,
            TextResource.formatted(StringResourceIds.menu_collection_service_offline)
        )
        // Both cases pass false with empty text, because no single service is missing that could
        // be named.
        OfflineServiceType.NO_SERVICES,
        OfflineServiceType.ALL_SERVICES -> ServiceTypeTempOfflineEvent(
            false,
            TextResource.simple("")
        )
    }
