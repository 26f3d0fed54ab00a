/*
 * Runs the checkout delivery-address form. loadData checks login, fetches and maps saved addresses
 * for logged-in users, publishes them, then prefills the form from the stored delivery address and
 * note. Choosing a saved address builds a DeliveryAddress from the matching domain address, pushes
 * it into the form and saves it; any other choice clears the form. The domain list userAddresses
 * is shared state: loadData fills it, and prefill and selection look addresses up in it by id.
 * Delivery notes go through SetDeliveryNote, and failed writes are logged.
 */
package com.telvinor.android.checkout.deliveryaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsCheckoutFieldName
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.checkout.deliveryaddress.mapper.UserAddressUiMapper
import com.telvinor.android.checkout.deliveryaddress.model.AddNewAddressUiModel
import com.telvinor.android.checkout.deliveryaddress.model.UserAddressListItem
import com.telvinor.android.checkout.deliveryaddress.model.UserAddressUiModel
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryAddress
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.GetDeliveryNote
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SaveDeliveryAddress
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SetDeliveryNote
import com.telvinor.android.domain.checkoutform.deliveryaddress.City
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryAddress
import com.telvinor.android.domain.checkoutform.deliveryaddress.DeliveryNote
import com.telvinor.android.domain.checkoutform.deliveryaddress.Postcode
import com.telvinor.android.domain.checkoutform.deliveryaddress.StreetAndHouseNumber
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.userinfo.models.UserAddress
import com.telvinor.android.usecase.GetUserAddresses
import com.telvinor.android.usecase.IsLoggedIn
import com.telvinor.android.util.CompletableResult
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Analytics calls go through trackingManager and analyticsTitleManager, and selection formatting
 * uses country, all of which come from BaseViewModel.
 */
class DeliveryAddressViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val getDeliveryAddress: GetDeliveryAddress,
    private val saveDeliveryAddress: SaveDeliveryAddress,
    private val getUserAddresses: GetUserAddresses,
    private val isLoggedIn: IsLoggedIn,
    private val formatAddress: AddressFormatter,
    private val userAddressUiMapper: UserAddressUiMapper,
    private val getDeliveryNote: GetDeliveryNote,
    private val setDeliveryNote: SetDeliveryNote,
    private val dispatchers: CoroutineContextProvider
) : BaseViewModel(
    configRepository,
    dispatchers
) {
    /**
     * Each field is exposed as read-only LiveData but created as a mutable instance, which the
     * methods below write through mutable().postValue.
     */
    val isLoadingUserAddresses: LiveData<Boolean> = MutableLiveData()
    val formattedUserAddresses: LiveData<List<UserAddressListItem>> = MutableLiveData()
    val selectedUserAddress: LiveData<UserAddressListItem> = MutableLiveData()
    val initialValues: LiveData<DeliveryAddress?> = SingleLiveEvent()
    val initialDeliveryNote: LiveData<DeliveryNote?> = SingleLiveEvent()

    /**
     * Set only on the logged-in path of loadData. It stays null for logged-out users, so selection
     * lookups find nothing.
     */
    private var userAddresses: List<UserAddress>? = null
    /**
     * Guards trackDeliveryNoteAdded so it fires at most once per ViewModel instance.
     */
    private var isTrackedDeliveryNote = false

    fun loadData() {
        launch {
            // A failed login check counts as logged out.
            val isUserLoggedIn = isLoggedIn.execute().successValue() ?: false
            if (isUserLoggedIn) {
                // Only the logged-in branch toggles the loading flag. The logged-out branch never
                // posts it.
                isLoadingUserAddresses.mutable().postValue(true)
                // A failed fetch counts as having no saved addresses, and the empty list is still
                // mapped and published.
                val addresses = getUserAddresses.execute().successValue() ?: emptyList()
                val mapped = userAddressUiMapper.mapUserAddressListToUiModel(addresses)
                userAddresses = mapped.domainModel
                // The count is sent as text; with three saved addresses this sends "3".
                trackingManager.setNumberOfSavedAddresses(userAddresses?.size.toString())
                formattedUserAddresses.mutable().postValue(mapped.uiModel)
                // Prefill must run after userAddresses is assigned, or the stored address could
                // not be matched to a saved entry. The loading flag is cleared only after prefill
                // finishes.
                prefillInitialValues()
                isLoadingUserAddresses.mutable().postValue(false)
            } else {
                formattedUserAddresses.mutable().postValue(emptyList())
                prefillInitialValues()
            }
        }
    }

    private suspend fun prefillInitialValues() {
        // If nothing is stored or the call fails, no form values and no selection are posted.
        val storedAddress = getDeliveryAddress.execute().successValue()
        if (storedAddress != null) {
            initialValues.mutable().postValue(storedAddress)
            // The stored address is matched by id. With no match, for example when the user is
            // logged out or the address was typed in by hand, AddNewAddressUiModel is selected.
            val userAddressUiModel = userAddresses?.find { it.addressId == storedAddress.userAddressId }?.let {
                userAddressUiMapper.mapUserAddressToUiModel(it)
            }
            selectedUserAddress.mutable().postValue(userAddressUiModel ?: AddNewAddressUiModel)
        }
        // The note is restored independently of whether an address was stored.
        val storedNote = getDeliveryNote.execute().successValue()
        if (storedNote != null) {
            initialDeliveryNote.mutable().postValue(storedNote)
        }
    }

    fun selectUserAddress(listItem: UserAddressListItem) {
        launch {
            // The selection is posted before the lookup, so the list shows the choice even if a
            // later step returns early.
            selectedUserAddress.mutable().postValue(listItem)
            if (listItem is UserAddressUiModel) {
                // If the id is not in the loaded list, the coroutine ends without updating the
                // form or saving.
                val userAddress = userAddresses
                                    ?.find { it.addressId == listItem.userAddressId } ?: return@launch
                // A null result from the formatter also abandons the selection.
                val formattedAddress = formatAddress(
                    streetName = userAddress.streetName,
                    houseNumber = userAddress.houseNumber,
                    countryIso = country.isoCode
                ) ?: return@launch
                // A missing postcode stays null, while a missing city or company name becomes an
                // empty string. Every extra-info field is null when extraInfo is absent.
                val deliveryAddress = DeliveryAddress(
                    userAddressId = userAddress.addressId,
                    streetAndHouseNumber = StreetAndHouseNumber(formattedAddress),
                    postcode = userAddress.postcode?.let { Postcode(it) },
                    city = City(userAddress.city.orEmpty()),
                    accessCode = userAddress.extraInfo?.accessCode,
                    apartmentName = userAddress.extraInfo?.apartmentName,
                    door = userAddress.extraInfo?.door,
                    entrance = userAddress.extraInfo?.entrance,
                    flatNumber = userAddress.extraInfo?.flatNumber,
                    floor = userAddress.extraInfo?.floor,
                    intercom = userAddress.extraInfo?.intercom,
                    stock = userAddress.extraInfo?.stock,
                    companyName = userAddress.companyName.orEmpty()
                )
                // The form is refilled before the save, and the save result is not checked.
                initialValues.mutable().postValue(deliveryAddress)
                saveDeliveryAddress.execute(deliveryAddress)
            } else {
                // Any item that is not a saved address, such as the add-new entry, posts null to
                // clear the prefilled form.
                initialValues.mutable().postValue(null)
            }
        }
    }

    fun trackHasEditedFieldInForm(field: AnalyticsCheckoutFieldName) {
        trackingManager.trackHasEditedFieldInForm(analyticsTitleManager.hasEditedFieldInForm, AnalyticsScreenName.CHECKOUT, field, AnalyticsCheckoutType.V2)
    }

    fun trackHasSelectedSavedAddress(position:Int) {
        trackingManager.trackHasSelectedSavedAddress(
            analyticsTitleManager.hasSelectedSavedAddress,
            screenName = AnalyticsScreenName.CHECKOUT,
            position = position,
            deliveryType = "Delivery",
            checkoutType = AnalyticsCheckoutType.V2
        )
    }

    /**
     * The added-note event is tracked synchronously on the first call only. The note is saved in a
     * coroutine, and any result other than Completed is logged. The saved-note event fires only
     * when trackSwitchToggle and persist are both true, without waiting for the save result.
     */
    fun setDeliveryNote(note: String, persist: Boolean, trackSwitchToggle: Boolean = false) {
        if(!isTrackedDeliveryNote) {
            trackingManager.trackDeliveryNoteAdded(analyticsTitleManager.addDeliveryNote)
            isTrackedDeliveryNote = true
        }
        launch {
            val result = setDeliveryNote.execute(SetDeliveryNote.Parameters(note, persist))
            if(result !is CompletableResult.Completed) {
                TakeawayLog.log(NoteNotSavedException(note, persist))
            }
        }
        if (trackSwitchToggle && persist) {
            trackingManager.trackDeliveryNoteSaved(analyticsTitleManager.saveDeliveryNote)
        }
    }

    /**
     * The message carries both inputs; for note "ring twice" with persist true it reads "Note:
     * ring twice, persist: true".
     */
    class NoteNotSavedException(
        note: String,
        persist: Boolean
    ) : Exception("Note: $note, persist: $persist")

}
