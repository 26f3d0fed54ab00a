/*
 * Works out which app variant is running from the current country and the app package name.
 * execute reads the country once from CountryRepository, asks ApplicationTypeRepository for the
 * entity type and maps it through ApplicationTypeMapper, so an unmatched entity comes back as
 * OTHER.
 */
package com.telvinor.android.core.applicationtype

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.repositories.applicationtype.ApplicationTypeRepository
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * GetApplicationType retrieves the correct application type based on a country.
 *
 * @constructor Creates a new [GetApplicationType] instance.
 */
class GetApplicationType @Inject constructor(
    private val countryRepository: CountryRepository,
    private val applicationTypeRepository: ApplicationTypeRepository,
    private val applicationTypeMapper: ApplicationTypeMapper
) : ResultUseCase<GetApplicationType.Parameters, ApplicationType>() {

    override suspend fun execute(params: Parameters): Result<ApplicationType> {
        val country = countryRepository.country

        // A null country ends the call with an Error result, and the application type repository
        // is never asked.
        return country?.let {
            val applicationType = applicationTypeRepository.getApplicationType(
                packageName = params.appPackage,
                country = it
            )
            Result.Success(applicationTypeMapper.map(applicationType))
        } ?: Result.Error("Incorrect country")
    }

    /**
     * Parameters are used to get the application type
     */
    data class Parameters(
        val appPackage: String
    )
}
