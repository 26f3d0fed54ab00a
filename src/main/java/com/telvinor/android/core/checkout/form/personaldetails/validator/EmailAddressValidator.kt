package com.telvinor.android.core.checkout.form.personaldetails.validator

import android.util.Patterns
import com.telvinor.android.domain.checkoutform.personaldetails.EmailAddress
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.checkoutform.validation.PersonalDetailsValidation
import javax.inject.Inject

/**
 * Rejects a blank address, then one that is not shaped like an e-mail address.
 */
class EmailAddressValidator @Inject constructor() {

    fun validate(emailAddress: EmailAddress) = when {
        emailAddress.text.isBlank() -> Validation.ERROR_EMPTY
        !Patterns.EMAIL_ADDRESS.matcher(emailAddress.text.trim()).matches() -> Validation.ERROR_INVALID_FORMAT
        else -> Validation.VALID
    }

    enum class Validation(override val type: CheckoutFormValidation.Type) : PersonalDetailsValidation {
        VALID(CheckoutFormValidation.Type.OK),
        ERROR_EMPTY(CheckoutFormValidation.Type.ERROR),
        ERROR_INVALID_FORMAT(CheckoutFormValidation.Type.ERROR)
    }
}
