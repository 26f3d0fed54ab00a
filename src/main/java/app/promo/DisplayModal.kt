package app.promo

/**
 * Represents a display modal.
 *
 * @property cardId the ID associated with the card.
 * @property title the title of the display modal.
 * @property message the message displayed in the modal.
 * @property imageUri the image URI for the display modal.
 * @property promoCode the promo code displayed in the display modal
 * @property link the link associated with the display modal.
 * @property linkText the text displayed as the link.
 * @property secondaryLink the secondary link associated with the display modal.
 * @property secondaryLinkText the text displayed as the secondary link.
 */
data class DisplayModal(
    val cardId: String,
    val title: String,
    val message: String?,
    val imageUri: String?,
    val promoCode: String?,
    val link: String?,
    val linkText: String?,
    val secondaryLink: String?,
    val secondaryLinkText: String?,
)
