/*
 * Shows and edits the delivery address and delivery note in checkout, using two view models that
 * are scoped to the activity. Data enters through `DeliveryAddressViewModel`: its LiveData fill
 * the fields, the saved-address picker and the note. `loadData` in `onStart` triggers these. Edits
 * leave through `postValues`, which sends the whole address to `CheckoutOverviewViewModel`, and
 * that model's validation LiveData come back here as field errors. Debounced text listeners are
 * removed before fields are filled from code and added again afterwards. Listeners are tracked by
 * integer IDs, so adding and removing must use the same ID.
 */
package com.telvinor.android.checkout.deliveryaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.telvinor.android.analytics.AnalyticsCheckoutFieldName
import com.telvinor.android.checkout.R
import com.telvinor.android.checkout.deliveryaddress.model.AddNewAddressUiModel
import com.telvinor.android.checkout.deliveryaddress.model.UserAddressListItem
import com.telvinor.android.checkout.deliveryaddress.model.UserAddressUiModel
import com.telvinor.android.checkout.deliveryaddress.model.hasAddresses
import com.telvinor.android.checkout.overview.CheckoutOverviewViewModel
import com.telvinor.android.common.TextProvider
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryNote
import com.telvinor.android.ui.dialog.TakeawayListPickerDialog
import com.telvinor.android.ui.widget.TakeawayEditText
import com.telvinor.android.ui.widget.getChildren
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_delivery_address.*
import kotlinx.android.synthetic.main.fragment_delivery_address.view.*

