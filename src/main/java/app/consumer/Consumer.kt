package app.consumer

/**
 * When left out, id and createdDate are empty, termsAndConditionsId is -1 and the phone number is shown.
 */
data class Consumer (
    val id: String = "",
    val createdDate: String = "",
    val emailAddress: String,
    val name: String,
    val phoneNumber: String,
    val dateOfBirth: String = "",
    val termsAndConditionsId: Int = -1,
    val consumerStatus: ConsumerAccountType,
    val canChangePhoneNumber: Boolean = false,
    val wantsNewsletter: Boolean = false,
    val phoneNumberDisplayed: Boolean = true,
)
