/*
 * Three nullable text notes, labelled restaurant, kitchen and courier, any of which may be absent.
 */
package app.checkout.model

data class Notes (
    val restaurant: String?,
    val kitchen: String?,
    val courier: String?
)
