/*
 * Checks only that a phone number's text is not blank. Its format, length and digits are not
 * checked.
 */
package com.telvinor.android.core.checkout.form.personaldetails.validator

import com.telvinor.android.domain.checkoutform.personaldetails.PhoneNumber
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.checkoutform.validation.PersonalDetailsValidation

import javax.inject.Inject

class PhoneNumberValidator @Inject constructor() {

    /**
     * Text made only of spaces or tabs gives ERROR_EMPTY. Any non-whitespace text, even a single
     * letter, gives VALID.
     */
    fun validate(phoneNumber: PhoneNumber) = if (phoneNumber.text.isNotBlank()) {
        Validation.VALID
    } else {
        Validation.ERROR_EMPTY
    }

    enum class Validation(override val type: CheckoutFormValidation.Type) : PersonalDetailsValidation {
        VALID(CheckoutFormValidation.Type.OK),
        ERROR_EMPTY(CheckoutFormValidation.Type.ERROR)
    }

}
