/*
 * Delivery modes, each carrying a numeric code. Gson maps the JSON strings "1" to "3" onto
 * constants through @SerializedName, while getValue maps an int to a constant by comparing it with
 * type.
 */
package com.telvinor.android.repositories.enums

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class DeliveryType: Serializable {
    @SerializedName("1")
    DELIVERY(1),

    @SerializedName("2")
    DELIVERY_AND_PICKUP(2),

    @SerializedName("3")
    PICKUP(3);

    private constructor()

    var type = 0
        set(type) {
            field = type
        }

    private constructor(type: Int) {
        this.type = type
    }

    private fun compare(mType: Int): Boolean {
        return this.type == mType
    }

    companion object {

        /**
         * Scans values() in declaration order. An unknown id, such as 0 or 4, prints a notice and
         * returns DELIVERY_AND_PICKUP instead of failing.
         */
        @JvmStatic
        fun getValue(id: Int): DeliveryType {
            for (delType in DeliveryType.values()) {
                if (delType.compare(id)) {
                    return delType
                }
            }
            println("Value not found, use default")
            return DELIVERY_AND_PICKUP
        }

    }
}
