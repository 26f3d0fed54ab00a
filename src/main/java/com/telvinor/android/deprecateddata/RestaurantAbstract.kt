/*
 * Defines a deprecated Serializable abstract base whose only content is a nested PolygonStatus
 * enum, with a static converter from the domain config PolygonStatus. Each named domain constant
 * maps to its same-named value here.
 */
package com.telvinor.android.deprecateddata

import java.io.Serializable

@Deprecated("Delete after the Favourites migration to Room")
abstract class RestaurantAbstract : Serializable {
    enum class PolygonStatus {
        NO_POLYGON,
        POLYGON_DELIVERY,
        POLYGON_NO_DELIVERY,
        POLYGON_NO_COORDINATES,
        POLYGON_DIFFERENT_ID,
        UNKNOWN_ERROR;

        companion object {
            @JvmStatic
            fun convertPolygonStatus(status: com.telvinor.android.domain.config.model.PolygonStatus): PolygonStatus {
                // Any domain constant not listed, including ones added later, falls to
                // UNKNOWN_ERROR, and the else branch means no compile error flags it.
                return when (status) {
                    com.telvinor.android.domain.config.model.PolygonStatus.NO_POLYGON -> NO_POLYGON
                    com.telvinor.android.domain.config.model.PolygonStatus.POLYGON_DELIVERY -> POLYGON_DELIVERY
                    com.telvinor.android.domain.config.model.PolygonStatus.POLYGON_NO_DELIVERY -> POLYGON_NO_DELIVERY
                    com.telvinor.android.domain.config.model.PolygonStatus.POLYGON_NO_COORDINATES -> POLYGON_NO_COORDINATES
                    com.telvinor.android.domain.config.model.PolygonStatus.POLYGON_DIFFERENT_ID -> POLYGON_DIFFERENT_ID
                    else -> UNKNOWN_ERROR
                }
            }
        }
    }
}
