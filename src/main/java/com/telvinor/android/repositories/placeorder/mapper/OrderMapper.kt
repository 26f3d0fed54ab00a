/*
 * Converts a parsed OrderDataModel into a PlaceOrderResultDomainModel, failing with
 * UnmappablePropertyException whenever a field the domain model needs is null. mapToDomain copies
 * the required fields and delegates to getPaymentStatus. That method uses the chosen payment
 * method id and the order flags to pick Google Pay verification, a completed recurring payment, an
 * online payment or plain completion.
 */
package com.telvinor.android.repositories.placeorder.mapper

import com.telvinor.android.domain.placeorder.PaymentStatusDomainModel
import com.telvinor.android.repositories.placeorder.data.OrderDataModel
import com.telvinor.android.repository.placeorder.GooglePayRequestDomainModel
import com.telvinor.android.repository.placeorder.PlaceOrderResultDomainModel
import javax.inject.Inject

class OrderMapper @Inject constructor() {

    /**
     * Arguments are evaluated in order, so the first null field among them decides which property
     * name the exception carries.
     */
    @Throws(UnmappablePropertyException::class)
    fun mapToDomain(
        data: OrderDataModel,
        paymentMethodId: String,
        googlePayRequestData: GooglePayRequestDomainModel?
    ) = PlaceOrderResultDomainModel(
        orderNumber = data.orderNumber ?: throw UnmappablePropertyException(PROPERTY_ORDER_NUMBER),
        orderInformation = data.orderInformation ?: throw UnmappablePropertyException(PROPERTY_ORDER_INFORMATION),
        foodTrackerUrl = data.foodTrackerUrl ?: throw UnmappablePropertyException(PROPERTY_FOODTRACKER_URL),
        foodTrackerShareUrl = data.foodTrackerShareUrl ?: throw UnmappablePropertyException(PROPERTY_FOODTRACKER_SHARE_URL),
        clientId = data.clientId ?: throw UnmappablePropertyException(PROPERTY_CLIENT_ID),
        adjustClientId = data.adjustClientId ?: throw UnmappablePropertyException(PROPERTY_ADJUST_CLIENT_ID),
        paymentStatus = getPaymentStatus(data, paymentMethodId, googlePayRequestData)
    )

    @Throws(UnmappablePropertyException::class)
    private fun getPaymentStatus(
        data: OrderDataModel,
        paymentMethodId: String,
        googlePayRequestData: GooglePayRequestDomainModel?
    ): PaymentStatusDomainModel {
        // Only the exact text "1" counts; null, "0" or any other value means no successful
        // recurring payment.
        val recurringPaymentWasSuccessful = data.recurringPaymentSuccessful == "1"
        val orderNumber = data.orderNumber ?: throw UnmappablePropertyException(PROPERTY_ORDER_NUMBER)
        // Branch order matters: a method id of "30" goes to Google Pay verification even when the
        // recurring flag is "1".
        return when {
            // payment method id of Google Pay
            paymentMethodId == "30" -> {
                val paymentId = data.invoiceKey ?: throw UnmappablePropertyException(PROPERTY_PAYMENT_ID)
                // A null googlePayRequestData throws IllegalArgumentException from requireNotNull,
                // not UnmappablePropertyException.
                requireNotNull(googlePayRequestData) { "GooglePayRequestData is required for GPay" }
                PaymentStatusDomainModel.GooglePayVerificationRequired(
                    paymentId = paymentId,
                    googlePayRequestData = googlePayRequestData,
                    orderNumber = orderNumber
                )
            }

            recurringPaymentWasSuccessful -> PaymentStatusDomainModel.PaymentCompleted(
                paymentType = paymentMethodId,
                isRecurring = true,
                orderNumber = orderNumber
            )

            else -> {
                // With a paymentUrl present, invoiceKey is mandatory; with no paymentUrl this is
                // null and the order counts as completed. For example, pi set, psi "abc" and ext
                // "1" give OnlinePaymentRequired with paymentId "abc" and externalPayment true.
                val onlinePaymentRequired = data.paymentUrl?.let {
                    data.invoiceKey?.let { invoiceKey ->
                        val isExternal = data.externalPayment == "1"
                        PaymentStatusDomainModel.OnlinePaymentRequired(
                            paymentType = paymentMethodId,
                            paymentId = invoiceKey,
                            paymentUrl = it,
                            externalPayment = isExternal,
                            orderNumber = orderNumber
                        )
                    } ?: throw UnmappablePropertyException(PROPERTY_PAYMENT_ID)
                }

                onlinePaymentRequired ?: PaymentStatusDomainModel.PaymentCompleted(paymentMethodId, false, orderNumber)
            }
        }
    }

    /**
     * propertyName tells callers which field was missing, and the message reads, for example,
     * "could not map property orderNumber".
     */
    class UnmappablePropertyException(val propertyName: String) : Exception("could not map property $propertyName")

    companion object {
        const val PROPERTY_ORDER_NUMBER = "orderNumber"
        const val PROPERTY_PAYMENT_ID = "paymentId"
        const val PROPERTY_ORDER_INFORMATION = "orderInformation"
        const val PROPERTY_FOODTRACKER_URL = "foodTrackerUrl"
        const val PROPERTY_FOODTRACKER_SHARE_URL = "foodTrackerShareUrl"
        const val PROPERTY_CLIENT_ID = "clientId"
        const val PROPERTY_ADJUST_CLIENT_ID = "adjustClientId"
    }
}
