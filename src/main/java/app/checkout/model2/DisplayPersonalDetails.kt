/*
 * Immutable personal details for display, with separate error flags for first name and phone.
 */
package app.checkout.model2

data class DisplayPersonalDetails(
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val table: String,
    val isFirstnameError: Boolean,
    val isPhoneError: Boolean
)
