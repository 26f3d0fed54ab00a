/*
 * Runs PhoneNumberValidator on a phone number and returns its Validation in Success; validity is
 * carried by that value, not by an error result.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator
import com.telvinor.android.domain.checkoutform.personaldetails.PhoneNumber
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class IsValidPhoneNumber @Inject constructor(
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val phoneNumberValidator: PhoneNumberValidator
) : ResultUseCase<PhoneNumber?, PhoneNumberValidator.Validation>() {

    override suspend fun execute(params: PhoneNumber?): Result<PhoneNumberValidator.Validation> {
        return Result.Success(
            phoneNumberValidator.validate(
                params ?: PhoneNumber(text = personalDetailsRepository.getPersonalDetails().phoneNumber)
            )
        )
    }

    /**
     * Parameterless form: it passes null so the phone number currently stored in the repository is
     * wrapped and checked.
     */
    suspend fun execute() = execute(params = null)
}
