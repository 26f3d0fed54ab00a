/*
 * Drives an address-book screen: at construction it attaches the list adapter and wires three
 * buttons, then `updateUiState` switches the root flipper between loading, list, empty and error
 * pages. Taps on the add, retry and row controls are passed on to `PresenterListener`. Row taps
 * arrive through the `AddressCallback` this class implements for the adapter.
 */
package com.renvalio.addressbook.ui.addressbook.fragment

import address.form.AddressFields
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.addressbook.binding.AddressBookBinding
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import app.di.provider.AddressBookUiState

class AddressBookPresenter(
    private val binding: AddressBookBinding,
    private val viewsConfiguration: AddressFields,
    private val callback: PresenterListener,
) : AddressBookAdapter.AddressCallback {

    /**
     * Assigned in `setupRecyclerView` from `init`, so it is set before any public method can run.
     */
    private lateinit var addressAdapter: AddressBookAdapter

    init {
        setupRecyclerView()
        // Both add buttons, one on the list page and one on the empty page, lead to the same
        // `onAddAddress` call.
        binding.buttonAddNewAddressList.setOnClickListener {
            onFirstButtonClick(it)
        }
        binding.buttonAddNewAddressEmpty.setOnClickListener {
            onSecondButtonClick(it)
        }
        binding.errorPane.errorPaneButtonRetry.setOnClickListener {
            onRetryButtonClick(it)
        }
    }

    private fun onFirstButtonClick(view: View?) {
        callback.onAddAddress()
    }

    private fun onSecondButtonClick(view: View?) {
        callback.onAddAddress()
    }

    private fun onRetryButtonClick(view: View?) {
        callback.onFetchAddresses()
    }

    /**
     * An empty `Success` list shows the empty page and submits nothing, so the adapter keeps the
     * last list it was given.
     */
    private fun updateAddressList(addressList: List<ConsumerAddress>) {
        if (addressList.isEmpty()) {
            showEmptyState()
        } else {
            showAddressList(addressList)
        }
    }

    private fun setupRecyclerView() {
        addressAdapter = AddressBookAdapter(this, viewsConfiguration)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(binding.root.context)
            adapter = addressAdapter
        }
    }

    private fun showAddressList(addressList: List<ConsumerAddress>?) {
        // flipper page 1: address list
        binding.root.displayedChild = 1
        // `submitList` receives the same list the `Success` state carried.
        addressAdapter.submitList(addressList)
    }

    private fun showEmptyState() {
        // flipper page 2: empty list
        binding.root.displayedChild = 2
    }

    private fun showErrorState() {
        // flipper page 3: error
        binding.root.displayedChild = 3
    }

    private fun showLoadingState() {
        // flipper page 0: loading
        binding.root.displayedChild = 0
    }

    override fun onAddressSelected(address: ConsumerAddress) {
        callback.onSelectAddress(address)
    }

    override fun onAddressEdit(address: ConsumerAddress) {
        callback.onEditAddress(address)
    }

    /**
     * `Success` still decides between the list page and the empty page, based on its value.
     */
    fun updateUiState(uiState: AddressBookUiState<List<ConsumerAddress>>) {
        when (uiState) {
            is AddressBookUiState.Success -> updateAddressList(uiState.value)
            AddressBookUiState.Error -> showErrorState()
            AddressBookUiState.Loading -> showLoadingState()
        }
    }

    /**
     * The screen that owns this presenter implements these calls to act on user input.
     */
    interface PresenterListener {
        fun onSelectAddress(address: ConsumerAddress)

        fun onEditAddress(address: ConsumerAddress)

        fun onAddAddress()

        fun onFetchAddresses()
    }

    companion object
}
