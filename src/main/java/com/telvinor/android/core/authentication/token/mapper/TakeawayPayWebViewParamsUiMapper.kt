/*
 * Builds the web view parameters: a cookie map holding the token as "jwt" and a language-country
 * culture tag, plus a refresh flag taken from isTablet.
 */
package com.telvinor.android.core.authentication.token.mapper

import com.telvinor.android.core.authentication.token.uimodel.TakeawayPayWebViewParametersUiModel
import com.telvinor.android.domain.authentication.model.TokenDomainModel
import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.domain.country.Country
import java.util.HashMap
import javax.inject.Inject

class TakeawayPayWebViewParamsUiMapper @Inject constructor() {

    fun map(domainModel: TokenDomainModel?, country: Country, language: Language, isTablet: Boolean) = TakeawayPayWebViewParametersUiModel(
            cookiesMap = HashMap<String, String>().apply {
                // A null model or a null token gives an empty jwt value, not a missing key.
                put("jwt", domainModel?.authToken.orEmpty())
                // For example, language iso "en" and country isoCode "NL" give "en-NL".
                put("culture", "${language.iso}-${country.isoCode}")
            },
            isRefresh = isTablet
    )
}
