/*
 * Activates the A/A experiment for the current country by building it from the country's ISO code
 * and requesting it from the experiment repository. It fails with a CommonError when no country is
 * available.
 */
package com.telvinor.android.domain.experiments.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.base.NoParamsCompletableUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.experiments.model.optimizely.AToAExperiment
import com.telvinor.android.domain.experiments.repository.ExperimentRepository

import javax.inject.Inject

/**
 * Use-case for activating the A/A experiment.
 */
class ActivateAToAExperiment @Inject constructor(
    private val countryRepository: CountryRepository,
    private val experimentRepository: ExperimentRepository
) : NoParamsCompletableUseCase<CommonError> {

    /**
     * Returns success with Unit whenever an ISO code is found, because the repository's return
     * value is never inspected.
     */
    override suspend fun execute(): TResult<Unit, CommonError> {
        // A null country and a null isoCode both take this early error path, so the experiment is
        // then never requested.
        val isoCode = countryRepository.getCountry()?.isoCode
            ?: return CommonError.Other(Exception("No country")).error()
        val aToAExperiment = AToAExperiment(isoCode)
        experimentRepository.get(aToAExperiment)
        return Unit.success()
    }
}
