/*
 * Closed set of service fee shapes, each parcelable through Parcelize: no fee, a fixed amount, or
 * a percentage with minimum and maximum amounts.
 */
package com.renvalio.menu.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ServiceFeeType : Parcelable {
    @Parcelize
    object None : ServiceFeeType()

    @Parcelize
    data class Fixed(val amount: Double) : ServiceFeeType()

    @Parcelize
    data class Percentage(
        val minAmount: Double,
        val maxAmount: Double,
        val percent: Double
    ) : ServiceFeeType()
}
