/*
 * Saves the user's name, email and phone number, validates the flagged fields, and then publishes
 * the email as the current valid email if validation marks it valid. The save comes before
 * validation, so the details are stored even when they are invalid.
 */
package com.telvinor.android.checkout.overview

import androidx.annotation.VisibleForTesting
import com.telvinor.android.checkout.overview.ValidationScope.EMAIL_ADDRESS
import com.telvinor.android.checkout.overview.ValidationScope.FULL_NAME
import com.telvinor.android.checkout.overview.ValidationScope.PHONE_NUMBER
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator
import com.telvinor.android.domain.checkoutform.personaldetails.EmailAddress
import com.telvinor.android.domain.checkoutform.personaldetails.FullName
import com.telvinor.android.domain.checkoutform.personaldetails.PersonalDetails
import com.telvinor.android.domain.checkoutform.personaldetails.PhoneNumber

@VisibleForTesting
internal suspend fun CheckoutOverviewViewModel.updatePersonalDetailsCoroutine(
    fullName: String,
    emailAddress: String,
    phoneNumber: String,
    validateFullName: Boolean,
    validateEmailAddress: Boolean,
    validatePhoneNumber: Boolean
) {
    val personalDetails = PersonalDetails(
        FullName(fullName),
        EmailAddress(emailAddress),
        PhoneNumber(phoneNumber)
    )
    savePersonalDetails.execute(personalDetails)

    // The flags pick the validation scopes. The email check below still runs when
    // validateEmailAddress is false, and it reads validationState as executeValidation left it.
    val scopes = listOfNotNull(
        FULL_NAME.takeIf { validateFullName },
        EMAIL_ADDRESS.takeIf { validateEmailAddress },
        PHONE_NUMBER.takeIf { validatePhoneNumber }
    ).toTypedArray()
    executeValidation(*scopes)

    // Update the current valid email only when the email address is valid.
    if (validationState.emailAddressValidation == EmailAddressValidator.Validation.VALID) {
        // The raw emailAddress parameter is posted, not the EmailAddress value built above.
        currentValidEmail.mutable().postValue(emailAddress)
    }
}
