/*
 * Loads the stored personal details, maps them to a domain model and validates them, in that fixed
 * order. The list of validation results is returned as a success.
 */
package com.telvinor.android.core.checkout.form.usecase

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator
import com.telvinor.android.domain.checkoutform.validation.PersonalDetailsValidation
import com.telvinor.android.domain.checkoutform.validation.isValid
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.util.Result

import javax.inject.Inject

class ValidatePersonalDetailsForm @Inject constructor(
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val personalDetailsMapper: PersonalDetailsMapper,
    private val personalDetailsValidator: PersonalDetailsValidator
) : NoParamsResultUseCase<List<PersonalDetailsValidation>>() {

    /**
     * The only return wraps the whole validation list in Success, so callers read the entries to
     * tell whether the form is valid.
     */
    override suspend fun execute(): Result<List<PersonalDetailsValidation>> {
        val data = personalDetailsRepository.getPersonalDetails()
        val personalDetails = personalDetailsMapper.mapToDomainModel(data)
        val validation = personalDetailsValidator.validate(personalDetails)
        validation.isValid()
        return Result.Success(validation)
    }
}
