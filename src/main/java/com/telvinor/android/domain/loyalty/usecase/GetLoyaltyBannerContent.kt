/*
 * Builds the loyalty banner content for the user's country, or returns an error. It loads the
 * country, asks the feature toggle manager which countries are in the loyalty test for this app
 * version, and fetches banner content only for a listed country. A default-valued result at either
 * step counts as absent.
 */
package com.telvinor.android.domain.loyalty.usecase

import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration
import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.experiments.model.FeatureTestCountryCodes
import com.telvinor.android.domain.experiments.repository.FeatureToggleManager
import com.telvinor.android.domain.loyalty.model.LoyaltyBannerDomainModel

import javax.inject.Inject

class GetLoyaltyBannerContent @Inject constructor(
    private val takeawayConfiguration: TakeawayConfiguration,
    private val countryRepository: CountryRepository,
    private val featureToggleManager: FeatureToggleManager
) : NoParamsResultUseCase<LoyaltyBannerDomainModel, CommonError> {

    override suspend fun execute(): TResult<LoyaltyBannerDomainModel, CommonError> {
        // Without a country, the use case stops here with an error.
        val country = countryRepository.getCountry() ?: return TResult.Error(
            CommonError.Other(Throwable("Error loading country"))
        )

        // A null app version is passed as an empty string, and a default FeatureTestCountryCodes
        // counts as not configured.
        val loyaltyBannerDomainModel = takeawayConfiguration.appVersion.let { appVersion ->
            featureToggleManager.getLoyaltyFeatureTestCountries(appVersion.orEmpty()).takeIf { countries ->
                countries != FeatureTestCountryCodes()
            }
        }?.run {
            // Matching ignores case, so "nl" matches "NL", and a null country list matches
            // nothing.
            if (this.countries?.any { it.equals(country.isoCode, ignoreCase = true) } == true) {
                featureToggleManager.getLoyaltyBannerContent(country.isoCode)
            } else {
                null
            }
        }?.takeIf { it != LoyaltyBannerDomainModel() }

        // Every empty outcome after the country check becomes the same error.
        return loyaltyBannerDomainModel?.let { TResult.Success(it) } ?: run {
            TResult.Error(CommonError.Other(Throwable("Error loading country")))
        }
    }
}
