/*
 * One failed property from an update, with its numeric status and message.
 */
package app.consumer

data class ConsumerUpdateError(
    val property: String,
    val status: Int,
    val message: String,
)
