/*
 * Turns a checkout error kind into its localized message, read from the checkout2 text group.
 */
package com.telvinor.android.analytics

import com.telvinor.android.common.TextProvider

import javax.inject.Inject

class AnalyticsCheckoutCardErrorMessageMapper @Inject constructor() {

    fun mapToErrorMessage(error: ErrorType): String {
        // The when covers every ErrorType with no else branch, so adding a constant to ErrorType
        // will not compile until it gets a message here.
        return when (error) {
            ErrorType.FORM -> TextProvider.get("checkout2", "checkout_overview", "error_personal_details")
            ErrorType.DELIVERY_TIME -> TextProvider.get("checkout2", "time_selection", "time_not_set_delivery")
            ErrorType.PICKUP_TIME -> TextProvider.get("checkout2", "time_selection", "time_not_set_pickup")
        }
    }

    enum class ErrorType {
        FORM,
        DELIVERY_TIME,
        PICKUP_TIME
    }
}
