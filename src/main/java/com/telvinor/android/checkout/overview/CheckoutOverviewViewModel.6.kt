package com.telvinor.android.checkout.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.checkout.overview.uimapper.CheckoutFormUiMapper
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.cart.IsMinimumOrderValueReached
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormDescription
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket
import com.telvinor.android.core.time.GetServerTime
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.getTimeString
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.util.Result
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckoutOverviewViewModel(
    private val getServerTime: GetServerTime,
    private val getUnavailableProductsForBasket: GetUnavailableProductsForBasket,
    private val getSelectedOrderTime: GetSelectedOrderTime,
    private val getCheckoutFormDescription: GetCheckoutFormDescription,
    private val getOrderMode: GetOrderMode,
    private val isMinimumOrderValueReached: IsMinimumOrderValueReached,
    private val checkoutFormUiMapper: CheckoutFormUiMapper,
    private val dispatchers: CoroutineContextProvider,
) : BaseViewModel() {

    private val emailAddressValidation: LiveData<String> = MutableLiveData()
    private val fullNameValidation: LiveData<String> = MutableLiveData()
    private val phoneNumberValidation: LiveData<String> = MutableLiveData()
    private val streetAndHouseNumberValidation: LiveData<String> = MutableLiveData()
    private val cityValidation: LiveData<String> = MutableLiveData()
    var validationState = CheckoutValidationState()

    /**
     * Returns true only when an order time resolves and no basket product is unavailable at it;
     * the matching UI update is posted on the main dispatcher before returning.
     */
    private suspend fun isOrderTimeValid(): Boolean {
            val selectedTime =
                getSelectedOrderTime
                    .execute(GetSelectedOrderTime.Params(restaurantId))
                    .successValue()
            // An "as soon as possible" order is checked against the current server time
            val time =
                if (selectedTime == ASAP) {
                    val calendar = getServerTime.execute().convertToSuccessValue<Calendar>()
                    calendar.getTimeString()
                } else {
                    selectedTime
                }

            if (time != null) {

                val errorOrUnavailableProducts =
                    getUnavailableProductsForBasket.execute(
                        GetUnavailableProductsForBasket.Parameters(restaurantId)
                    )

                // An error from the lookup throws an IllegalStateException instead of being
                // treated as "no unavailable products".
                if (errorOrUnavailableProducts is Result.Error)
                    error("getUnavailableProductsForBasket error occurred")

                val unavailableProducts = errorOrUnavailableProducts.successValue()
                // A null or empty list counts as every product being available.
                if (!unavailableProducts.isNullOrEmpty()) {
                    withContext(dispatchers.main) {
                        orderTimeNotAvailableUpdate(
                            unavailableProducts.map { ProductNotAvailableForTimeUiModel(it.productName, it.timePeriod) }
                        )
                    }
                    return false
                }

                withContext(dispatchers.main) { orderTimeAvailableUpdate() }
                return true
            }

        // Reached when no time could be resolved; no UI update is posted in that case.
        return false
    }

    /**
     * A time that is unknown (null) counts as not selected, while unknown availability counts as
     * available.
     */
    private fun hasTimeError(
        isTimeSelected: Boolean?,
        isAnyProductUnavailable: Boolean?,
    ) = isTimeSelected != true || isAnyProductUnavailable == true

    /**
     * A null or failed result counts as the minimum not being reached.
     */
    private suspend fun isMinimumOrderValueReached(): Boolean  =
        isMinimumOrderValueReached.execute(IsMinimumOrderValueReached.Parameters(restaurantId)).successValue() == true

    private suspend fun updateFormCardUi() {
        val orderMode = getOrderMode.execute().convertToSuccessValue<OrderMode>()
        // A missing description is mapped as an empty one.
        val formDescription = getCheckoutFormDescription.execute().successValue().orEmpty()
        val uiModel =
            checkoutFormUiMapper.mapToUiModel(
                formDescription,
                orderMode,
                validationState.isFormValid()
            )
        formCard.mutable().postValue(uiModel)
    }

    private fun updateFullNameValidationUi() {
        updateFormValidationUi(fullNameValidation, validationState.fullNameValidation)
    }

    private fun updateEmailAddressValidationUi() {
        updateFormValidationUi(emailAddressValidation, validationState.emailAddressValidation)
    }

    private fun updatePhoneNumberValidationUi() {
        updateFormValidationUi(phoneNumberValidation, validationState.phoneNumberValidation)
    }

    private fun updateStreetAndHouseNumberValidationUi() {
        updateFormValidationUi(
            streetAndHouseNumberValidation,
            validationState.streetAndHouseNumberValidation
        )
    }

    /**
     * Returns null and posts nothing when there is no postcode validation result.
     */
    private fun updatePostcodeValidationUi(): Unit? =
        validationState.postcodeValidation?.let {
            updateFormValidationUi(postcodeValidation, it)
        }

    private fun updateCityValidationUi() {
        updateFormValidationUi(cityValidation, validationState.cityValidation)
    }

    private fun updateFormValidationUi(
        liveData: LiveData<String>,
        validationResult: CheckoutFormValidation,
    ) {
        // postValue makes this callable from any thread; the latest value wins if several are
        // posted before the main thread runs.
        liveData.mutable().postValue(validationResult.toErrorMessage())
    }

    fun updatePersonalDetails(
        fullName: String,
        emailAddress: String,
        phoneNumber: String,
        isPersonalDetailEditedOnCurrentCheckout: Boolean = false,
        isAnyFormFieldEditedByUser: Boolean = false,
        isSmallBasketProductToAdjust: Boolean = false,
    ) {
        launch {
            // The snapshot is taken before validation overwrites the results, so tracking can
            // compare the previous state with the new one.
            val oldValidationState = validationState.copy()

            validationState.personalDetailsValidationResult =
                validationState.personalDetailsValidationResult.validate(
                    fullName = fullName,
                    emailAddress = emailAddress,
                    phoneNumber = phoneNumber
                )

            validationState.personalDetailsValidationResult.run {
                if (isValid()) {
                    savePersonalDetails(fullName, emailAddress, phoneNumber)
                    withContext(dispatchers.main) {
                        trackUpdatePersonalDetailsFormCard(
                            validationState,
                            oldValidationState,
                            isPersonalDetailEditedOnCurrentCheckout,
                            isAnyFormFieldEditedByUser,
                            isSmallBasketProductToAdjust
                        )
                    }
                }
            }

            // The form card is rebuilt even when validation fails, so its valid flag matches the
            // new state.
            updateFormCardUi()
            // Field errors are posted after the form card so both reflect the same validation
            // state.
            withContext(dispatchers.main) {
                updateFullNameValidationUi()
                updateEmailAddressValidationUi()
                updatePhoneNumberValidationUi()
            }
        }
    }

    fun updateDeliveryAddress(
        userAddressId: String?,
        streetAndHouseNumber: String,
        postcode: String?,
        city: String,
        accessCode: String?,
        apartmentName: String?,
        door: String?,
        entrance: String?,
        flatNumber: String?,
        floor: String?,
        intercom: String?,
        stock: String?,
        companyName: String?,
        isDeliveryAddressEditedOnCurrentCheckout: Boolean = false,
        isAnyFormFieldEditedByUser: Boolean = false,
        isSmallBasketProductToAdjust: Boolean = false,
    ) {
        launch {
            // The snapshot is taken before validation overwrites the results, so tracking can
            // compare the previous state with the new one.
            val oldValidationState = validationState.copy()

            validationState.deliveryAddressValidationResult =
                validationState.deliveryAddressValidationResult.validate(
                    orderMode = OrderMode.DELIVERY,
                    streetAndHouseNumber = streetAndHouseNumber,
                    postcode = postcode,
                    city = city
                )

            validationState.deliveryAddressValidationResult.run {
                if (isValid()) {
                    // Tracking happens before the save, so an id that exists only because of this
                    // save is not counted as already existing.
                    trackUpdatedUserAddressEvent(isAddressAlreadyExists(userAddressId))

                    saveDeliveryAddress(
                        UserAddressEntity(
                            userAddressId ?: UUID.randomUUID().toString(),
                            streetAndHouseNumber,
                            postcode.orEmpty(),
                            city,
                            accessCode,
                            apartmentName,
                            door,
                            entrance,
                            flatNumber,
                            floor,
                            intercom,
                            stock,
                            companyName?.takeIf { it.isNotBlank() }
                        )
                    )

                    withContext(dispatchers.main) {
                        trackUpdateDeliveryAddressFormCard(
                            validationState,
                            oldValidationState,
                            isDeliveryAddressEditedOnCurrentCheckout,
                            isAnyFormFieldEditedByUser,
                            isSmallBasketProductToAdjust
                        )
                    }
                }
            }

            // The form card is rebuilt even when validation fails, so its valid flag matches the
            // new state.
            updateFormCardUi()
            withContext(dispatchers.main) {
                updateStreetAndHouseNumberValidationUi()
                // The postcode is updated only when its validation result is non-null.
                updatePostcodeValidationUi()
                updateCityValidationUi()
            }
        }
    }

    private fun trackValidationErrors(
        oldValidationState: CheckoutValidationState,
        newValidationState: CheckoutValidationState,
    ) {
        // Each field counts as changed only when its validation object is not the same instance as
        // in the snapshot, so a field that was re-validated to an equal result is still reported
        // again.
        with(newValidationState) {
            streetAndHouseNumberValidation
                .takeIf { it !== oldValidationState.streetAndHouseNumberValidation }
                ?.let { trackFormError(it) }
            postcodeValidation
                .takeIf { it !== oldValidationState.postcodeValidation }
                ?.let { trackFormError(it) }
            cityValidation
                .takeIf { it !== oldValidationState.cityValidation }
                ?.let { trackFormError(it) }
            fullNameValidation
                .takeIf { it !== oldValidationState.fullNameValidation }
                ?.let { trackFormError(it) }
            emailAddressValidation
                .takeIf { it !== oldValidationState.emailAddressValidation }
                ?.let { trackFormError(it) }
            phoneNumberValidation
                .takeIf { it !== oldValidationState.phoneNumberValidation }
                ?.let { trackFormError(it) }

            // The form card error is reported only when the form goes from valid to invalid, not
            // on every update while it stays invalid.
            if (!isFormValid() && oldValidationState.isFormValid()) {
                trackHasSeenFormCardError()
            }

            // The order time error is reported only when orderTimeIsValid drops from true to
            // false; takeIf on false with a valid old state passes a value to let, so both events
            // fire once per drop.
            orderTimeIsValid
                .takeIf { !it && oldValidationState.orderTimeIsValid }
                ?.let {
                    trackHasSeenOrderTimeCardError()
                    trackOrderTimeValidationError()
                }
        }
    }

    companion object {
        private const val ASAP = "ASAP"
    }
}
