/*
 * Drives the address book screen. On creation it loads the consumer's addresses into addresses, as
 * Loading and then Success or Error, and records a Viewed tracking event. User actions become
 * SingleLiveEvent wrappers on events, which the screen observes to edit, add or select an address.
 * The config decides whether a click selects an address and which address is flagged as the
 * default.
 */
package addressbook

import app.di.provider.AddressBookActivityEvent
import app.di.provider.AddressBookUiState
import addressbookmodel.SelectionMode
import common.exhaustive
import app.address2.toDestinationAddress
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.navigation.destinations.addressbook.AddressDestination
import config.AddressBookConfig
import app.consumer.repository.ConsumerRepository
import app.crashlog.logLazily
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import tracking.AddressBookTracker
import tracking.AddressBookTrackingEvent

/**
 * Also implements () -> String by delegating to a lambda that returns the fixed class name.
 */
class AddressBookFragmentViewModel(
    private val consumerRepository: ConsumerRepository,
    private val addressBookTracker: AddressBookTracker,
    private val addressBookConfig: AddressBookConfig
) : ViewModel(), () -> String by { "AddressBookFragmentViewModel" } {

    private val addressesLiveData = MutableLiveData<AddressBookUiState<List<ConsumerAddress>>>()
    private val eventsLiveData = MutableLiveData<SingleLiveEvent<AddressBookActivityEvent>>()

    val addresses: LiveData<AddressBookUiState<List<ConsumerAddress>>> = addressesLiveData
    val events: LiveData<SingleLiveEvent<AddressBookActivityEvent>> = eventsLiveData

    // Runs once per ViewModel instance, so a configuration change that keeps the ViewModel does
    // not reload or re-track.
    init {
        fetchAddresses()
        trackEvent(AddressBookTrackingEvent.Viewed)
    }

    // With no configured default the list is returned unchanged; otherwise every address's
    // isDefault is set from an id match, overriding the repository's flag. For example, ids 1, 2,
    // 3 with default id 2 give false, true, false.
    private fun List<ConsumerAddress>.markDefaultAddress(
        initialDefaultAddress: ConsumerAddress?
    ): List<ConsumerAddress> {
        return initialDefaultAddress?.let { defaultAddress ->
            map { address -> address.copy(isDefault = address.addressId == defaultAddress.addressId) }
        } ?: this
    }

    fun onAddressEdited(address: ConsumerAddress) {
        postEvent(AddressBookActivityEvent.EditAddress(address))
    }

    fun onAddressClicked(consumerAddress: ConsumerAddress) {
        // In NotSelectable mode a click posts no event, so the screen stays open.
        when (addressBookConfig.selectionMode) {
            SelectionMode.Selectable -> {
                postEvent(
                    AddressBookActivityEvent.Selected(
                        consumerAddress.toDestinationAddress(),
                        AddressDestination.AddressAction.SELECT
                    )
                )
            }
            SelectionMode.NotSelectable -> {
                logLazily { "We don't want to leave this screen if the user clicks an address" }
            }
        }.exhaustive
    }

    fun fetchAddresses() {
        viewModelScope.launch {
            // Setting value directly relies on viewModelScope running on the main thread.
            addressesLiveData.value = AddressBookUiState.Loading
            // The repository's error value is kept here but dropped below, because the UI state
            // only signals Error.
            val addressesResult = when (val result = consumerRepository.getAddresses()) {
                is Result2.Success ->
                    result.value.addresses.markDefaultAddress(addressBookConfig.defaultAddress).asSuccess()
                is Result2.Error -> result.value.asError()
            }
            when (addressesResult) {
                is Result2.Error -> addressesLiveData.value = AddressBookUiState.Error
                is Result2.Success -> addressesLiveData.value = AddressBookUiState.Success(addressesResult.value)
            }
        }
    }

    fun onAddAddressClicked() {
        postEvent(AddressBookActivityEvent.AddAddress)
    }

    fun notifyEmptyState() {
        // Only a loaded, empty list counts as empty; Loading, Error or no state yet all report
        // false.
        val isEmpty = when (val addressesState = addressesLiveData.value) {
            is AddressBookUiState.Success -> addressesState.value.isEmpty()
            else -> false
        }
        postEvent(AddressBookActivityEvent.NoSelectableAddress(isEmpty))
    }

    private fun postEvent(event: AddressBookActivityEvent) {
        // This uses setValue, so it must be called on the main thread.
        eventsLiveData.value = SingleLiveEvent(event)
    }

    private fun trackEvent(trackingEvent: AddressBookTrackingEvent) {
        addressBookTracker.track(trackingEvent)
    }
}
