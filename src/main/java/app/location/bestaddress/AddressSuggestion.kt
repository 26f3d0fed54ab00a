package app.location.bestaddress

import com.renvalio.consumer.api.repository.model.ConsumerAddress

/**
 * Picks the saved address that best fits the most recent search, and records the
 * address the user went on to select in that search.
 */
interface AddressSuggestion {

    /**
     * Stores [address] in the most recent search, if there is one, as a saved-address
     * search with the address id as the last used delivery address.
     */
    suspend fun updateLastSelectedAddress(address: ConsumerAddress)

    /**
     * Finds and returns the best matching address from [addresses] for the most
     * recent search. Returns null when [addresses] is empty or nothing matches.
     */
    suspend fun pickBestAddress(addresses: List<ConsumerAddress>): ConsumerAddress?
}
