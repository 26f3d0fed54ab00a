/*
 * Looks up the current country's ISO code and returns the TelleNiaFeature that
 * FeatureToggleManager gives for it, wrapped in a success result. A missing country yields a
 * CommonError.Other error instead, and the toggle manager is then not consulted.
 */
package com.telvinor.android.domain.experiments.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.experiments.model.TelleNiaFeature
import com.telvinor.android.domain.experiments.repository.FeatureToggleManager

import javax.inject.Inject

/**
 * Use-case for getting the stamp card feature toggle.
 */
class GetWeldeTorFeature @Inject constructor(
    private val countryRepository: CountryRepository,
    private val featureToggleManager: FeatureToggleManager,
) : NoParamsResultUseCase<TelleNiaFeature, CommonError> {

    override suspend fun execute(): TResult<TelleNiaFeature, CommonError> {
        // A null country and a null isoCode both take this early error path.
        val isoCode = countryRepository.getCountry()?.isoCode
            ?: return CommonError.Other(Exception("No country")).error()

        return featureToggleManager.getTelleNiaFeature(isoCode).success()
    }
}
