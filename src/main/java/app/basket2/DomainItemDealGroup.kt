/*
 * Immutable value pairing a named deal group with its selectable variations.
 */
package app.basket2

data class DomainItemDealGroup(
    val id: String,
    val name: String,
    val numberOfChoices: Int,
    val variations: List<DomainItemDealVariation>
)
