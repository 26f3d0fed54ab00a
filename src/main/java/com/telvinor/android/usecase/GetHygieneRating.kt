/*
 * Loads a restaurant's hygiene rating in three steps: it checks that the current country requires
 * one, fetches the restaurant to read its smiley rating id, then requests the rating with that id
 * plus the current language and country codes. Each failing step ends as an error result, and only
 * a successful rating fetch is mapped into the domain model.
 */
package com.telvinor.android.usecase

import com.telvinor.android.base.ResultUseCase
import com.telvinor.android.domain.hygienerating.model.HygieneRatingDomainModel
import com.telvinor.android.repositories.bff.network.Resource
import com.telvinor.android.repositories.config.country.CountryRepository
import com.telvinor.android.repositories.config.country.requiresHygieneRating
import com.telvinor.android.repositories.config.language.LanguageRepository
import com.telvinor.android.repositories.hygienerating.HygieneRatingRepository
import com.telvinor.android.repositories.hygienerating.HygieneRatingRequestParameters
import com.telvinor.android.repositories.hygienerating.mappers.HygieneRatingMapper
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
import com.telvinor.android.util.Result
import javax.inject.Inject

class GetHygieneRating @Inject constructor(
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository,
    private val restaurantRepository: RestaurantRepository,
    private val hygieneRatingRepository: HygieneRatingRepository
) : ResultUseCase<GetHygieneRating.Parameters, HygieneRatingDomainModel>() {

    override suspend fun execute(params: Parameters): Result<HygieneRatingDomainModel> {

        // Checked first, so unsupported countries trigger no repository calls at all.
        if (!countryRepository.currentCountry.requiresHygieneRating())
            return Result.Error("country not supported")

        val parameters = RestaurantParameters(
            params.restaurantId,
            languageRepository.getCurrentLanguage()
        )

        // A missing success body, for instance from a failed restaurant request, stops here with
        // the same message used for a failed rating fetch.
        val restaurantResponse = restaurantRepository.get(parameters).successBody
            ?: return Result.Error("could not load hygiene rating")

        val requestParameters = HygieneRatingRequestParameters(
            restaurantResponse.restaurant.smileyRatingId,
            languageRepository.getCurrentLanguage().iso,
            countryRepository.currentCountry.isoCode
        )

        // Every Resource other than Success becomes the generic error; the mapper is applied only
        // to a successful value.
        return when (val response = hygieneRatingRepository.fetch(requestParameters)) {
            is Resource.Success -> Result.Success(HygieneRatingMapper.mapToDomain(response.value))
            else -> Result.Error("could not load hygiene rating")
        }
    }

    data class Parameters(val restaurantId: String)
}
