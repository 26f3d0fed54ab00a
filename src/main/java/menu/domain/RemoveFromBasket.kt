/*
 * Carries the basket product ids to remove and whether they are deal ids.
 */
package menu.domain

data class RemoveFromBasket(
    val basketProductIds: List<String>,
    val isDeal: Boolean
)
