/*
 * Data-layer order modes, mapped one to one onto the domain enum.
 */
package com.telvinor.android.data.ordermode.model

enum class OrderModeDataEnum {
    DELIVERY,
    PICKUP,
    DINE_IN
}
