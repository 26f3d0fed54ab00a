package com.telvinor.android.repositories.recurringpayment.model

import com.telvinor.android.repositories.shared.request.result.RequestResult
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Web service reply to "recurringpayments get": the ids of the payment methods with a stored
 * recurring payment, and those of them that need the user to authenticate again.
 */
@Root(name = "av", strict = false)
class RecurringPaymentData : RequestResult() {

    @field:ElementList(name = "apm", entry = "pm", required = false)
    var availablePaymentMethodIds: MutableList<String> = mutableListOf()

    @field:ElementList(name = "arpm", entry = "pm", required = false)
    var authenticationRequiredPaymentMethodIds: MutableList<String> = mutableListOf()
}
