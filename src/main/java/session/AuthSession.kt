package session

/** The signed-in user's details, as read from their token and kept by the account store. */
data class AuthSession(
    val userId: String?,
    val globalId: String?,
    val email: String?,
    val givenName: String?,
    val firstName: String?,
    val surname: String?,
    val phoneNumber: String?,
    val dateOfBirth: String?,
    val tempUser: Boolean,
    val lanraLiaUser: Boolean,
    val isAlcoholExcluded: Boolean,
)
