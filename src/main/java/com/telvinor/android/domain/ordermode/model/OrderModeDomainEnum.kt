/*
 * Names the three order modes used at domain level, with no combined delivery-and-pickup value.
 */
package com.telvinor.android.domain.ordermode.model

enum class OrderModeDomainEnum {
    DELIVERY,
    PICKUP,
    DINE_IN
}
