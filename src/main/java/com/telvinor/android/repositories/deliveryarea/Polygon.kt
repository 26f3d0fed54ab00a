package com.telvinor.android.repositories.deliveryarea

import com.telvinor.android.common.logs.TakeawayLog
import org.locationtech.jts.geom.Geometry
import org.locationtech.jts.geom.Point
import org.locationtech.jts.io.WKTReader
import java.io.Serializable
import java.math.BigDecimal

/**
 * Delivery area polygon.
 * The polygon is defined by a Well Known Text,
 * containing a [org.locationtech.jts.geom.Geometry]
 * WKT valid string. They are lazily loaded to avoid
 * serialization issues
 * @property polygonString the well-known-text (WKT) representation of the polygon
 * @property minimumOrderCost the minimum order cost
 */
class Polygon(
    private val polygonString: String,
    val ranges: List<DeliveryCostRange>,
    val minimumOrderCost: BigDecimal
) : Serializable {

    /**
     * Transient, so the parsed geometry is not serialized; it is rebuilt from polygonString on
     * first access.
     */
    @Transient
    private var _polygon: Geometry? = null

    val polygon: Geometry?
        get() {
            if (_polygon != null) {
                return _polygon!!
            }

            // A parse failure is logged and returns null, leaving _polygon unset so every later
            // access tries to parse again.
            return try {
                val wkt = WKTReader()
                _polygon = wkt.read(polygonString)
                _polygon
            } catch (e: Exception) {
                TakeawayLog.log(Throwable("Invalid polygon area"))
                null
            }
        }

    /**
     * A missing, unparsable or invalid geometry never contains any point.
     */
    operator fun contains(point: Point): Boolean {
        polygon?.let { polygon ->
            return if (!polygon.isValid) false else point.within(polygon)
        }

        return false
    }
}
