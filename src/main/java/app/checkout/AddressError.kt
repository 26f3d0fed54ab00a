/*
 * Models the ways a consumer address can fail checkout checks.
 */
package app.checkout

import com.renvalio.consumer.api.repository.model.ConsumerAddress

/**
 * Sealed, so a when over these cases must cover all four; each data class overrides address so it
 * counts in equals and hashCode.
 */
sealed class AddressError(open val address: ConsumerAddress) {
    data class MissingLine1(override val address: ConsumerAddress) :
        AddressError(address)

    data class MissingCity(override val address: ConsumerAddress) :
        AddressError(address)

    data class MissingBoth(override val address: ConsumerAddress) :
        AddressError(address)

    data class MissingOrInvalidZipcode(override val address: ConsumerAddress) :
        AddressError(address)
}
