/*
 * Loads the stored personal details and maps them to the domain model. For a logged-in user with a
 * non-null e-mail, the stored address is replaced by the account's. The result is always Success;
 * this use case produces no error of its own.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper
import com.telvinor.android.domain.checkoutform.personaldetails.EmailAddress
import com.telvinor.android.domain.checkoutform.personaldetails.PersonalDetails
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.repositories.user.UserRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetPersonalDetails @Inject constructor(
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val personalDetailsMapper: PersonalDetailsMapper,
    private val userRepository: UserRepository
) : NoParamsResultUseCase<PersonalDetails>() {

    override suspend fun execute(): Result<PersonalDetails> {
        // Declared var so the e-mail override below can swap in a modified copy; the mapped model
        // itself is replaced, not changed in place.
        var personalDetails = personalDetailsMapper.mapToDomainModel(personalDetailsRepository.getPersonalDetails())

        // When user is logged in, use their e-mail address
        userRepository.user.takeIf { it.isLoggedIn }?.email?.let { email ->
            personalDetails = personalDetails.copy(emailAddress = EmailAddress(text = email))
        }

        return Result.Success(value = personalDetails)
    }
}
