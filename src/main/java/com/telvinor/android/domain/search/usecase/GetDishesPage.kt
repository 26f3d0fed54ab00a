/*
 * Fetches one page of dish search results. It reads the selected location, country, language and
 * order mode from their repositories. It combines them with the caller's text and page in
 * SearchDomainParameters and passes that to SearchRepository.searchDishes. A missing location or
 * country is thrown inside the try. That case and any exception from the repositories end up as an
 * error TResult, which then goes through mapThrowableToCommonError.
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
import com.telvinor.android.domain.search.models.DishesPageDomainModel
import com.telvinor.android.domain.search.repository.SearchRepository
import com.telvinor.android.domain.search.repository.parameters.SearchDomainParameters
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository

import javax.inject.Inject

class GetDishesPage @Inject constructor(
    private val domainConstants: DomainConstants,
    private val countryRepository: CountryRepository,
    private val selectedLocationRepository: SelectedLocationRepository,
    private val languageRepository: LanguageRepository,
    private val orderModeAndOrderFlowRepository: OrderModeAndOrderFlowRepository,
    private val searchRepository: SearchRepository
) {
    suspend fun execute(params: Params): TResult<DishesPageDomainModel, CommonError> {
        val result = try {
            // This is thrown rather than returned so that the single catch below turns it into the
            // same kind of error result as a repository failure.
            val selectedLocation = selectedLocationRepository.getSelectedLocation()
                ?: throw NullPointerException("no selected location")

            val deliveryAreaId = selectedLocation.deliveryAreaId
            // Latitude and longitude are nullable and are forwarded as they are, with no fallback
            // applied here.
            val latitude = selectedLocation.latitude
            val longitude = selectedLocation.longitude
            val countryCode =
                countryRepository.getCountry()?.isoCode ?: throw NullPointerException("no selected country")
            val languageCode = languageRepository.getSelectedLanguage().isoCode
            val orderMode = orderModeAndOrderFlowRepository.getOrderModeDomainEnum()

            // Page size comes from DomainConstants.searchPageSize, so callers choose only the page
            // index, which is passed through without any check.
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

            searchRepository.searchDishes(parameters).success()
        } catch (e: Throwable) {
            e.error()
        }
        // Both branches, success and caught Throwable, pass through this one conversion, so the
        // result carries a CommonError instead of a raw Throwable.
        return result.mapThrowableToCommonError()
    }

    class Params(
        val searchText: String,
        val page: Int
    )
}
