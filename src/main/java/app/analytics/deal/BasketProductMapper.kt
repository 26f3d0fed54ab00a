/*
 * Converts a BasketProduct into a BasketProductDto. Each modifier group and each of its modifiers
 * is rebuilt from its id and quantity, and the DTO is stamped with the injected clock's current
 * instant.
 */
package app.analytics.deal

import app.basket.model.BasketProductDto
import app.basket.model.BasketQuantity
import app.basket.model.Modifier
import app.basket.model.ModifierGroup
import app.basket2.BasketModifier
import app.basket2.BasketModifierGroup
import app.basket2.BasketProduct
import java.time.Clock
import javax.inject.Inject

class BasketProductMapper @Inject constructor(
    private val clock: Clock
) {

    /**
     * The nested map keeps the input's shape: one ModifierGroup per group, each holding one
     * Modifier per modifier, in the same order. An empty list gives an empty list.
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
     * Exclusions are always sent as an empty list, whatever the product holds. The quantity
     * carries both the change and the current value, change first.
     */
    fun mapBasketProduct(basketProduct: BasketProduct): BasketProductDto {
        return BasketProductDto(
            lastUpdated = clock.instant().toString(),
            id = basketProduct.id,
            customerNotes = basketProduct.customerNotes,
            quantity = BasketQuantity(
                basketProduct.quantityChange,
                basketProduct.quantity
            ),
            modifierGroups = mapModifierGroups(basketProduct.modifierGroups),
            exclusions = emptyList()
        )
    }
}
