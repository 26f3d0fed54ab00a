/*
 * Loads the assistant content for one order, adding the user's details and the selected language
 * and country. The language, country, name and email are read in turn, then passed with the order
 * number to the assistant repository, whose result is returned as it is. Coroutine cancellation is
 * rethrown, while every other failure is turned into an assistant domain error.
 */
package com.telvinor.android.usecase

import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.commonkotlin.result.error
import com.telvinor.android.commonkotlin.result.mapError
import com.telvinor.android.domain.base.ResultUseCase
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.support.assistant.model.AssistantDomainError
import com.telvinor.android.domain.support.assistant.model.AssistantDomainModel
import com.telvinor.android.domain.support.assistant.repositories.AssistantRepository
import com.telvinor.android.domain.support.assistant.repositories.parameters.AssistantDomainParameters
import com.telvinor.android.domain.user.repository.UserRepository

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class GetAssistantContent @Inject constructor(
    private val assistantRepository: AssistantRepository,
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository,
    private val userRepository: UserRepository
) : ResultUseCase<GetAssistantContent.Parameters, AssistantDomainModel, AssistantDomainError> {

    override suspend fun execute(parameters: Parameters): TResult<AssistantDomainModel, AssistantDomainError> {
        return try {
            // The language is read first, so if reading it fails, the country and user details are
            // never requested.
            val language = languageRepository.getSelectedLanguage().isoCode

            // A missing country is thrown as an exception here, so it ends up in the general catch
            // below like any other failure.
            val country = countryRepository.getCountry()?.isoCode
                ?: throw NullPointerException("no selected country")

            val userName = userRepository.getFullName()

            val userEmail = userRepository.getEmail()

            // The repository's result is returned directly, so its own success or error value
            // reaches the caller unchanged.
            assistantRepository.getAssistantContent(
                AssistantDomainParameters(
                    userEmail,
                    userName,
                    parameters.orderNumber,
                    language,
                    country
                )
            )

        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of returning an error value.
            throw e
        } catch (e: Throwable) {
            // Every other Throwable, including the missing-country exception above, is returned as an
            // error mapped through assistantErrorMapper and never rethrown.
            error(e).mapError { assistantErrorMapper(it) }
        }
    }

    /**
     * The order number is the only value that comes from the caller; everything else is read from
     * the repositories.
     */
    data class Parameters(val orderNumber: String)
}
