/*
 * Either shows delivery, with a free option, a paid-option flag and a fee, or hides it; @Parcelize
 * generates the parceling for both variants.
 */
package com.renvalio.checkout.customerdetails.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface DeliveryOptions : Parcelable {

    @Parcelize
    data class Display(
        val freeDeliveryOption: FreeDeliveryOption,
        val isPaidDeliveryOptionShown: Boolean,
        val deliveryFee: Double
    ) : DeliveryOptions

    @Parcelize
    data object Hide : DeliveryOptions
}
