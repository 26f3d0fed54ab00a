/*
 * Returns the match-day text for the current language from the feature toggle's values as a
 * success result.
 */
package com.telvinor.android.domain.promotions.usecase

import com.telvinor.android.commonkotlin.error.CommonError
import com.telvinor.android.commonkotlin.result.TResult
import com.telvinor.android.domain.base.NoParamsResultUseCase
import com.telvinor.android.domain.experiments.repository.FeatureToggleRepository
import com.telvinor.android.domain.language.repository.LanguageRepository
import javax.inject.Inject

class GetUefaMatchDayToggle @Inject constructor(
    private val languageRepository: LanguageRepository,
    private val featureToggleManager: FeatureToggleRepository
) : NoParamsResultUseCase<String, CommonError> {
    override suspend fun execute(): TResult<String, CommonError> {
        val iso = languageRepository.getCurrentLanguage().iso
        // find keeps the first value whose language equals iso; a null toggle, no match or a null
        // text all end in the error result.
        return featureToggleManager.uefaMatchDayToggle?.values
            ?.find {
                it.language == iso
            }
            ?.text
            ?.let { TResult.Success(it) }
            ?: TResult.Error(CommonError.Other(Throwable("Match day free delivery not available")))
    }
}
