/*
 * Drives an address add, edit and delete screen through ConsumerRepository, running each call in
 * viewModelScope after setting screenState to Loading. On success it tracks an event and publishes
 * an AddressResult. On failure it resets screenState to Idle, tracks the failure and emits an
 * AddressEffect. The injected ScreenStateContainer's screenState decides whether a save adds or
 * updates, and is read again on save failure to pick the effect. All tracking goes through
 * trackEvent.
 */
package addressbook.ui.fragment

import address.form.AddressEffect
import address.form.AddressResult
import address.form.DisplayAddress
import address.form.ScreenState
import address.form.ScreenStateContainer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.address.tracking.AddressScreenEvent
import app.address.tracking.AddressScreenTracker
import app.address2.toDestinationAddress
import app.consumer.ConsumerAddNewAddress
import app.consumer.repository.ConsumerRepository
import app.di.provider.AddressScreenState
import app.di.provider.toAddNewAddressRequest
import app.di.provider.toAddedConsumerAddress
import app.di.provider.toUpdatedConsumerAddress
import app.livedata.SingleLiveEvent
import app.result.Result
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import kotlinx.coroutines.launch

/**
 * The class also implements () -> String by delegating to ViewModelTagProvider, so invoking the
 * view model returns its fixed tag.
 */
class AddressFragmentViewModel(
    private val consumerRepository: ConsumerRepository,
    private val addressScreenConfiguration: ScreenStateContainer,
    private val addressScreenTracker: AddressScreenTracker,
) : ViewModel(),
    () -> String by ViewModelTagProvider {

    // Supplies the fixed tag that identifies this view model.
    private object ViewModelTagProvider : () -> String {
        override fun invoke(): String = "AddressFragmentViewModel"
    }

    /**
     * Starts Idle and moves to Loading when a repository call begins. Only the failure paths set
     * it back to Idle; success paths leave it at Loading.
     */
    val screenState = MutableLiveData<AddressScreenState>()
    /**
     * addressResult carries success outcomes and addressEvents carries the effects emitted after
     * failures. Every publication wraps the value in a new SingleLiveEvent.
     */
    val addressResult = MutableLiveData<SingleLiveEvent<AddressResult>>()
    val addressEvents = MutableLiveData<SingleLiveEvent<AddressEffect>>()

    init {
        screenState.value = AddressScreenState.Idle
        // Start is tracked once per view model instance, at construction.
        trackEvent(AddressScreenEvent.Start)
    }

    fun trackEvent(trackingEvent: AddressScreenEvent) {
        addressScreenTracker.track(trackingEvent)
    }

    fun deleteAddress(consumerAddress: ConsumerAddress) {
        viewModelScope.launch {
            showLoadingState()
            // An address without an id cannot be deleted; it is reported as a delete failure,
            // which also returns the screen from Loading to Idle.
            val addressId = consumerAddress.addressId ?: return@launch emitDeleteAddressFailed()
            // A successful delete publishes OnResultCancel rather than a delete-specific result.
            when (consumerRepository.deleteAddress(addressId)) {
                is Result.Error -> emitDeleteAddressFailed()
                is Result.Success -> {
                    trackEvent(AddressScreenEvent.DeleteSucceeded)
                    publishAddressResult(AddressResult.OnResultCancel)
                }
            }
        }
    }

    /**
     * saveAddress does not suspend; doAddNewAddress and doUpdateAddress each launch their own
     * coroutine, so this outer launch only dispatches.
     */
    fun proceedToSaveAddress(displayAddress: DisplayAddress) {
        viewModelScope.launch {
            saveAddress(displayAddress)
        }
    }

    private fun resetScreenState() {
        screenState.value = AddressScreenState.Idle
    }

    private fun doAddNewAddress(displayAddress: DisplayAddress) {
        viewModelScope.launch {
            showLoadingState()
            when (val result = consumerRepository.addNewAddress(displayAddress.toAddNewAddressRequest())) {
                is Result.Error -> emitAddressSaveFailed()
                is Result.Success -> handleAddressSaved(result.value, displayAddress)
            }
        }
    }

    private fun saveAddress(displayAddress: DisplayAddress) {
        // Both Empty and AddAndPrepopulate add a new address. Only Edit updates, using the
        // ConsumerAddress carried by the Edit state as the base.
        when (val screenState = addressScreenConfiguration.screenState) {
            ScreenState.Empty, is ScreenState.AddAndPrepopulate -> doAddNewAddress(displayAddress)
            is ScreenState.Edit -> doUpdateAddress(
                displayAddress = displayAddress,
                consumerAddress = screenState.consumerAddress
            )
        }
    }

    private fun doUpdateAddress(displayAddress: DisplayAddress, consumerAddress: ConsumerAddress) {
        viewModelScope.launch {
            showLoadingState()
            // The form values are converted against the address being edited, so the update
            // request is built from both.
            val updateConsumerAddress = displayAddress.toUpdatedConsumerAddress(
                consumerAddress = consumerAddress
            )

            when (val result = consumerRepository.updateAddress(updateConsumerAddress)) {
                is Result.Error -> emitAddressSaveFailed()
                is Result.Success -> publishUpdatedAddress(result.value)
            }
        }
    }

    private fun handleAddressSaved(
        consumerAddNewAddress: ConsumerAddNewAddress,
        displayAddress: DisplayAddress
    ) {
        trackEvent(AddressScreenEvent.Success)
        // The added address combines the repository's response with the submitted form, then is
        // converted to a destination address for the result.
        publishAddressResult(AddressResult.OnResultAdd(consumerAddNewAddress.toAddedConsumerAddress(displayAddress).toDestinationAddress()))
    }

    private fun emitAddressSaveFailed() {
        resetScreenState()
        trackEvent(AddressScreenEvent.ApiFailure)
        // The failure effect depends on the mode: add flows (Empty, AddAndPrepopulate) get
        // Dismiss, and Edit gets Close. Delete failures go through emitDeleteAddressFailed
        // instead.
        when (addressScreenConfiguration.screenState) {
            ScreenState.Empty, is ScreenState.AddAndPrepopulate -> emitAddressEvent(AddressEffect.Dismiss)
            is ScreenState.Edit -> emitAddressEvent(AddressEffect.Close)
        }
    }

    private fun emitDeleteAddressFailed() {
        resetScreenState()
        trackEvent(AddressScreenEvent.DeleteFailed)
        // A delete failure, including one caused by a missing addressId, emits Confirm whatever
        // the screen mode.
        emitAddressEvent(AddressEffect.Confirm)
    }

    private fun publishUpdatedAddress(consumerAddress: ConsumerAddress) {
        trackEvent(AddressScreenEvent.Success)
        publishAddressResult(AddressResult.OnResultUpdate(consumerAddress.toDestinationAddress()))
    }

    private fun publishAddressResult(resultEvent: AddressResult) {
        addressResult.value = SingleLiveEvent(resultEvent)
    }

    private fun emitAddressEvent(event: AddressEffect) {
        addressEvents.value = SingleLiveEvent(event)
    }

    private fun showLoadingState() {
        screenState.value = AddressScreenState.Loading
    }
}
