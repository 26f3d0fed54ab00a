package checkout.customerdetails.mapper

import checkout.features.CheckoutFeatures

class IdVerificationFlagProvider(
    private val checkoutFeatures: CheckoutFeatures,
) {
    /**
     * Returns "true" only when verification is required and approved age verification is enabled;
     * otherwise null, never "false".
     */
    fun idVerificationValue(isIdVerificationRequired: Boolean): String? =
        if (isIdVerificationRequired && checkoutFeatures.isApprovedAgeVerificationEnabled()) {
            "true"
        } else {
            null
        }

    companion object
}
