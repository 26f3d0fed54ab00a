/*
 * Saves domain personal details by mapping them to the data model and writing them to the
 * repository, then turns the repository's boolean outcome into a CompletableResult.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases

import com.telvinor.android.base.CompletableUseCase
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper
import com.telvinor.android.domain.checkoutform.personaldetails.PersonalDetails
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.throwable.UnableToSaveException
import com.telvinor.android.util.CompletableResult
import javax.inject.Inject

class SavePersonalDetails @Inject constructor(
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val personalDetailsMapper: PersonalDetailsMapper
) : CompletableUseCase<PersonalDetails>() {

    override suspend fun execute(params: PersonalDetails): CompletableResult {
        val personalDetailsDataModel = personalDetailsMapper.mapToDataModel(params)
        // setPersonalDetails reports success as true. False becomes an Error holding
        // UnableToSaveException, so callers inspect the result instead of catching an exception.
        return if (personalDetailsRepository.setPersonalDetails(personalDetailsDataModel)) {
            CompletableResult.Completed
        } else {
            return CompletableResult.Error(UnableToSaveException())
        }
    }
}
