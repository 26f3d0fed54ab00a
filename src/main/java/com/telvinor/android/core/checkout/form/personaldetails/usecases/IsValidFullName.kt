/*
 * Checks a full name with FullNameValidator and returns Success holding the validation, so a
 * failed check is read from the Validation value rather than from a Result.Error.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator
import com.telvinor.android.domain.checkoutform.personaldetails.FullName
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class IsValidFullName @Inject constructor(
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val fullNameValidator: FullNameValidator
) : ResultUseCase<FullName?, FullNameValidator.Validation>() {

    /**
     * When params is null, the name stored in the repository is validated instead, which lets
     * callers recheck saved input.
     */
    override suspend fun execute(params: FullName?): Result<FullNameValidator.Validation> {
        return Result.Success(
            fullNameValidator.validate(
                params ?: FullName(text = personalDetailsRepository.getPersonalDetails().fullName)
            )
        )
    }

    suspend fun execute() = execute(params = null)
}
