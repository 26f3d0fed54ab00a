/*
 * Immutable pair of a name and a nullable conversation id string.
 */
package app.checkout.model

data class OrderApiInfo(
    val name: String,
    val conversationId: String?
)
