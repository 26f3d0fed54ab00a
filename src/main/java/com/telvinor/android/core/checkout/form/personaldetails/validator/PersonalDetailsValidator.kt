/*
 * Runs the name, e-mail and phone validators over one PersonalDetails and collects their results
 * in that fixed order.
 */
package com.telvinor.android.core.checkout.form.personaldetails.validator

import com.telvinor.android.domain.checkoutform.personaldetails.PersonalDetails
import com.telvinor.android.domain.checkoutform.validation.PersonalDetailsValidation

import javax.inject.Inject

class PersonalDetailsValidator @Inject constructor(
    private val fullNameValidator: FullNameValidator,
    private val emailAddressValidator: EmailAddressValidator,
    private val phoneNumberValidator: PhoneNumberValidator
) {

    /**
     * listOfNotNull drops null results. The name and phone entries are always present, even when
     * VALID, because their validators return non-null enum values.
     */
    fun validate(personalDetails: PersonalDetails): List<PersonalDetailsValidation> = listOfNotNull(
        fullNameValidator.validate(personalDetails.fullName),
        emailAddressValidator.validate(personalDetails.emailAddress),
        phoneNumberValidator.validate(personalDetails.phoneNumber)
    )

}
