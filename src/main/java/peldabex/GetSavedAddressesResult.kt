package peldabex

import com.renvalio.consumer.api.repository.model.ConsumerAddress

/**
 * The result from getting saved addresses
 *
 * @property savedAddresses a list of saved addresses
 * @property isLastSelectedItemSaved true if the last selected item was in the saved addresses, false otherwise
 */
data class GetSavedAddressesResult(
    val savedAddresses: List<ConsumerAddress>,
    val isLastSelectedItemSaved: Boolean
)
