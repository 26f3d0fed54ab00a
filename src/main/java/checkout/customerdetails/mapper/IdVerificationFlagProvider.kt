/*
 * Gives the string "true" only when ID verification is required and approved age verification is
 * enabled; otherwise it returns null.
 */
package checkout.customerdetails.mapper

import javax.inject.Inject
import checkout.features.CheckoutFeatures

class IdVerificationFlagProvider @Inject constructor(
    private val checkoutFeatures: CheckoutFeatures,
) {
    fun idVerificationValue(isIdVerificationRequired: Boolean): String? =
        if (isIdVerificationRequired && checkoutFeatures.isApprovedAgeVerificationEnabled()) {
            "true"
        } else {
            null
        }

    companion object
}
