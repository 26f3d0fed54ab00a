/*
 * Resolves the FAQ URL for the current country and selected language. It reads the country code,
 * then the language ISO code, then fetches the legal URL map with an ALWAYS cache policy. From
 * that map it picks the entry for the FAQ legal info type. Every missing piece ends in
 * Result.Error rather than an exception.
 */
package com.telvinor.android.core.helpcenter

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.domain.country.repository.CountryRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import com.telvinor.android.domain.legalurls.LegalUrlsRepository
import com.telvinor.android.repositories.enums.LegalInfoType
import com.telvinor.android.util.Result
import javax.inject.Inject

/**
 * @property countryRepository The CountryRepository instance.
 * @property languageRepository The LanguageRepository instance.
 * @property legalUrlsRepository The LegalUrlsRepository instance.
 */
class GetHelpCenterUrl @Inject constructor(
    private val countryRepository: CountryRepository,
    private val languageRepository: LanguageRepository,
    private val legalUrlsRepository: LegalUrlsRepository
) : NoParamsResultUseCase<String>() {

    /**
     * Retrieve FAQ URL for current country and language.
     */
    override suspend fun execute(): Result<String> {
        // A null country or internal code returns early, so the language and URL repositories are
        // never queried.
        val countryCode = countryRepository.getCountry()?.internalCode ?: return Result.Error("Country is null")

        languageRepository.getSelectedLanguage().isoCode.let { languageCode ->
            val urls = legalUrlsRepository.get(
                countryCode,
                languageCode,
                CachePolicy(CachePolicy.Type.ALWAYS)
            )

            urls?.let {
                // Keys are the string form of the type, so the lookup uses
                // LegalInfoType.FAQ.type.toString().
                it[LegalInfoType.FAQ.type.toString()]?.let { faqUrl ->
                    return Result.Success(faqUrl)
                }
            }
        }

        // Reached when the URL map is null or has no FAQ key.
        return  Result.Error("Couldn't fetch URLs")
    }
}
