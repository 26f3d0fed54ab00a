package com.telvinor.android.core.checkoutformdetails

import com.telvinor.android.domain.checkoutformdetails.CheckoutFormDetails

/**
 * Validate if the checkout form details change.
 */
interface CheckoutFormDetailsChangeUseCase {

    /**
     * Returns the current form details, which can serve as the initialData for a later change
     * check.
     */
    suspend fun fetch(): CheckoutFormDetails

    /**
     * Check whether the form has been changed compare to [initialData].
     */
    suspend fun hasCheckoutFormDetailsChanged(initialData: CheckoutFormDetails): Boolean
}
