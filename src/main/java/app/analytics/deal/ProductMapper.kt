package app.analytics.deal

import app.basket.model.AddProduct
import app.basket.model.Modifier
import app.basket.model.ModifierGroup
import app.basket2.BasketModifier
import app.basket2.BasketModifierGroup
import app.basket2.BasketProduct
import java.time.Clock

class ProductMapper(
    private val clock: Clock
) {

    /**
     * Only the id and quantity of each modifier are carried over.
     */
    private fun mapModifierGroups(modifierGroups: List<BasketModifierGroup>) : List<ModifierGroup> = modifierGroups.map { basketModifierGroup ->
        ModifierGroup(
            modifierGroupId = basketModifierGroup.id,
            modifiers = mapModifiers(basketModifierGroup.modifiers)
        )
    }
    private fun mapModifiers(modifiers: List<BasketModifier>): List<Modifier> = modifiers.map { basketModifier ->
        Modifier(
            modifierId = basketModifier.id,
            quantity = basketModifier.quantity
        )
    }

    /**
     * lastAdded is read from the clock separately for each product, so products within one deal
     * can carry slightly different timestamps.
     */
    fun mapProduct(product: BasketProduct): AddProduct {
        return AddProduct(
            date = clock.instant().toString(),
            productId = product.id,
            quantity = product.quantity,
            modifierGroups = mapModifierGroups(product.modifierGroups),
            removedIngredients = emptyList()
        )
    }
}
