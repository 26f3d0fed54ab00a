/*
 * The fields to change on a consumer, each of which may be null.
 */
package app.consumer

data class ConsumerUpdateRequest(
    val name: String?,
    val email: String?,
    val phoneNumber: String?,
)
