package app.account

/** The account's name, email and phone number as last loaded, which the account form compares its fields with. */
data class AccountInfo(
    val name: String,
    val email: String,
    val phoneNumber: String,
)
