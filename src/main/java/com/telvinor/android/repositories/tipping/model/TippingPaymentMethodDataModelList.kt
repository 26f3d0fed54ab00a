package com.telvinor.android.repositories.tipping.model

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/** The "tippingpaymentmethods" reply. */
@Root(name = "paymentmethods", strict = false)
class TippingPaymentMethodDataModelList : RequestResult() {
    @field:ElementList(entry = "paymentmethod", inline = true, required = false)
    var paymentMethods: List<TippingPaymentMethodDataModel>? = null
}
