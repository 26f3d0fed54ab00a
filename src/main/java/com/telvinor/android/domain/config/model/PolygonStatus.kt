/*
 * Maps integer codes 0 to 5 to polygon status values, and treats any unknown code as no polygon.
 */
package com.telvinor.android.domain.config.model

enum class PolygonStatus (var type: Int){
    NO_POLYGON(0),
    POLYGON_DELIVERY(1),
    POLYGON_NO_DELIVERY(2),
    POLYGON_NO_COORDINATES(3),
    POLYGON_DIFFERENT_ID(4),
    UNKNOWN_ERROR(5);

    private fun compare(i: Int): Boolean {
        return this.type == i
    }

    companion object {
        /**
         * Scans values() in order. A code outside 0..5, such as -1 or 6, prints a message and
         * returns NO_POLYGON, the same result as code 0.
         */
        @JvmStatic
        fun getValue(id: Int): PolygonStatus {
            for (i in values()) {
                if (i.compare(id)) return i
            }
            println("Value not found, use default")
            return NO_POLYGON
        }
    }
}
