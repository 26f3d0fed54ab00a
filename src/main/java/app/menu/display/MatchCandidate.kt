/*
 * Product and category ids used to look up offers; quantity caps how many offers apply.
 */
package app.menu.display

data class MatchCandidate(
    val productId: String,
    val categoryId: String,
    val quantity: Int
)
