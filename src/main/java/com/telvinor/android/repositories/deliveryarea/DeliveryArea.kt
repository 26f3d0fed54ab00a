/*
 * Holds where delivery is possible: postcode or polygon areas sharing one set of cost ranges and a
 * minimum order, plus custom polygons with their own terms. Construction logs unusual mixes
 * without rejecting them. getDeliveryDetails resolves a selected location to a matching area id
 * and terms, or null.
 */
package com.telvinor.android.repositories.deliveryarea

import com.telvinor.android.common.logs.TakeawayLog.log
import com.telvinor.android.domain.config.model.SelectedLocation
import java.io.Serializable
import java.math.BigDecimal
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.Geometry
import org.locationtech.jts.geom.GeometryFactory
import org.locationtech.jts.geom.Point

data class DeliveryArea(
    val areas: List<Area>,
    val ranges: List<DeliveryCostRange>,
    val minimumOrderCost: BigDecimal,
    val customPolygons: List<Polygon>
) : Serializable {
    init {
        // Report inconsistent area configurations without failing
        if (areas.any { it is PostcodeArea } && areas.any { it is PolygonArea }) {
            val message = "Delivery area has multiple area types:" +
                    " ${areas.count { it is PolygonArea }} polygon areas and" +
                    " ${areas.count { it is PostcodeArea }} postcode areas"
            log(IllegalStateException(message))
        }
        if (areas.count { it is PolygonArea } > 1) {
            val message = "Delivery area has multiple polygon areas: ${areas.count { it is PolygonArea }}"
            log(IllegalStateException(message))
        }
        if (customPolygons.isNotEmpty() && areas.size > 1) {
            log(IllegalStateException("Area has custom polygon and more than 1 area: ${areas.joinToString { it.id }}"))
        }
    }
    fun getDeliveryDetails(location: SelectedLocation): DeliveryDetails? {
        // JTS coordinates take x then y, so longitude goes first. The point is null unless both
        // latitude and longitude are present.
        val point: Point? = location.latitude?.let { latitude ->
            location.longitude?.let { longitude ->
                GeometryFactory().createPoint(Coordinate(longitude, latitude))
            }
        }
        // A subarea or postcode selection whose deliveryAreaId names none of the areas returns
        // null, even if its point lies in a custom polygon.
        if ((location is SelectedLocation.Subarea ||
                    location is SelectedLocation.Postcode) &&
            location.deliveryAreaId !in areas.map { it.id }) {
            return null
        }
        // Custom polygons are checked before areas, so their ranges and minimum order take
        // precedence over the area-wide ones.
        customPolygons?.forEach { polygon ->
            if (point is Point && polygon.contains(point)) {
                // A custom polygon match reports the first area's id, which is why init flags
                // custom polygons alongside several areas; with no areas, first() throws
                // NoSuchElementException.
                val id = areas.first().id
                return DeliveryDetails(id, polygon.ranges, polygon.minimumOrderCost)
            }
        }
        // Areas are tried in list order and the first match wins. Postcodes match by id, and
        // polygons by containing the point.
        areas.forEach { area ->
            when (area) {
                is PostcodeArea -> {
                    if (area.id == location.deliveryAreaId) {
                        return DeliveryDetails(area.id, ranges, minimumOrderCost)
                    }
                }
                is PolygonArea -> {
                    val polygon: Geometry? = area.getPolygon()
                    // A null or invalid polygon, or a location without coordinates, never matches
                    // here.
                    if (polygon != null &&
                        point != null &&
                        polygon.isValid &&
                        polygon.contains(point)
                    ) {
                        return DeliveryDetails(area.id, ranges, minimumOrderCost)
                    }
                }
            }
        }
        return null
    }
}
