/*
 * Maps lowercase partner-type strings to partner kinds, falling back to restaurant.
 */
package com.telvinor.android.domain.config.model

enum class PartnerType (var type: String){
    GROCERY("grocery"),
    RESTAURANT("restaurant");

    private fun compare(i: String): Boolean {
        return this.type == i
    }

    companion object {
        /**
         * Unknown or differently cased strings, such as "Grocery", print a message and resolve to
         * RESTAURANT.
         */
        @JvmStatic
        fun getValue(id: String): PartnerType {
            for (i in values()) {
                if (i.compare(id)) return i
            }
            println("Value not found, use default")
            return RESTAURANT
        }
    }
}
