package com.telvinor.android.domain.checkoutformdetails

import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryNote
import com.telvinor.android.domain.checkoutform.personaldetails.PersonalDetails

/**
 * The form details user filled for placing an order
 */
data class CheckoutFormDetails(
    val personalDetails: PersonalDetails?,
    val deliveryAddress: DeliveryAddress?,
    val deliveryNote: DeliveryNote?
)
