/*
 * Validates all stored personal details at once. It reads the data model from the repository, maps
 * it to the domain model and hands it to PersonalDetailsValidator, returning the resulting list of
 * validations inside Success.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator
import com.telvinor.android.domain.checkoutform.validation.PersonalDetailsValidation
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class IsValidPersonalDetails @Inject constructor(
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val personalDetailsMapper: PersonalDetailsMapper,
    private val personalDetailsValidator: PersonalDetailsValidator
) : NoParamsResultUseCase<List<PersonalDetailsValidation>>() {

    /**
     * Unlike the single-field use cases, this takes no caller input, so only what is in the
     * repository is checked. Values that were typed but not yet saved are not seen.
     */
    override suspend fun execute(): Result<List<PersonalDetailsValidation>> =
        Result.Success(
            personalDetailsValidator.validate(
                personalDetailsMapper.mapToDomainModel(
                    personalDetailsRepository.getPersonalDetails()
                )
            )
        )
}
