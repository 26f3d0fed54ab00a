/*
 * Starting state of the address form: empty, prepopulated from known text, or editing an existing
 * ConsumerAddress.
 */
package address.form

import com.renvalio.consumer.api.repository.model.ConsumerAddress

sealed class ScreenState {
    object Empty : ScreenState()

    /**
     * Only postCode is required; every other field may stay null when unknown.
     */
    data class AddAndPrepopulate(
        val addressLine1: String? = null,
        val addressLine2: String? = null,
        val addressLine3: String? = null,
        val addressLine4: String? = null,
        val city: String? = null,
        val postCode: String,
        val entrance: String? = null,
        val floor: String? = null,
        val door: String? = null,
        val companyName: String? = null,
    ) : ScreenState()

    data class Edit(val consumerAddress: ConsumerAddress) : ScreenState()
}
