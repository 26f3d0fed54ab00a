/*
 * Checks that a full name is not blank and reports VALID or ERROR_EMPTY, each tied to a shared
 * checkout validation type.
 */
package com.telvinor.android.core.checkout.form.personaldetails.validator

import com.telvinor.android.domain.checkoutform.personaldetails.FullName
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.checkoutform.validation.PersonalDetailsValidation

import javax.inject.Inject

class FullNameValidator @Inject constructor() {

    /**
     * Whitespace-only text counts as empty, because isNotBlank is false for it. For example, "  "
     * gives ERROR_EMPTY.
     */
    fun validate(fullName: FullName) = if (fullName.text.isNotBlank()) {
        Validation.VALID
    } else {
        Validation.ERROR_EMPTY
    }

    enum class Validation(override val type: CheckoutFormValidation.Type) : PersonalDetailsValidation {
        VALID(CheckoutFormValidation.Type.OK),
        ERROR_EMPTY(CheckoutFormValidation.Type.ERROR)
    }
}
