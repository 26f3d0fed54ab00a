/*
 * Named outcome codes 0 to 5. getValue decodes an int code into one of these constants.
 */
package com.telvinor.android.repositories.enums

enum class PolygonStatus {
    NO_POLYGON(0),
    DELIVERY(1),
    NO_DELIVERY(2),
    NO_COORDINATES(3),
    DIFFERENT_ID(4),
    UNKNOWN_ERROR(5);

    var type = 0

    private constructor() {

    }

    private constructor(type: Int) {
        this.type = type
    }

    private fun compare(type: Int): Boolean {
        return this.type == type
    }

    companion object {

        /**
         * Unknown codes such as 6 fall back to NO_POLYGON, the same result as code 0.
         */
        @JvmStatic
        fun getValue(id: Int): PolygonStatus {
            for (status in PolygonStatus.values()) {
                if (status.compare(id)) {
                    return status
                }
            }
            println("Value not found, use default")
            return NO_POLYGON
        }

    }
}
