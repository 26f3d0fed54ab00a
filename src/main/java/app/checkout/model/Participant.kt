/*
 * Pairs a participant id with a name.
 */
package app.checkout.model

data class Participant(
    val id: String,
    val name: String,
)
