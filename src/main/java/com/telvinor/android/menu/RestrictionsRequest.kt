/*
 * Fetches the menu rules for the MenuViewModel's restaurant.
 */
package com.telvinor.android.menu

import com.telvinor.android.domain.menurules.model.MenuRulesDomainModel
import com.telvinor.android.usecase.GetMenuRules
import com.telvinor.android.util.Result

/**
 * A null restaurantId throws UninitializedPropertyAccessException before the use case runs.
 */
internal suspend fun MenuViewModel.restrictionsRequest(): Result<MenuRulesDomainModel> =
    getMenuRules.execute(
        GetMenuRules.Parameters(
            restaurantId ?: throw UninitializedPropertyAccessException("restaurantId")
        )
    )
