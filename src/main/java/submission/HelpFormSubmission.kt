package submission

/** What the user sends from the help form: the contact reason (id as subject, name as description), the message and the contact details. */
data class HelpFormSubmission(
    val subject: String?,
    val description: String?,
    val message: String,
    val orderId: String?,
    val name: String?,
    val email: String?,
    val phone: String?,
)
