/*
 * An Area that lazily parses its optional WKT string into a JTS Geometry and keeps it; a parse
 * failure is logged with the id and yields null.
 */
package com.telvinor.android.repositories.deliveryarea

import com.telvinor.android.common.logs.TakeawayLog
import org.locationtech.jts.geom.Geometry
import org.locationtech.jts.io.WKTReader

data class PolygonArea(
        override val id: String,
        val polygonString: String? = null
) : Area() {

    @Transient
    private var _polygon: Geometry? = null

    fun getPolygon(): Geometry? {
        _polygon?.let { return it }

        return try {
            // A null polygonString leaves _polygon null, so getPolygon returns null without
            // logging.
            polygonString?.let { _polygon = WKTReader().read(it) }
            _polygon
        } catch (e: Exception) {
            TakeawayLog.log(Throwable("$id has invalid polygon area"))
            null
        }
    }
}
