package com.renvalio.authorization.api.accounts.model

/** Body of the create-account call: the new consumer's sign-in details and name. */
data class CreateAccountRequest(
    val emailAddress: String,
    val password: String,
    val firstName: String,
    val lastName: String,
    val challengeAnswer: String?,
) {
    override fun toString(): String =
        "CreateAccountRequest(emailAddress=$emailAddress, password=***, firstName=$firstName, lastName=$lastName, challengeAnswer=***)"
}
