/*
 * Binds the "da" delivery-area XML element to fields through Simple XML and exposes them as
 * repository delivery cost ranges and polygons. Parsing fills the raw backing lists. The ranges
 * and customPolygons getters convert them on every read through the shared private mapper, so
 * nothing is cached.
 */
package com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout

import com.telvinor.android.repositories.deliveryarea.DeliveryCostRange
import com.telvinor.android.repositories.deliveryarea.Polygon
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.DeliveryCostRange as DeliveryCostRangeLegacy
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import java.math.BigDecimal
import java.util.ArrayList

@Root(name = "da", strict = false)
class DeliveryAreasLegacy {

    /**
     * Stays zero when "ma" is absent, because the element is optional.
     */
    @field:Element(name = "ma", required = false)
    var minAmount: BigDecimal = BigDecimal.ZERO

    /**
     * Inline list: repeated "co" entries sit directly under "da" with no wrapper element, and
     * absent entries leave the list empty.
     */
    @field:ElementList(entry = "co", inline = true, required = false)
    internal var rangesData: List<DeliveryCostRangeLegacy> = ArrayList()

    @field:ElementList(entry = "pls", inline = true, required = false)
    internal var customPolygonsData: List<PolygonLegacy>? = null

    val ranges: List<DeliveryCostRange>
        get() = rangesData.parseDeliveryCost()

    /**
     * Yields null rather than an empty list when no entry has both "pl" and "pco"; for example,
     * two "pls" entries that both lack "pl" give null.
     */
    val customPolygons: List<Polygon>?
        get() = customPolygonsData
            ?.mapNotNull { // this also filters out null values
                // A lateinit field is left unset when its element is missing, and reading it
                // throws, so the throw becomes null and the polygon is dropped.
                val polygonString = try { it.polygonString } catch (e: UninitializedPropertyAccessException) { null }
                val ranges = try { it.ranges } catch (e: UninitializedPropertyAccessException) { null }
                val minAmount = it.minAmount
                if (polygonString == null || ranges == null || minAmount == null) {
                    null
                } else {
                    Polygon(polygonString, ranges.parseDeliveryCost(), minAmount)
                }
            }
            ?.takeIf { it.isNotEmpty() }

    @field:Element(name = "pc", required = false)
    var areaTypesLegacy: AreaTypesLegacy? = null

    class AreaTypesLegacy {
        @field:ElementList(entry = "pp", inline = true, required = false)
        var postcodeAreas: List<String> = ArrayList()

        @field:ElementList(entry = "ppg", inline = true, required = false)
        var polygonAreas: List<PolygonAreasLegacy> = ArrayList()
    }

    class PolygonLegacy {
        @field:Element(name = "pl", required = false)
        lateinit var polygonString: String

        @field:ElementList(entry = "pco", inline = true, required = false)
        lateinit var ranges: List<DeliveryCostRangeLegacy>

        @field:Element(name = "pma", required = false)
        var minAmount: BigDecimal = BigDecimal.ZERO
    }

    /**
     * Copies from, to and cost one to one, keeping the order and count of the entries.
     */
    private fun List<DeliveryCostRangeLegacy>.parseDeliveryCost(): List<DeliveryCostRange> =
        this.map {
            DeliveryCostRange(
                it.from,
                it.to,
                it.cost
            )
        }
}
