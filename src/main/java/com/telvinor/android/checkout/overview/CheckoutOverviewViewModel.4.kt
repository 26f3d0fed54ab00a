package com.telvinor.android.checkout.overview

import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.cart.IsMinimumOrderValueReached
import com.telvinor.android.core.checkout.overview.IsRestaurantOpen
import com.telvinor.android.ui.fragment.cta.CheckoutCtaFragment
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CheckoutOverviewViewModel(
    private val isRestaurantOpen: IsRestaurantOpen,
    private val isMinimumOrderValueReached: IsMinimumOrderValueReached,
    private val mutex: Mutex
) : BaseViewModel() {
    /**
     * Scopes not requested keep their previous values, so this accumulates results across calls.
     */
    var validationState: CheckoutValidationState = CheckoutValidationState()

    /**
     * Runs the checkout form validations for the requested scopes under [mutex] and then
     * updates the order button state. Ordering is blocked while the restaurant is closed.
     */
    suspend fun executeValidation(types: Array<ValidationScope>) {
        // The closed check runs before the lock and returns early, so validationState and the
        // field UIs are left unchanged and only the button and banner are updated.
        if (!isRestaurantOpen()) {
            mutable(orderButtonState).postValue(CheckoutCtaFragment.ButtonState.BLOCKED)
            mutable(banners).update(CheckoutBanner.RestaurantClosed())
            return
        }
        // Each scope replaces validationState with a copy, so holding the lock keeps concurrent
        // calls from overwriting each other's flags between the read and the write.
        mutex.withLock {
            if (ValidationScope.FULL_NAME in types) {
                validationState = validationState.copy(isFullNameValid = validateFullName())
                updateFullNameValidationUi()
            }
            if (ValidationScope.EMAIL_ADDRESS in types) {
                validationState = validationState.copy(isEmailValid = validateEmailAddress())
                updateEmailAddressValidationUi()
            }
            if (ValidationScope.PHONE_NUMBER in types) {
                validationState = validationState.copy(isPhoneNumberValid = validatePhoneNumber())
                updatePhoneNumberValidationUi()
            }
            // Address fields are validated only for delivery orders; for pickup their flags keep
            // their previous values, so a requested STREET_AND_HOUSE_NUMBER, POSTCODE or CITY
            // scope is skipped.
            if (isDelivery() && ValidationScope.STREET_AND_HOUSE_NUMBER in types) {
                validationState = validationState.copy(
                    isHouseNumberValid = validateStreetAndHouseNumber()
                )
                updateStreetAndHouseNumberValidationUi()
            }
            if (isDelivery() && ValidationScope.POSTCODE in types) {
                validationState = validationState.copy(isPostcodeValid = validatePostcode())
                updatePostcodeValidationUi()
            }
            if (isDelivery() && ValidationScope.CITY in types) {
                validationState = validationState.copy(isCityValid = validateCity())
                updateCityValidationUi()
            }
            if (ValidationScope.ORDER_TIME in types) {
                validationState = validationState.copy(
                    isOrderTimeValid = isOrderTimeValid(),
                    orderTimeSelected = isOrderTimeSelected()
                )
            }
            if (ValidationScope.BASKET in types) {
                validationState = validationState.copy(
                    minimumOrderValueReached = isMinimumOrderValueReached()
                )
            }
            if (ValidationScope.PAYMENT_METHOD in types) {
                validationState =
                    validationState.copy(isPaymentMethodValid = isPaymentMethodValid())
            }
            // Runs once after all requested scopes are applied, so the form card reflects the
            // combined state.
            updateFormCardUi()

            // When isFullForm() is true the button state is set from true regardless of the
            // validation flags; otherwise delivery uses isValid and pickup uses isValidForPickup.
            setOrderButtonState(
                isFullForm() ||
                    if (isDelivery()) {
                        validationState.isValid
                    } else {
                        validationState.isValidForPickup
                    }
            )
        }
    }

}
