/*
 * Builds dish items from recommendations by flattening every theme's list in order and tagging
 * each by type; a separate helper builds a single navigation entry.
 */
package app.menu.mapper

import app.basket2.DomainDishItem
import com.renvalio.menu.domain.model.DishType
import com.renvalio.menu.network.model.DishRecommendation
import com.renvalio.menu.network.model.Dishes

fun Dishes.mapRecommendations(conversationId: String): List<DomainDishItem> {
    val theRecommendations = mutableListOf<DishRecommendation>()
    this.themes.forEach { theme ->
        theRecommendations.addAll(theme.recommendations)
    }
    val domainItems = mutableListOf<DomainDishItem>()
    theRecommendations.forEach {
        // "popular" maps to Popular, null to a bare Unknown and any other string to Unknown
        // carrying it; the flag is always false.
        domainItems.add(DomainDishItem(it.variationId, when (it.type){
            "popular" -> DishType.Popular()
            null -> DishType.Unknown()
            else -> DishType.Unknown(it.type)
        }, false, conversationId))
    }
    return domainItems
}

/**
 * An empty id gives null; otherwise the result is a one-item Navigation list with the flag true
 * and an empty conversation id.
 */
fun createNavigationList(variationId: String) = if(variationId.isNotEmpty()) {
    listOf(DomainDishItem(
            variationId, DishType.Navigation(), true, ""
    ))
} else {
    null
}
