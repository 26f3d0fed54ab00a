/*
 * Holds basket identifiers, service type and totals, parcelled by generated Parcelize code and
 * serializable with kotlinx; omitted totals and count default to zero.
 */
package com.privomex.assistant.sdk.status

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ClientBasketInfo(
    val basketId: String,
    val restaurantSeoName: String,
    val menuGroupId: String,
    val serviceType: String,
    val total: Double = 0.0,
    val subTotal: Double = 0.0,
    val itemCount: Int = 0
) : Parcelable
