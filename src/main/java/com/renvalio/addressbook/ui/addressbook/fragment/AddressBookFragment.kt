/*
 * Hosts the address-book screen by building an AddressBookPresenter over the inflated binding.
 * User actions from the presenter go into AddressBookFragmentViewModel, and the view model's
 * address state flows back into the presenter. Events from that view model either finish the host
 * activity with a result or route to the address form. Events from the activity-scoped
 * AddressBookViewModel trigger a refetch or the empty-state notice. Binding and presenter exist
 * only between onCreateView/onViewCreated and onDestroyView, and injection must happen in onAttach
 * before the view model is first read.
 */
package com.renvalio.addressbook.ui.addressbook.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import addressbook.AddressBookFragmentViewModel
import address.form.AddressFields
import app.address2.toDestinationAddress
import app.addressbook.binding.AddressBookBinding
import app.di.provider.AddressBookActivityEvent
import app.di.provider.AddressBookActivityEvent.AddAddress
import app.di.provider.AddressBookActivityEvent.EditAddress
import app.di.provider.AddressBookActivityEvent.NoSelectableAddress
import app.di.provider.AddressBookActivityEvent.Selected
import app.di.provider.AddressBookFragmentEvent
import app.di.provider.AddressBookFragmentEvent.FetchAddresses
import app.di.provider.AddressBookFragmentEvent.NotifyEmptyState
import common.exhaustive
import app.livedata.SingleLiveEvent
import app.nav.destination.requestCode
import app.navigation.DestinationRouter
import app.viewmodel.ViewModelFactory
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.renvalio.addressbook.ui.BaseFragment
import com.renvalio.addressbook.ui.addressbook.activity.AddressBookActivity
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.navigation.destinations.addressbook.AddressDestination
import javax.inject.Inject
import addressbook.AddressBookViewModel

/**
 * Fragment to draw the address book. The [AddressBookFragment] forwards
 * the events from the [AddressBookPresenter] to the [AddressBookFragmentViewModel] and reacts
 * to changes in the state and events.
 */
class AddressBookFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigator: DestinationRouter

    @Inject
    lateinit var viewsConfiguration: AddressFields

    /**
     * Scoped to this fragment and built by the injected factory, so it can only be read after
     * injectDependencies has run.
     */
    private val viewModel by viewModels<AddressBookFragmentViewModel> { viewModelFactory }
    /**
     * Scoped to the host activity with the default factory, so the same instance is shared with
     * the activity.
     */
    private val addressBookViewModel by activityViewModels<AddressBookViewModel>()

    private var binding: AddressBookBinding? = null
    private var presenter: AddressBookPresenter? = null

    /**
     * checkNotNull throws IllegalStateException when called outside the view lifecycle, for
     * example after onDestroyView has cleared the field.
     */
    private fun requireBinding(): AddressBookBinding = checkNotNull(binding)

    private fun requirePresenter(): AddressBookPresenter = checkNotNull(presenter)

    /**
     * Bridges presenter callbacks to this fragment's view model. As an inner class, it reads the
     * enclosing fragment's viewModel property.
     */
    inner class AddressBookListener : AddressBookPresenter.PresenterListener {
        override fun onEditAddress(address: ConsumerAddress) {
            viewModel.onAddressEdited(address)
        }

        override fun onFetchAddresses() {
            viewModel.fetchAddresses()
        }

        override fun onAddAddress() {
            viewModel.onAddAddressClicked()
        }

        override fun onSelectAddress(address: ConsumerAddress) {
            viewModel.onAddressClicked(address)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the fields are set before later lifecycle steps
        // read them. The cast means the fragment can attach only to an AddressBookActivity; any
        // other host throws ClassCastException.
        injectDependencies(context)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddressBookBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both fields drops references to the destroyed view hierarchy. A new presenter
        // is built on the next onViewCreated.
        binding = null
        presenter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = AddressBookPresenter(requireBinding(), viewsConfiguration, AddressBookListener())
        // The method reference binds to the presenter that exists now. Observers tied to
        // viewLifecycleOwner are removed with the view, so a recreated view registers against its
        // new presenter.
        viewModel.addresses.observe(viewLifecycleOwner, requirePresenter()::updateUiState)
        viewModel.events.observe(viewLifecycleOwner, { handleActivityEvent(it) })
        addressBookViewModel.fragmentEvents().observe(viewLifecycleOwner, { onFragmentEvent(it) })
    }

    open fun injectDependencies(context: Context) {
        (context as AddressBookActivity).component.inject(this)
    }

    private fun handleActivityEvent(event: SingleLiveEvent<out AddressBookActivityEvent>) {
        // Only non-null content from getContentIfNotHandled is dispatched, and each event type
        // maps to exactly one action.
        event.getContentIfNotHandled()?.let {
            when (it) {
                is Selected -> finishWithSelection(it)
                is EditAddress -> navigateToEditAddress(it)
                is AddAddress -> navigateToAddAddress(it)
                is NoSelectableAddress -> finishWithNoSelectableAddress(it)
            }.exhaustive
        }
    }

    private fun onFragmentEvent(event: SingleLiveEvent<out AddressBookFragmentEvent>) {
        event.getContentIfNotHandled()?.let {
            when (it) {
                FetchAddresses -> viewModel.fetchAddresses()
                // NavigateBack is handled the same way as NotifyEmptyState.
                NotifyEmptyState, AddressBookFragmentEvent.NavigateBack -> viewModel.notifyEmptyState()
            }.exhaustive
        }
    }

    private fun finishWithSelection(result: Selected) {
        val data = Intent()
        // On success, the chosen address and its action go back to the caller under string extra
        // keys, and then the activity closes.
        data.putExtra("com.renvalio.app.IntentCreator.EXTRA_ADDRESS", result.address)
        data.putExtra("com.renvalio.app.IntentCreator.EXTRA_ADDRESS_ACTION", result.action)
        with(requireActivity()) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    private fun navigateToEditAddress(result: EditAddress) {
        navigator.route(
            requireActivity(),
            AddressDestination(result.address.toDestinationAddress()).requestCode(667)
        )
    }

    private fun navigateToAddAddress(result: AddAddress) {
        navigator.route(requireActivity(), AddressDestination().requestCode(667))
    }

    private fun finishWithNoSelectableAddress(result: NoSelectableAddress) {
        val data = Intent()
        data.putExtra("com.renvalio.app.IntentCreator.EXTRA_NO_SELECTABLE_ADDRESS", result.address)
        with(requireActivity()) {
            // Closes with RESULT_CANCELED but still passes the event's address under its own extra
            // key.
            setResult(Activity.RESULT_CANCELED, data)
            finish()
        }
    }
}