open class DeliveryAddressFragment :
    Fragment(),
    TakeawayListPickerDialog.OnDialogItemClickedListener {

    // Must be injected before `viewModel` or `checkoutViewModel` is first read, and that first
    // read happens in `onViewCreated`.
    @Inject
    open lateinit var viewModelFactory: ViewModelProvider.Factory

    var restaurantId: String? = null

    // Created on first use and scoped to the activity, so any fragment of the same activity that
    // asks the same provider for this class gets this same instance.
    private val viewModel: DeliveryAddressViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(DeliveryAddressViewModel::class.java)
    }
    private val checkoutViewModel: CheckoutOverviewViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(CheckoutOverviewViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_delivery_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sends the current note text with the new switch state; the extra `true` argument is
        // passed only from here, not from the typing listener.
        deliveryAddressNoteSaveSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setDeliveryNote(
                deliveryAddressNote.text,
                isChecked,
                true
            )
        }

        viewModel.initialValues.observe(viewLifecycleOwner, Observer { prefillDeliveryAddress(it) })
        // A null note is ignored, so the note field keeps whatever it already shows.
        viewModel.initialDeliveryNote.observe(viewLifecycleOwner, Observer { it?.let { note -> prefillDeliveryNote(note) } })
        viewModel.formattedUserAddresses.observe(viewLifecycleOwner, Observer { initUserAddresses(it) })
        // While loading, the picker is made invisible but keeps its layout space under the
        // skeleton. When loading ends, only the skeleton is hidden here, and `initUserAddresses`
        // decides whether label, picker and divider stay.
        viewModel.isLoadingUserAddresses.observe(viewLifecycleOwner, Observer { isLoading ->
            deliveryAddressUserAddressSkeleton.isVisible = isLoading
            if (isLoading) {
                deliveryAddressUserAddressLabel.isVisible = true
                deliveryAddressDivider.isVisible = true
                deliveryAddressUserAddressPicker.isInvisible = true
            }
        })
        // The `when` has no else branch, so a new kind of `UserAddressListItem` needs a branch
        // here and in `initUserAddresses`.
        viewModel.selectedUserAddress.observe(viewLifecycleOwner, Observer { address ->
            deliveryAddressUserAddressPicker.text = when (address) {
                is UserAddressUiModel -> address.formattedAddress
                is AddNewAddressUiModel -> TextProvider.get(
                    "checkout",
                    "address",
                    "add_address"
                )
            }
        })

        // Tapping the whole row toggles the switch, which fires the switch listener above and so
        // re-sends the note.
        deliveryAddressNoteSaveContainer.setOnClickListener {
            deliveryAddressNoteSaveSwitch.toggle()
        }

        // A non-null text sets the error message and turns the error on; null only turns it off
        // and leaves the old text in place.
        checkoutViewModel.streetAndHouseNumberValidation.observe(viewLifecycleOwner, Observer { errorText ->
            if (errorText != null) {
                deliveryAddressStreetAndHouseNumber.setErrorText(errorText)
            }
            deliveryAddressStreetAndHouseNumber.isErrorEnabled = errorText != null
        })

        checkoutViewModel.postcodeValidation.observe(viewLifecycleOwner, Observer { errorText ->
            if (errorText != null) {
                deliveryAddressPostcode.setErrorText(errorText)
            }
            deliveryAddressPostcode.isErrorEnabled = errorText != null
        })

        checkoutViewModel.cityValidation.observe(viewLifecycleOwner, Observer { errorText ->
            if (errorText != null) {
                deliveryAddressCity.setErrorText(errorText)
            }
            deliveryAddressCity.isErrorEnabled = errorText != null
        })

        setInputFocusListeners()
    }

    /**
     * Enable/disable all delivery address inputs
     */
    fun setInputsEnabled(enabled: Boolean) {
        // Covers the note, its save switch and its container as well as the address fields; it
        // reaches views directly, so it must be called only while the fragment's view exists.
        deliveryAddressStreetAndHouseNumber.isEnabled = enabled
        deliveryAddressPostcode.isEnabled = enabled
        deliveryAddressCity.isEnabled = enabled
        deliveryAddressFloor.isEnabled = enabled
        deliveryAddressEntrance.isEnabled = enabled
        deliveryAddressStock.isEnabled = enabled
        deliveryAddressDoor.isEnabled = enabled
        deliveryAddressFlatNumber.isEnabled = enabled
        deliveryAddressAccessCode.isEnabled = enabled
        deliveryAddressApartmentName.isEnabled = enabled
        deliveryAddressIntercom.isEnabled = enabled
        deliveryAddressCompany.isEnabled = enabled
        deliveryAddressNote.isEnabled = enabled
        deliveryAddressNoteSaveSwitch.isEnabled = enabled
        deliveryAddressNoteSaveContainer.isEnabled = enabled
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen reloads addresses and initial values.
        viewModel.loadData()
    }

    private fun setInputFocusListeners() {
        // Reports only when focus is gained, and reports again on each later gain.
        deliveryAddressStreetAndHouseNumber.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.trackHasEditedFieldInForm(AnalyticsCheckoutFieldName.ADDRESS)
            }
        }
        deliveryAddressPostcode.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.trackHasEditedFieldInForm(AnalyticsCheckoutFieldName.POST_CODE)
            }
        }
        deliveryAddressCity.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.trackHasEditedFieldInForm(AnalyticsCheckoutFieldName.CITY)
            }
        }
        deliveryAddressCompany.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.trackHasEditedFieldInForm(AnalyticsCheckoutFieldName.COMPANY_NAME)
            }
        }
        deliveryAddressNote.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.trackHasEditedFieldInForm(AnalyticsCheckoutFieldName.DELIVERY_NOTE)
            }
        }
    }

    private fun initUserAddresses(addresses: List<UserAddressListItem>) {
        // With no addresses, the label, picker and divider are all hidden.
        val hasAddresses = addresses.hasAddresses()
        deliveryAddressUserAddressLabel.isVisible = hasAddresses
        deliveryAddressUserAddressPicker.isVisible = hasAddresses
        deliveryAddressDivider.isVisible = hasAddresses

        // The click listener is replaced on each emission, so the dialog always lists the latest
        // list captured here.
        deliveryAddressUserAddressPicker.setOnClickListener {
            // Labels are built in list order, so the index the dialog returns maps straight back
            // to a position in `formattedUserAddresses`.
            val text = addresses.map { address ->
                when (address) {
                    is UserAddressUiModel -> address.formattedAddress
                    is AddNewAddressUiModel -> TextProvider.get(
                        "checkout",
                        "address",
                        "add_address"
                    )
                }
            }
                .toMutableList()

            // `indexOf` gives -1 when nothing is selected or the selection isn't in this list, and
            // that falls back to 0. For example, selection `null` with 3 items preselects item 0.
            val dialog = TakeawayListPickerDialog.newInstance(
                USER_ADDRESSES,
                TextProvider.get("checkout2", "delivery_address", "user_address_picker_title"),
                text,
                TextProvider.get("takeaway", "dialog", "cancel_dialog"),
                TextProvider.get("takeaway", "dialog", "select_dialog"),
                addresses.indexOf(viewModel.selectedUserAddress.value).takeIf { it != -1 } ?: 0
            )
            // `USER_ADDRESSES` is the dialog type checked in `onDialogListItemClicked`.
            dialog.show(childFragmentManager, USER_ADDRESSES_TAG)
        }
    }

    private fun prefillDeliveryAddress(address: DeliveryAddress?) {
        // Removed first so that setting text from code doesn't schedule a debounced post for each
        // field.
        unregisterAddressChangeListeners()

        if (address != null) {
            deliveryAddressStreetAndHouseNumber.text = address.streetAndHouseNumber.text
            deliveryAddressPostcode.text = address.postcode?.text ?: ""
            // Each optional field is hidden when its value is null. A hidden field is then sent as
            // null by `getTextIfVisible`, while a visible empty field is sent as "".
            deliveryAddressPostcode.isVisible = address.postcode != null
            deliveryAddressCity.text = address.city.text
            deliveryAddressFloor.text = address.floor ?: ""
            deliveryAddressFloor.isVisible = address.floor != null
            deliveryAddressEntrance.text = address.entrance ?: ""
            deliveryAddressEntrance.isVisible = address.entrance != null
            deliveryAddressStock.text = address.stock ?: ""
            deliveryAddressStock.isVisible = address.stock != null
            deliveryAddressDoor.text = address.door ?: ""
            deliveryAddressDoor.isVisible = address.door != null
            deliveryAddressFlatNumber.text = address.flatNumber ?: ""
            deliveryAddressFlatNumber.isVisible = address.flatNumber != null
            deliveryAddressAccessCode.text = address.accessCode ?: ""
            deliveryAddressAccessCode.isVisible = address.accessCode != null
            deliveryAddressApartmentName.text = address.apartmentName ?: ""
            deliveryAddressApartmentName.isVisible = address.apartmentName != null
            deliveryAddressIntercom.text = address.intercom ?: ""
            deliveryAddressIntercom.isVisible = address.intercom != null
            // The company field's visibility isn't changed here, so it keeps whatever the layout
            // gives it.
            deliveryAddressCompany.text = address.companyName ?: ""
        } else {
            (view as? ViewGroup)?.getChildren()?.forEach { child ->
                if (child is TakeawayEditText) {
                    child.text = ""
                }
            }
        }

        registerAddressChangeListeners()
        registerDeliveryNoteChangeListener()

        // Sends the filled values right away and asks for all three required fields to be
        // validated.
        postValues(true, true, true)
    }

    private fun prefillDeliveryNote(note: DeliveryNote) {
        // `showPlaceholder` false sets an empty placeholder rather than keeping an earlier one.
        if (note.showPlaceholder) {
            deliveryAddressNote.placeholder =
                TextProvider.get("checkout2", "personal_details", "placeholder_fr")
        } else {
            deliveryAddressNote.placeholder = ""
        }

        unregisterDeliveryNoteChangeListener()
        deliveryAddressNote.text = note.note
        deliveryAddressNoteSaveSwitch.isChecked = note.persistent
        registerDeliveryNoteChangeListener()
    }

    private fun registerDeliveryNoteChangeListener() {
        // Registered under `CALLBACK_DELIVERY_NOTE` so that it can be removed without touching
        // address listeners; 500 is the wait handed to `addAfterStopTypingListener`. Each call
        // reads the switch state at that moment.
        deliveryAddressNote.addAfterStopTypingListener(CALLBACK_DELIVERY_NOTE, 500) { _, s ->
            viewModel.setDeliveryNote(
                s.toString(),
                deliveryAddressNoteSaveSwitch.isChecked
            )
        }
    }

    private fun registerAddressChangeListeners() {
        val textInputs = listOf(
            deliveryAddressStreetAndHouseNumber,
            deliveryAddressPostcode,
            deliveryAddressCity,
            deliveryAddressAccessCode,
            deliveryAddressApartmentName,
            deliveryAddressDoor,
            deliveryAddressEntrance,
            deliveryAddressFlatNumber,
            deliveryAddressFloor,
            deliveryAddressIntercom,
            deliveryAddressStock,
            deliveryAddressCompany
        )

        // Every address input uses ID 1. Only the edited field is validated: after the postcode
        // changes, the call is `postValues(false, true, false)`.
        textInputs.forEach { input ->
            input.addAfterStopTypingListener(1, 500) { view, _ ->
                postValues(
                    view == deliveryAddressStreetAndHouseNumber,
                    view == deliveryAddressPostcode,
                    view == deliveryAddressCity
                )
            }
        }
    }

    private fun unregisterAddressChangeListeners() {
        val textInputs = listOf(
            deliveryAddressStreetAndHouseNumber,
            deliveryAddressPostcode,
            deliveryAddressCity,
            deliveryAddressAccessCode,
            deliveryAddressApartmentName,
            deliveryAddressDoor,
            deliveryAddressEntrance,
            deliveryAddressFlatNumber,
            deliveryAddressFloor,
            deliveryAddressIntercom,
            deliveryAddressStock,
            deliveryAddressCompany
        )

        // Must use ID 1, the same ID used in `registerAddressChangeListeners`, or the listeners
        // stay attached.
        textInputs.forEach { it.removeAfterStopTypingListener(1) }
    }

    private fun unregisterDeliveryNoteChangeListener() {
        deliveryAddressNote.removeAfterStopTypingListener(CALLBACK_DELIVERY_NOTE)
    }

    override fun onDialogListItemClicked(optionIndex: Int, dialogType: Int) {
        // Other dialog types are ignored. The tap is tracked before the index is checked, and an
        // index outside the list, or a null list, selects nothing.
        if (dialogType == USER_ADDRESSES) {
            viewModel.trackHasSelectedSavedAddress(optionIndex)
            val addresses = viewModel.formattedUserAddresses.value
            addresses?.getOrNull(optionIndex)?.let { viewModel.selectUserAddress(it) }
        }
    }

    // Each flag defaults to false, so a call with no arguments sends the values without asking for
    // validation.
    private fun postValues(
        validateStreetAndHouseNumber: Boolean = false,
        validatePostcode: Boolean = false,
        validateCity: Boolean = false
    ) {
        // Returns when the fragment has no view, such as after `onDestroyView`, so a debounced
        // callback that fires late doesn't read missing views.
        if (view?.deliveryAddressStreetAndHouseNumber == null) {
            return
        }

        // The saved address ID is sent only when a saved address is selected; with "add new" or no
        // selection it is null. Street and city are always sent as text, whether or not they are
        // visible.
        checkoutViewModel.updateDeliveryAddress(
            (viewModel.selectedUserAddress.value as? UserAddressUiModel)?.userAddressId,
            deliveryAddressStreetAndHouseNumber.text,
            getTextIfVisible(deliveryAddressPostcode),
            deliveryAddressCity.text,
            getTextIfVisible(deliveryAddressAccessCode),
            getTextIfVisible(deliveryAddressApartmentName),
            getTextIfVisible(deliveryAddressDoor),
            getTextIfVisible(deliveryAddressEntrance),
            getTextIfVisible(deliveryAddressFlatNumber),
            getTextIfVisible(deliveryAddressFloor),
            getTextIfVisible(deliveryAddressIntercom),
            getTextIfVisible(deliveryAddressStock),
            getTextIfVisible(deliveryAddressCompany),
            validateStreetAndHouseNumber,
            validatePostcode,
            validateCity
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            // Only `restaurantId` is saved here; field contents aren't saved by this fragment.
            putString(RESTAURANT_ID, restaurantId)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Restore the restaurant id when the fragment is recreated
        if (restaurantId == null) {
            // Overwrites only an unset value, and a missing saved value becomes "" rather than
            // null.
            restaurantId = savedInstanceState?.getString(RESTAURANT_ID) ?: ""
        }
    }

    fun onAuthenticationChanged() {
        // Reloads so that the saved addresses and initial values match the new login state.
        viewModel.loadData()
    }

    override fun onPause() {
        // Sends the current field values before pausing, without validation, so text typed within
        // the debounce wait is still handed on.
        postValues()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Listeners are removed by ID so that none outlives the destroyed view.
        unregisterAddressChangeListeners()
        unregisterDeliveryNoteChangeListener()
    }

    private fun getTextIfVisible(editText: TakeawayEditText): String? {
        // Hidden optional fields are sent as null, which keeps them apart from fields that are
        // visible but left empty.
        return if (editText.isVisible) editText.text else null
    }

    companion object {

        /**
         * Must differ from ID 1 used by the address inputs, so that removing one set of listeners
         * leaves the other in place.
         */
        const val CALLBACK_DELIVERY_NOTE = 3

        const val USER_ADDRESSES_TAG = "user_addresses"
        /**
         * Passed to the dialog and compared in `onDialogListItemClicked` to tell this picker's
         * results apart.
         */
        const val USER_ADDRESSES = 60

        /**
         * Bundle key for `restaurantId`, read back in `onViewStateRestored`.
         */
        const val RESTAURANT_ID = "restaurant_id"
    }
}
