package com.telvinor.android.checkout.overview

import androidx.lifecycle.LiveData
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCity
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidPostcode
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStreetNameAndHouseNumber
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetAndHouseNumberValidator
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidEmailAddress
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidFullName
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidPhoneNumber
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator
import com.telvinor.android.core.checkout.overview.IsRestaurantOpen
import com.telvinor.android.ui.fragment.cta.CheckoutCtaFragment
import com.telvinor.android.usecase.checkout.IsValidPaymentMethod
import com.telvinor.android.util.Result
import kotlinx.coroutines.withContext

/**
 * Collects the checkout preconditions (restaurant open, time chosen, valid personal details,
 * address and payment method) behind suspend helpers that feed the order button state.
 */
class CheckoutOverviewViewModel(
    private val dispatchers: CoroutineContextProvider,
    private val isRestaurantOpen: IsRestaurantOpen,
    private val isTimeSelected: LiveData<Boolean>,
    private val isValidFullName: IsValidFullName,
    private val isValidEmailAddress: IsValidEmailAddress,
    private val isValidPhoneNumber: IsValidPhoneNumber,
    private val isValidStreetAndHouseNumber: IsValidStreetNameAndHouseNumber,
    private val isValidPostcode: IsValidPostcode,
    private val isValidCity: IsValidCity,
    private val isValidPaymentMethod: IsValidPaymentMethod,
) : BaseViewModel() {
    private suspend fun isPaymentMethodValid(): Boolean {
        val result = isValidPaymentMethod.execute(IsValidPaymentMethod.Parameters(restaurantId))
        // Unlike the field validators, a failed lookup here counts as invalid, so an unknown
        // payment method never passes.
        return if (result is Result.Success) result.value else false
    }

    /**
     * Writes the button state on the main dispatcher because the LiveData value setter must run on
     * the main thread; callers may be on any dispatcher.
     */
    private suspend fun setOrderButtonState(orderButtonEnabled: Boolean) =
        withContext(dispatchers.main) {
            orderButtonState.mutable().value =
                if (orderButtonEnabled) CheckoutCtaFragment.ButtonState.ENABLED else CheckoutCtaFragment.ButtonState.DISABLED
        }

    // Only a successful "closed" answer counts as closed; a failed lookup is treated as open.
    private suspend fun isRestaurantOpen(): Boolean {
        return isRestaurantOpen.execute(IsRestaurantOpen.Parameters(restaurantId)).successValue() != false
    }

    private suspend fun validateFullName() =
        isValidFullName.execute().successValue() ?: FullNameValidator.Validation.VALID

    private suspend fun validateEmailAddress() =
        isValidEmailAddress.execute().successValue() ?: EmailAddressValidator.Validation.VALID

    /**
     * Each validate function below maps a failed or empty lookup to VALID, so a use case that
     * cannot answer never marks its field invalid; only a successful non-VALID result reports a
     * problem.
     */
    private suspend fun validatePhoneNumber() =
        isValidPhoneNumber.execute().successValue() ?: PhoneNumberValidator.Validation.VALID

    private suspend fun validateStreetAndHouseNumber() =
        isValidStreetAndHouseNumber.execute().successValue() ?: StreetAndHouseNumberValidator.Validation.VALID

    /**
     * Passes null as the postcode parameter rather than a concrete value, unlike the other
     * validators, which take no parameters.
     */
    private suspend fun validatePostcode() =
        isValidPostcode.execute(IsValidPostcode.Parameters(null)).successValue() ?: PostcodeValidator.Validation.VALID

    private suspend fun validateCity() = isValidCity.execute().successValue() ?: CityValidator.Validation.VALID

    /**
     * Reads the LiveData's current value without observing; null (nothing posted yet) is treated
     * as no time selected.
     */
    private fun isOrderTimeSelected() = isTimeSelected.value ?: false
}
