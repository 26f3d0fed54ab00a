package guest.registration

/**
 * The names and e-mail address the guest registration form submits.
 */
data class GuestAccountDetails(
    val firstName: String,
    val lastName: String,
    val emailAddress: String
)
