/*
 * Loads the menu and restaurant data for the MenuViewModel's restaurant in the given language.
 */
package com.telvinor.android.menu

import com.telvinor.android.domain.config.model.Language
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.datasources.MenuResponse
import com.telvinor.android.util.Result

internal suspend fun MenuViewModel.menuRequest(language: Language): Result<MenuResponse> {
    // Throws UninitializedPropertyAccessException if restaurantId is null; otherwise the use
    // case's Result is returned unchanged.
    return getMenuAndRestaurant.execute(
        MenuParameters(
            restaurantId ?: throw UninitializedPropertyAccessException("restaurantId"),
            language
        )
    )
}
