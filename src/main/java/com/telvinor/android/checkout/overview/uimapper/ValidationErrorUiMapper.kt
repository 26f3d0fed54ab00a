/*
 * Turns a checkout form validation result into the error text shown for that field, or null when
 * there is nothing to show. One `when` matches each validator's enum constants in turn. Error
 * constants are looked up through `TextProvider` by a section, group and key.
 */
package com.telvinor.android.checkout.overview.uimapper

import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetAndHouseNumberValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation

import javax.inject.Inject

/**
 * Holds no state, so one injected instance can serve every field of the form.
 */
class ValidationErrorUiMapper @Inject constructor() {

    // Valid results carry no error message
    fun map(validation: CheckoutFormValidation) =
        when (validation) {
            FullNameValidator.Validation.VALID -> null
            // Full name, phone number and city report only emptiness, while email and postcode
            // also have a format error.
            FullNameValidator.Validation.ERROR_EMPTY ->
                TextProvider.get("checkout2", "personal_details", "error_name_empty")
            EmailAddressValidator.Validation.VALID -> null
            EmailAddressValidator.Validation.ERROR_EMPTY ->
                TextProvider.get("checkout2", "personal_details", "error_email_empty")
            EmailAddressValidator.Validation.ERROR_INVALID_FORMAT ->
                TextProvider.get("checkout2", "personal_details", "error_email_invalid")
            PhoneNumberValidator.Validation.VALID -> null
            PhoneNumberValidator.Validation.ERROR_EMPTY ->
                TextProvider.get("checkout2", "personal_details", "error_phone_empty")
            StreetAndHouseNumberValidator.Validation.VALID -> null
            StreetAndHouseNumberValidator.Validation.ERROR_EMPTY ->
                TextProvider.get("checkout2", "delivery_address", "error_address_empty")
            // Unlike the other branches, this text comes from the location dialog keys rather than
            // the checkout2 group.
            StreetAndHouseNumberValidator.Validation.ERROR_NO_HOUSENUMBER ->
                TextProvider.get("location", "dialog", "house_number_required")
            PostcodeValidator.Validation.VALID -> null
            PostcodeValidator.Validation.ERROR_EMPTY ->
                TextProvider.get("checkout2", "delivery_address", "error_postcode_empty")
            PostcodeValidator.Validation.ERROR_INVALID_FORMAT ->
                TextProvider.get("checkout2", "delivery_address", "error_postcode_invalid")
            CityValidator.Validation.VALID -> null
            CityValidator.Validation.ERROR_EMPTY ->
                TextProvider.get("checkout2", "delivery_address", "error_city_empty")
            else -> null
        }
}
