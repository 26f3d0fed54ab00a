/*
 * Four category values whose JSON form is read and written by SuggestionCategorySerializer instead
 * of the default enum serializer.
 */
package com.renvalio.serp.shared.api.model.suggestionsearch

import kotlinx.serialization.Serializable
import api.serializers.SuggestionCategorySerializer

@Serializable(with = SuggestionCategorySerializer::class)
enum class SuggestionCategory {
    RESTAURANT,
    DISH,
    CUISINE,
    NONE
}
