/*
 * Builds the checkout form card model, choosing the description it shows from the form's validity
 * and passing the order mode and validity flag through unchanged.
 */
package com.telvinor.android.checkout.overview.uimapper

import com.telvinor.android.checkout.overview.FormCardUiModel
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.ordermode.OrderMode
import javax.inject.Inject

class CheckoutFormUiMapper @Inject constructor() {

    fun mapToUiModel(formDescription: String, orderMode: OrderMode, valid: Boolean): FormCardUiModel {
        // An invalid form always shows the personal-details error text, and formDescription is
        // dropped even when it is non-empty.
        val description =
            if (!valid) {
                TextProvider.get(
                    "checkout2",
                    "checkout_overview",
                    "error_personal_details",
                )
            } else {
                formDescription
            }

        return FormCardUiModel(
            description,
            orderMode,
            valid,
        )
    }
}
