/*
 * Maps a checkout form validation failure to an analytics string that names the field and the
 * error kind. Each known validator result picks a pair of field and error type, and the pair is
 * joined as the field's value, a hyphen and the error's type. Any other validation gives null.
 */
package com.telvinor.android.analytics

import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetAndHouseNumberValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation

import javax.inject.Inject

class AnalyticsFormErrorTypeMapper @Inject constructor() {
    /**
     * The checks run in order and the first equal constant wins. For example,
     * EmailAddressValidator ERROR_EMPTY gives EMAIL.value, then "-", then MISSING.type.
     */
    fun mapValidationTypeToAnalyticsFieldAndError(validation: CheckoutFormValidation): String? =
        when {
            // Only the listed validator results are mapped. Any other result, even one from these
            // same validators, falls through to null.
            validation == EmailAddressValidator.Validation.ERROR_EMPTY -> Pair(AnalyticsCheckoutFieldName.EMAIL, AnalyticsFormErrorType.MISSING)
            validation == EmailAddressValidator.Validation.ERROR_INVALID_FORMAT -> Pair(AnalyticsCheckoutFieldName.EMAIL, AnalyticsFormErrorType.INVALID)
            validation == FullNameValidator.Validation.ERROR_EMPTY -> Pair(AnalyticsCheckoutFieldName.NAME, AnalyticsFormErrorType.MISSING)
            validation == PhoneNumberValidator.Validation.ERROR_EMPTY -> Pair(AnalyticsCheckoutFieldName.PHONE, AnalyticsFormErrorType.MISSING)
            validation == CityValidator.Validation.ERROR_EMPTY -> Pair(AnalyticsCheckoutFieldName.CITY, AnalyticsFormErrorType.MISSING)
            validation == StreetAndHouseNumberValidator.Validation.ERROR_EMPTY -> Pair(AnalyticsCheckoutFieldName.ADDRESS, AnalyticsFormErrorType.MISSING)
            validation == StreetAndHouseNumberValidator.Validation.ERROR_NO_HOUSENUMBER -> Pair(AnalyticsCheckoutFieldName.ADDRESS, AnalyticsFormErrorType.INVALID)
            validation == PostcodeValidator.Validation.ERROR_EMPTY -> Pair(AnalyticsCheckoutFieldName.POST_CODE, AnalyticsFormErrorType.MISSING)
            validation == PostcodeValidator.Validation.ERROR_INVALID_FORMAT -> Pair(AnalyticsCheckoutFieldName.POST_CODE, AnalyticsFormErrorType.INVALID)
            else -> null
        }?.let {
            "${it.first.value}-${it.second.type}"
        }
}
