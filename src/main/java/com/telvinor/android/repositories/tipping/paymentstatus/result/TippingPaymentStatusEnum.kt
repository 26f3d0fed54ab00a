/*
 * Maps the status strings used for tip payments to enum constants; note that FAILED pairs with the
 * text failure.
 */
package com.telvinor.android.repositories.tipping.paymentstatus.result

enum class TippingPaymentStatusEnum(val status: String) {
    NEW("new"),
    OPEN("open"),
    PENDING("pending"),
    FAILED("failure"),
    CANCELLED("cancelled"),
    SUCCESS("success");

    companion object {
        @JvmStatic
        fun getStatus(status: String) = values().find { it.status == status }
    }
}
