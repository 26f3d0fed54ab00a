/*
 * Pairs a cuisine's display name with its seoName string.
 */
package app.basket2

data class DomainCuisine(
    val name: String,
    val seoName: String
)
