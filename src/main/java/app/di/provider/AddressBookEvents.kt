package app.di.provider

import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.navigation.destinations.addressbook.AddressDestination

/** What the address book list shows: loading, the loaded value, or a failed load. */
sealed class AddressBookUiState<out T> {
    object Loading : AddressBookUiState<Nothing>()
    object Error : AddressBookUiState<Nothing>()
    data class Success<out T>(val value: T) : AddressBookUiState<T>()
}

/** What the address book fragment does next, as its view model decides. */
sealed class AddressBookActivityEvent {
    /** An address was chosen: it goes back to the caller with [action]. */
    data class Selected(
        val address: AddressDestination.Address,
        val action: AddressDestination.AddressAction,
    ) : AddressBookActivityEvent()

    data class EditAddress(val address: ConsumerAddress) : AddressBookActivityEvent()

    object AddAddress : AddressBookActivityEvent()

    /** The screen closes without a choice; [address] tells the caller that no address is left to choose. */
    data class NoSelectableAddress(val address: Boolean) : AddressBookActivityEvent()
}

/** Events for the address book fragment from its activity. */
sealed class AddressBookFragmentEvent {
    object FetchAddresses : AddressBookFragmentEvent()
    object NotifyEmptyState : AddressBookFragmentEvent()

    /** Back from the address book screen; handled as [NotifyEmptyState]. */
    object NavigateBack : AddressBookFragmentEvent()
}
