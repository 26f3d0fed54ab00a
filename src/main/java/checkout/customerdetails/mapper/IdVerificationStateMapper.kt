/*
 * Recomputes the ID-verification requirement by copying the existing state and changing only
 * isIdVerificationRequired. It is true only when the order has flagged items, ID is not already
 * verified, and approved age verification is enabled.
 */
package checkout.customerdetails.mapper

import javax.inject.Inject
import app.checkout.model2.hasFlaggedItems
import checkout.features.CheckoutFeatures
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import com.renvalio.checkout.customerdetails.model.IdVerificationState

class IdVerificationStateMapper @Inject constructor(
    private val checkoutFeatures: CheckoutFeatures,
) {
    /**
     * The && checks short-circuit, so the feature flag is queried only when the first two
     * conditions pass.
     */
    fun buildIdVerificationState(
        displayCustomerDetails: DisplayCustomerDetails,
        hasIdAlreadyVerified: Boolean
    ): IdVerificationState =
        displayCustomerDetails.idVerificationState.copy(
            isIdVerificationRequired = displayCustomerDetails.hasFlaggedItems()
                && !hasIdAlreadyVerified
                && checkoutFeatures.isApprovedAgeVerificationEnabled()
        )
}
