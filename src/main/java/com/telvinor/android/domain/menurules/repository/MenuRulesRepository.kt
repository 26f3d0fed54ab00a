package com.telvinor.android.domain.menurules.repository

import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.model.MenuRulesDomainModel
import com.telvinor.android.repositories.cache.CachePolicy

/** The menu rules (age, quantity, time and ingredient rules) of a restaurant. */
interface MenuRulesRepository {

    suspend fun getMenuRules(
        parameters: MenuRulesRequestParameters,
        cachePolicy: CachePolicy,
    ): MenuRulesDomainModel
}
