/*
 * Restaurant identity and optional logo wrapped around type-specific data; covariant in T.
 */
package weldetor

data class DisplayWeldeTor<out T>(
    val restaurantId: String,
    val restaurantName: String,
    val restaurantSeoName: String,
    val restaurantLogoUrl: String?,
    val data: T
)
