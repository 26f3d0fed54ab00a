/*
 * Picks the tooltip for the app's current language out of a per-language result. The language is
 * read from LanguageRepository on every call, so a language change applies to the next lookup
 * without rebuilding the mapper.
 */
package com.telvinor.android.optimizely.featuretooltipinfo

import com.telvinor.android.common.enums.Language
import com.telvinor.android.repositories.config.language.LanguageRepository

import javax.inject.Inject

class FeatureTooltipInfoMapper @Inject constructor(private val languageRepository: LanguageRepository) {

    /**
     * Matching compares iso strings, not enum values. A listed language whose entry is null falls
     * back to English, and any unlisted language gets English directly. For example, DE with de =
     * null returns en.
     */
    fun getTooltipInfo(featureTooltipInfoResult: FeatureTooltipInfoResult) =
        when (languageRepository.getCurrentLanguage().iso) {
            Language.BG.iso -> featureTooltipInfoResult.bg ?: featureTooltipInfoResult.en
            Language.DE.iso -> featureTooltipInfoResult.de ?: featureTooltipInfoResult.en
            Language.FR.iso -> featureTooltipInfoResult.fr ?: featureTooltipInfoResult.en
            Language.IT.iso -> featureTooltipInfoResult.it ?: featureTooltipInfoResult.en
            Language.NL.iso -> featureTooltipInfoResult.nl ?: featureTooltipInfoResult.en
            Language.PL.iso -> featureTooltipInfoResult.pl ?: featureTooltipInfoResult.en
            Language.PT.iso -> featureTooltipInfoResult.pt ?: featureTooltipInfoResult.en
            Language.RO.iso -> featureTooltipInfoResult.ro ?: featureTooltipInfoResult.en
            else -> featureTooltipInfoResult.en
        }
}
