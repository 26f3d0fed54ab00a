/*
 * Fetches a legacy token from the token repository, building its parameters from the selected
 * country and the selected language. Any exception thrown by these lookups or by the fetch is
 * caught and returned as an error result instead of being thrown.
 */
package com.telvinor.android.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.error.mapThrowableToCommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.success
import com.telvinor.android.domain.authentication.model.TokenDomainModel
import com.telvinor.android.domain.authentication.repositories.TokenRepository
import com.telvinor.android.domain.authentication.repositories.parameters.LegacyTokenDomainParameters
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import javax.inject.Inject

class GetTokenLegacy @Inject constructor(
    private val tokenRepository: TokenRepository,
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository
) {

    suspend fun execute(): TResult<TokenDomainModel, CommonError> {

        val result = try {
            // A missing country, or a country without an ISO code, is turned into an exception so
            // it follows the same catch path as repository failures.
            val country = countryRepository.getCountry()?.isoCode
                ?: throw NullPointerException("no selected country")
            val language = languageRepository.getSelectedLanguage().isoCode
            // The country code is lowercased, so "SE" becomes "se". The language code is passed
            // unchanged.
            val parameters = LegacyTokenDomainParameters(
                country.lowercase(),
                language
            )
            tokenRepository.getLegacyToken(parameters).success()
        } catch (e: Throwable) {
            e.error()
        }

        // Converts the caught Throwable on the error side into a CommonError, which matches the
        // declared return type.
        return result.mapThrowableToCommonError()
    }

    data class Parameters(val userToken: String, val userId: String)
}
