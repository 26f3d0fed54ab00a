/*
 * One paycode failure, with defaults so that either field may be omitted.
 */
package app.consumer

data class PaycodeError(
    val code: Int = 0,
    val message: String = ""
)
