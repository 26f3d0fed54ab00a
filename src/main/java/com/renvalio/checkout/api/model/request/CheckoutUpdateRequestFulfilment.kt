package com.renvalio.checkout.api.model.request

import com.renvalio.checkout.api.model.response.CheckoutLocation
import com.renvalio.checkout.api.model.response.Table
import com.renvalio.checkout.api.model.response.Time
import kotlinx.serialization.Serializable

/** The value of an "add /fulfilment" checkout patch: when, where and at which table. */
@Serializable
data class CheckoutUpdateRequestFulfilment(
    val time: Time,
    val location: CheckoutLocation?,
    val table: Table?
) : CheckoutUpdateRequestValue()
