/*
 * Fetches one page of restaurant search results. It gathers the selected location, country code,
 * selected language and order mode from their repositories. It bundles them with the caller's
 * search text and page into SearchDomainParameters for SearchRepository.searchRestaurants. A
 * missing location or country throws inside the try. That throw, like any repository exception, is
 * caught, wrapped as an error TResult and converted by mapThrowableToCommonError before returning.
 * The steps match GetDishesPage except for the repository call.
 */
package com.telvinor.android.domain.search.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.error.mapThrowableToCommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.constants.DomainConstants
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository
import com.telvinor.android.domain.search.models.SearchRestaurantsPageDomainModel
import com.telvinor.android.domain.search.repository.SearchRepository
import com.telvinor.android.domain.search.repository.parameters.SearchDomainParameters
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository

import javax.inject.Inject

class GetRestaurantsPage @Inject constructor(
    private val domainConstants: DomainConstants,
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val languageRepository: LanguageRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    private val searchRepository: SearchRepository
) {
    suspend fun execute(params: Params): TResult<SearchRestaurantsPageDomainModel, CommonError> {
        val result = try {
            // A null location is raised as an exception so that the catch below handles it
            // alongside other failures instead of needing a separate return path.
            val selectedLocation = selectedLocationRepository.getSelectedLocation()
                ?: throw NullPointerException("no selected location")

            val deliveryAreaId = selectedLocation.deliveryAreaId
            // The coordinates may be null; they reach the repository unchanged.
            val latitude = selectedLocation.latitude
            val longitude = selectedLocation.longitude
            val countryCode =
                countryRepository.getCountry()?.isoCode ?: throw NullPointerException("no selected country")
            val languageCode = languageRepository.getSelectedLanguage().isoCode
            val orderMode = orderModeAndOrderFlowRepository.getOrderModeDomainEnum()

            // The limit is always DomainConstants.searchPageSize, whatever page is requested;
            // params.page is copied without any range check.
            val parameters = SearchDomainParameters(
                searchString = params.searchText,
                deliveryAreaId = deliveryAreaId,
                latitude = latitude,
                longitude = longitude,
                countryCode = countryCode,
                languageCode = languageCode,
                orderMode = orderMode,
                page = params.page,
                limit = domainConstants.searchPageSize
            )

            searchRepository.searchRestaurants(parameters).success()
        } catch (e: Throwable) {
            e.error()
        }
        // Errors from every step, including the two explicit throws above, reach the caller only
        // in converted CommonError form.
        return result.mapThrowableToCommonError()
    }

    class Params(
        val searchText: String,
        val page: Int
    )
}
