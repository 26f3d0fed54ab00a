/*
 * Per-key push, email and SMS flags; the empty companion allows companion extension functions.
 */
package app.consumer

data class Preference(
    val key: String,
    val push: Boolean,
    val email: Boolean,
    val sms: Boolean,
) {
    companion object
}
