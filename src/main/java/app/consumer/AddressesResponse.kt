package app.consumer

import com.renvalio.consumer.api.repository.model.ConsumerAddress

/**
 * The consumer's saved addresses, as the consumer service lists them.
 */
data class AddressesResponse(val addresses: List<ConsumerAddress>)
