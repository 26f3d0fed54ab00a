/*
 * Shows the address form, passes user actions to a view model, and finishes the hosting activity
 * with a result that describes the outcome. Dependencies come from the host AddressActivity's
 * component in onAttach. onViewCreated restores the prepopulate flag, registers back handling and
 * the delete-dialog result listener, builds an AddressFormBinder over the view binding, and
 * subscribes the binder and two event handlers to the view model's LiveData. The binder reports
 * back through AddressFragmentListener, which forwards saves and tracking to the view model and
 * opens the delete confirmation dialog.
 */
package com.renvalio.addressbook.ui.address.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.addressbook.binding.AddressBinding
import app.address.AddressErrorMessageSelector
import app.address.tracking.AddressScreenEvent
import app.crashlog.logLazily
import app.livedata.SingleLiveEvent
import app.res.ids.StringIds
import app.viewmodel.ViewModelFactory
import addressbook.ui.fragment.AddressFragmentViewModel
import address.form.AddressEffect
import address.form.AddressFields
import address.form.AddressResult
import address.form.AddressValidator
import address.form.DisplayAddress
import address.form.HintProvider
import address.form.ScreenStateContainer
import app.di.provider.AnalyticsModule
import com.privomex.ui.view.JetDialog
import com.renvalio.addressbook.ui.BaseFragment
import com.renvalio.addressbook.ui.address.ui.activity.AddressActivity
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.navigation.destinations.addressbook.AddressDestination.AddressAction
import javax.inject.Inject

/**
 * Fragment to hold address view
 */
class AddressFragment : BaseFragment(), () -> String {

    private val tagProvider: () -> String = FragmentTagProvider

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment holds no reference to
     * a destroyed view hierarchy.
     */
    private var viewBinding: AddressBinding? = null

    /**
     * Scoped to this fragment through ownerProducer, so it is not shared with the activity; the
     * factory lambda is read on first access, which must come after injection.
     */
    private val viewModel: AddressFragmentViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Created in onViewCreated and cleared in onDestroyView; the !! uses in the event handlers
     * rely on those handlers running only while the view exists.
     */
    private var addressView: AddressFormBinder? = null

