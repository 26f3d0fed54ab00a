/*
 * Works out which variation of the create-account-after-order experiment applies to the current
 * country. execute reads the country from CountryRepository, then asks ExperimentRepository for
 * the CreateAccountAfterOrder experiment keyed by that country's ISO code.
 */
package com.telvinor.android.optimizely.usecase

import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.experiments.model.optimizely.CreateAccountAfterOrder
import com.telvinor.android.domain.experiments.model.optimizely.ExperimentResult
import com.telvinor.android.domain.experiments.model.optimizely.Variation
import com.telvinor.android.domain.experiments.repository.ExperimentRepository
import javax.inject.Inject

class CreateAccountDialogAbTest @Inject constructor(
    private val countryRepository: CountryRepository,
    private val experimentRepository: ExperimentRepository
) {

    suspend fun execute(): ExperimentResult {
        val countryModel = countryRepository.getCountry()

        return if (countryModel != null) {
            experimentRepository.get(CreateAccountAfterOrder(countryModel.isoCode))
        } else {
            // With no country there is nothing to key the experiment on, so callers get
            // Variation.INVALID instead of an error.
            ExperimentResult(Variation.INVALID)
        }
    }
}
