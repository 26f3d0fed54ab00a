/*
 * The result of a paycode request, in which every field defaults to null.
 */
package app.consumer

data class PaycodeResponse(
    val amount: Float? = null,
    val message: String? = null,
    val errors: List<PaycodeError>? = null
)
