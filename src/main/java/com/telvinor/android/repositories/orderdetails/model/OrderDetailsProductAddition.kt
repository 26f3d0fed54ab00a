/*
 * Holds one priced addition chosen for an ordered product, and can be written to a Parcel.
 */
package com.telvinor.android.repositories.orderdetails.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class OrderDetailsProductAddition(
    val additionId: String,
    val name: String,
    val price: BigDecimal
) : Parcelable
