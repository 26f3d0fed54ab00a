/*
 * Validates an e-mail address with EmailAddressValidator and wraps the outcome in Success, so an
 * invalid address comes back as a Validation value, not as Result.Error.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator
import com.telvinor.android.domain.checkoutform.personaldetails.EmailAddress
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class IsValidEmailAddress @Inject constructor(
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val emailAddressValidator: EmailAddressValidator
) : ResultUseCase<EmailAddress?, EmailAddressValidator.Validation>() {

    override suspend fun execute(params: EmailAddress?): Result<EmailAddressValidator.Validation> {
        return Result.Success(
            emailAddressValidator.validate(
                params ?: EmailAddress(text = personalDetailsRepository.getPersonalDetails().emailAddress)
            )
        )
    }

    /**
     * Convenience for checking the stored address; passing null makes execute read the repository
     * instead of a caller value.
     */
    suspend fun execute() = execute(params = null)
}
