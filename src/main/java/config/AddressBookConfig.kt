package config

import addressbookmodel.SelectionMode
import com.renvalio.consumer.api.repository.model.ConsumerAddress

/** How the address book was opened: whether an address can be chosen, and which one is the default. */
class AddressBookConfig(
    val selectionMode: SelectionMode,
    val defaultAddress: ConsumerAddress?,
)