    /**
     * This and the fields below are set by the host activity's component in onAttach; reading any
     * of them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewsConfiguration: AddressFields

    @Inject
    lateinit var userInputValidator: AddressValidator

    @Inject
    lateinit var addressScreenConfiguration: ScreenStateContainer

    @Inject
    lateinit var addressFieldsErrorMessagesProvider: AddressErrorMessageSelector

    @Inject
    lateinit var formattedHintProvider: HintProvider

    /**
     * Becomes true when the binder reports that the form was populated; it is saved across
     * recreation and passed to every new binder.
     */
    private var prepopulate: Boolean = false

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so fields are set before any later lifecycle
        // step or the view model factory needs them.
        injectDependencies(context)
        super.onAttach(context)
    }

    /**
     * The cast throws ClassCastException unless the host is an AddressActivity, so this fragment
     * can only live inside that activity.
     */
    fun injectDependencies(context: Context) {
        (context as AddressActivity).component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = AddressBinding.inflate(inflater, container, false)
        return viewBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both references releases the destroyed views; a later onViewCreated rebuilds
        // them.
        viewBinding = null
        addressView = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(STATE_PREPOPULATE, prepopulate)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must happen before the binder is built below, because the flag is passed into its
        // constructor; on first creation the bundle is null and the flag stays false.
        restorePrepopulate(savedInstanceState)
        // The callback is bound to viewLifecycleOwner, so it is removed with the view and does not
        // pile up when the view is recreated.
        registerBackPressCallback()
        registerResultListeners()
        // viewBinding was just set by onCreateView, which always runs before this method.
        addressView = AddressFormBinder(
            viewBinding!!,
            AddressFragmentListener(),
            viewsConfiguration,
            userInputValidator,
            formattedHintProvider,
            addressFieldsErrorMessagesProvider,
            addressScreenConfiguration,
            prepopulate
        )

        // All three observers use viewLifecycleOwner, so they stop before onDestroyView clears
        // addressView.
        viewModel.screenState.observe(
            viewLifecycleOwner,
            addressView!!::renderUiState
        )
        viewModel.addressResult.observe(viewLifecycleOwner, ::handleAddressResultEvent)
        viewModel.addressEvents.observe(viewLifecycleOwner, ::handleErrorEvent)
    }

    private fun cancelAndClose() {
        // Finishes with RESULT_CANCELED and no intent; both the back press and the binder's
        // onNavigateBack lead here.
        viewModel.trackEvent(AddressScreenEvent.Cancel)
        this.requireActivity().setResult(Activity.RESULT_CANCELED)
        this.requireActivity().finish()
    }

    private fun handleAddressResultEvent(result: SingleLiveEvent<AddressResult>) {
        // Nothing happens when getContentIfNotHandled returns null; otherwise the binder is told
        // about the save before the activity finishes.
        result.getContentIfNotHandled()?.let {
            addressView!!.notifyAddressSaved()
            finishWithResult(it)
        }
    }

    private fun handleErrorEvent(message: SingleLiveEvent<AddressEffect>) {
        message.getContentIfNotHandled()?.let { addressView!!.handleError(it) }
    }

    private fun registerResultListeners() {
        // Each action's name is used as its result request key; the delete key matches the
        // positiveButtonActionTag that showDeleteDialog sets, so the dialog's positive button
        // result arrives here.
        for (action in AddressFragmentAction.values()) {
            when (action) {
                AddressFragmentAction.DELETE_ADDRESS_PRIMARY_BUTTON_ADDRESS_SCREEN -> {
                        setFragmentResultListener(
                            action.name
                        ) { _, bundle ->
                            val address: ConsumerAddress? =
                                bundle.getParcelable("BUNDLE_ADDRESS")

                            address?.let { viewModel.deleteAddress(address) }
                                ?: throw IllegalArgumentException("We should be getting back a payload with the address to be deleted")

                        }
                }
            }
        }
    }

    private fun restorePrepopulate(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // getBoolean returns false when the key is missing.
            prepopulate = it.getBoolean(STATE_PREPOPULATE)
        }
    }

    private fun finishWithResult(result: AddressResult) {
        var returnIntent = Intent()
        // Update and add both attach the address with their action, while OnResultCancel sends
        // DELETE without an address.
        when (result) {
            is AddressResult.OnResultUpdate -> {
                returnIntent.putExtra(
                    EXTRA_ADDRESS,
                    result.address
                )
                returnIntent.putExtra(EXTRA_ADDRESS_ACTION, AddressAction.UPDATE)
            }
            is AddressResult.OnResultAdd -> {
                returnIntent.putExtra(
                    EXTRA_ADDRESS,
                    result.address
                )
                returnIntent.putExtra(EXTRA_ADDRESS_ACTION, AddressAction.ADD)
            }
            is AddressResult.OnResultCancel -> {
                returnIntent.putExtra(EXTRA_ADDRESS_ACTION, AddressAction.DELETE)
            }
        }
        // The returned intent replaces the one built above and is the one set as the result.
        returnIntent = AnalyticsModule.provideIntent(returnIntent)
        // Every AddressResult finishes with RESULT_OK, unlike cancelAndClose.
        this.requireActivity().setResult(Activity.RESULT_OK, returnIntent)
        this.requireActivity().finish()
    }

    private fun registerBackPressCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    cancelAndClose()
                }
            })
    }


    private fun showDeleteDialog(
        fragmentManager: FragmentManager,
        consumerAddress: ConsumerAddress
    ) {
        // The tag check stops a second dialog from stacking on one already shown; in that case
        // only a log message is written.
        if (fragmentManager.findFragmentByTag(TAG_DELETE_DIALOG) == null) {
            JetDialog
                .newInstance(
                    JetDialog.createArguments(
                        titleText = getString(StringIds.global_address_book_dialog_remove_address_title),
                        subtitleText = getString(StringIds.global_address_book_dialog_remove_address_desc),
                        positiveButtonText = getString(StringIds.global_address_book_dialog_remove_address_button_yes),
                        positiveButtonActionTag = AddressFragmentAction.DELETE_ADDRESS_PRIMARY_BUTTON_ADDRESS_SCREEN.name,
                        dialogCurrentState = bundleOf(BUNDLE_ADDRESS to consumerAddress),
                        neutralButtonText = getString(StringIds.global_address_book_dialog_remove_address_button_no),
                        links = arrayListOf(),
                        isCancelable = true
                    )
                ).show(fragmentManager, TAG_DELETE_DIALOG)
        } else {
            logLazily(AlreadyShowingMessage)
        }
    }

    override operator fun invoke() = tagProvider()

    /**
     * Inner class, so the binder's callbacks can reach the view model, prepopulate and the
     * fragment's navigation helpers.
     */
    inner class AddressFragmentListener : AddressFormBinder.Callback {
        override fun onNavigateBack() {
            cancelAndClose()
        }

        override fun onAddressSubmitted(displayAddress: DisplayAddress) {
            viewModel.proceedToSaveAddress(displayAddress)
        }

        // Opens the delete confirmation dialog for the given address on the parent fragment
        // manager.
        override fun onUseSavedAddress(consumerAddress: ConsumerAddress) {
            showDeleteDialog(parentFragmentManager, consumerAddress)
        }

        override fun onAddressPopulated() {
            prepopulate = true
        }

        override fun onTrackingEvent(trackingEvent: AddressScreenEvent) {
            viewModel.trackEvent(trackingEvent)
        }
    }

    /**
     * Each value's name serves both as a dialog action tag and as a fragment result request key.
     */
    enum class AddressFragmentAction {
        DELETE_ADDRESS_PRIMARY_BUTTON_ADDRESS_SCREEN
    }

    companion object FragmentTagProvider : () -> String {
        override operator fun invoke() = "AddressFragment"
        private const val STATE_PREPOPULATE = "STATE_PREPOPULATE"
        private const val TAG_DELETE_DIALOG = "TAG_DELETE_DIALOG"
        private const val BUNDLE_ADDRESS = "BUNDLE_ADDRESS"
        /**
         * These keys are the contract with whoever reads this activity's result intent.
         */
        private const val EXTRA_ADDRESS = "com.renvalio.app.IntentCreator.EXTRA_ADDRESS"
        private const val EXTRA_ADDRESS_ACTION = "com.renvalio.app.IntentCreator.EXTRA_ADDRESS_ACTION"
    }

    object AlreadyShowingMessage : () -> String {
        override fun invoke() = "Dialog is already showing."
    }
}
