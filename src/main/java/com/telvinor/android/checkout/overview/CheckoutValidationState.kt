/*
 * Holds the validation result of each checkout field and step, and combines them into three
 * pass/fail checks: form fields only, the full delivery checkout, and pickup. Each check only
 * reads the stored results and runs no validator itself.
 */
package com.telvinor.android.checkout.overview

import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetAndHouseNumberValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator
import com.telvinor.android.domain.checkoutform.validation.isValid

/**
 * Field results default to VALID and the four flags default to false. A default instance therefore
 * passes isFormValid but fails isValid and isValidForPickup until those flags are set to true.
 */
data class CheckoutValidationState(

    val fullNameValidation: FullNameValidator.Validation = FullNameValidator.Validation.VALID,
    val emailAddressValidation: EmailAddressValidator.Validation = EmailAddressValidator.Validation.VALID,
    val phoneNumberValidation: PhoneNumberValidator.Validation = PhoneNumberValidator.Validation.VALID,
    val streetAndHouseNumberValidation: StreetAndHouseNumberValidator.Validation = StreetAndHouseNumberValidator.Validation.VALID,
    val postcodeValidation: PostcodeValidator.Validation? = null,
    val cityValidation: CityValidator.Validation = CityValidator.Validation.VALID,
    val orderTimeIsValid: Boolean = false,
    val isOrderTimeSelected: Boolean = false,
    val basketIsValid: Boolean = false,
    val paymentMethodIsValid: Boolean = false,
) {
    /**
     * A null postcode result counts as passing, so only a non-null postcode result has to be
     * valid.
     */
    fun isFormValid() = with(this) {
        fullNameValidation.isValid() &&
                emailAddressValidation.isValid() &&
                phoneNumberValidation.isValid() &&
                streetAndHouseNumberValidation.isValid() &&
                (postcodeValidation == null || postcodeValidation.isValid()) &&
                cityValidation.isValid()
    }

    /**
     * Both orderTimeIsValid and isOrderTimeSelected must be true, so a valid time that is not
     * marked as selected still fails.
     */
    fun isValid() = with(this) {
        isFormValid() &&
                orderTimeIsValid &&
                basketIsValid &&
                isOrderTimeSelected &&
                paymentMethodIsValid
    }

    /**
     * Skips the address fields and isOrderTimeSelected, so for the order time only
     * orderTimeIsValid is checked.
     */
    fun isValidForPickup() = with(this) {
        fullNameValidation.isValid() &&
                emailAddressValidation.isValid() &&
                phoneNumberValidation.isValid() &&
                orderTimeIsValid &&
                basketIsValid &&
                paymentMethodIsValid
    }
}
