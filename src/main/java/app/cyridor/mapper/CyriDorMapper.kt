/*
 * Converts pinned consumer addresses between the cache entity and the domain model, in both
 * directions. Reading regroups the entity's latitude, longitude, map mode and zoom level into one
 * MapData. Writing spreads MapData back into separate fields and stamps the row with the current
 * time from the injected Clock2.
 */
package app.cyridor.mapper

import javax.inject.Inject
import app.cache.pinned.PinnedConsumerAddressEntity
import app.datetime.Clock2
import com.renvalio.location.api.model.domain.pinnedconsumeraddress.MapData
import com.renvalio.location.api.model.domain.pinnedconsumeraddress.PinnedConsumerAddress

class CyriDorMapper @Inject constructor(private val timeProvider: Clock2) {

    fun toPinnedConsumerAddress(entity: PinnedConsumerAddressEntity?): PinnedConsumerAddress? {
        // A null entity gives null instead of an address, and the entity's inserted timestamp is
        // not carried into the domain model.
        return entity?.let {
            PinnedConsumerAddress(
                city = entity.city,
                postcode = entity.postcode,
                addressLine1 = entity.addressLine1,
                addressLine2 = entity.addressLine2,
                addressLine3 = entity.addressLine3,
                addressLine4 = entity.addressLine4,
                mapData = MapData(
                    entity.latitude,
                    entity.longitude,
                    entity.mapMode,
                    entity.zoomLevel
                ),
                tenant = entity.tenant
            )
        }
    }

    fun toEntity(pinnedConsumerAddress: PinnedConsumerAddress): PinnedConsumerAddressEntity {
        // The inserted value is read from the clock on every call, so converting the same address
        // twice gives two entities that differ only in that timestamp.
        return PinnedConsumerAddressEntity(
            city = pinnedConsumerAddress.city,
            postcode = pinnedConsumerAddress.postcode,
            latitude = pinnedConsumerAddress.mapData.latitude,
            longitude = pinnedConsumerAddress.mapData.longitude,
            addressLine1 = pinnedConsumerAddress.addressLine1,
            addressLine2 = pinnedConsumerAddress.addressLine2,
            addressLine3 = pinnedConsumerAddress.addressLine3,
            addressLine4 = pinnedConsumerAddress.addressLine4,
            zoomLevel = pinnedConsumerAddress.mapData.zoomLevel,
            mapMode = pinnedConsumerAddress.mapData.mode,
            inserted = timeProvider.currentMillis(),
            tenant = pinnedConsumerAddress.tenant
        )
    }
}
