/*
 * Holds the content of one promo card: its load state, texts, image, background colour, position,
 * links, button, optional modal and card type. Equality, hash and string form are written by hand
 * over every property, so two instances holding the same values are equal and hash alike. The
 * nested ModalContent follows the same value-based pattern, so comparing two cards also compares
 * their modals by content. The two enums fix the allowed card types, each with a string id, and
 * the allowed background colours.
 */
package app.promo

class CardContentDescription(
    val id: String, // Identifiant de la carte
    val state: LoadState,
    val title: String, // Titre de la carte
    val subtitle: String?, // Sous-Titre de la carte
    val imageUri: String?, // Uri de l'image de la carte promo
    val backgroundColour: BackgroundColour, // Couleur de fond de la promo
    val position: Int, // Position de la carte par rapport aux autres cartes
    val deeplink: String, // Deeplink de la carte
    val deeplinkText: String?,
    val linkUrl: String?,
    val button: String?,  // Button content of the promo card
    val buttonDestination: String?, // Button destination of the promo card
    val cardCtaText: String?,  // Card CTA content of the promo card.
    val promoCode: String?,
    val modalContent: ModalContent?, // Modal content of the promo card
    val promoCardType: PromoCardType, // Promo card type
    val canvasName: String?
) {
    /**
     * Compares all seventeen properties in declaration order and returns false at the first
     * mismatch; nullable fields compare with ==, so two nulls count as equal. A new constructor
     * property belongs in both equals and hashCode, and never in hashCode alone, or equal cards
     * would hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardContentDescription) return false

        if (id != other.id) return false
        if (state != other.state) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (imageUri != other.imageUri) return false
        if (backgroundColour != other.backgroundColour) return false
        if (position != other.position) return false
        if (deeplink != other.deeplink) return false
        if (deeplinkText != other.deeplinkText) return false
        if (linkUrl != other.linkUrl) return false
        if (button != other.button) return false
        if (buttonDestination != other.buttonDestination) return false
        if (cardCtaText != other.cardCtaText) return false
        if (promoCode != other.promoCode) return false
        // Goes through ModalContent.equals, so two distinct modal objects with the same values
        // still match.
        if (modalContent != other.modalContent) return false
        if (promoCardType != other.promoCardType) return false
        if (canvasName != other.canvasName) return false

        return true
    }

    /**
     * Folds each property into the running value as 31 * result plus that field's hash, in the
     * same order as equals, and Int overflow simply wraps. A null field hashes to 0, so a null
     * subtitle makes its step just 31 * result.
     */
    override fun hashCode(): Int {
        var result: Int = id.hashCode()
        // Enum hashes are identity-based, so the result is stable within one process but can
        // differ between runs and should not be stored.
        result = 31 * result + state.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + imageUri.hashCode()
        result = 31 * result + backgroundColour.hashCode()
        // An Int hashes to its own value, so position 3 adds exactly 3 after the multiply.
        result = 31 * result + position.hashCode()
        result = 31 * result + deeplink.hashCode()
        result = 31 * result + deeplinkText.hashCode()
        result = 31 * result + linkUrl.hashCode()
        result = 31 * result + button.hashCode()
        result = 31 * result + buttonDestination.hashCode()
        result = 31 * result + cardCtaText.hashCode()
        result = 31 * result + promoCode.hashCode()
        result = 31 * result + modalContent.hashCode()
        result = 31 * result + promoCardType.hashCode()
        result = 31 * result + canvasName.hashCode()
        return result
    }

    /**
     * Content of the modal linked to a card through cardId; its equals, hashCode and toString use
     * the same value-based pattern as the outer class over its nine properties.
     */
    class ModalContent(
        val cardId: String, // Promo card id
        val title: String, // Modal - Title
        val subtitle: String?, // Modal - Descr
        val imageUri: String?, // Modal - Image
        val promoCode: String?, // Modal - Promo code
        val link: String?, // Modal - link
        val linkText: String?, // Modal - link text
        val secondaryLink: String?, // Modal - secondary link
        val secondaryLinkText: String? // Modal - secondary link text
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ModalContent) return false

            if (cardId != other.cardId) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (imageUri != other.imageUri) return false
            if (promoCode != other.promoCode) return false
            if (link != other.link) return false
            if (linkText != other.linkText) return false
            if (secondaryLink != other.secondaryLink) return false
            if (secondaryLinkText != other.secondaryLinkText) return false

            return true
        }

        override fun hashCode(): Int {
            // Same 31-based fold as the outer hashCode, in the same field order as this class's
            // equals.
            var result: Int = cardId.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + subtitle.hashCode()
            result = 31 * result + imageUri.hashCode()
            result = 31 * result + promoCode.hashCode()
            result = 31 * result + link.hashCode()
            result = 31 * result + linkText.hashCode()
            result = 31 * result + secondaryLink.hashCode()
            result = 31 * result + secondaryLinkText.hashCode()
            return result
        }

        override fun toString(): String {
            return "ModalContent(cardId=$cardId, title=$title, subtitle=$subtitle, imageUri=$imageUri, promoCode=$promoCode, link=$link, linkText=$linkText, secondaryLink=$secondaryLink, secondaryLinkText=$secondaryLinkText)"
        }
    }

    /**
     * Each constant's id differs from its name, e.g. BANNER_SLIM_INFO has id "SLIM-INFO", so
     * matching against the id needs id, not name.
     */
    enum class PromoCardType(val id: String){
        PROMO_CARD_1("PROMO-CARD-1"),
        PROMO_CARD_2("PROMO-CARD-2"),
        PROMO_CARD_3("PROMO-CARD-3"),
        PROMO_CARD_4("PROMO-CARD-4"),
        BANNER_SLIM_INFO("SLIM-INFO"),
        BANNER_SLIM_BOLD("SLIM-BOLD"),
        BANNER_SLIM_CTA("SLIM-CTA"),
        PROMO_UNDEFINED("UNDEFINED")
    }

    /**
     * Constants carry no extra value; name gives the exact spelling, capital included, e.g.
     * "Aubergine".
     */
    enum class BackgroundColour {
        Aubergine,
        Berry,
        Charcoal,
        Cupcake,
        Mozzarella,
        Turmeric,
        White,
        Prime,
    }
    /**
     * Prints every property in declaration order, with modalContent rendered through
     * ModalContent.toString and null fields shown as "null".
     */
    override fun toString(): String {
        return "CardContentDescription(id=$id, state=$state, title=$title, subtitle=$subtitle, imageUri=$imageUri, backgroundColour=$backgroundColour, position=$position, deeplink=$deeplink, deeplinkText=$deeplinkText, linkUrl=$linkUrl, button=$button, buttonDestination=$buttonDestination, cardCtaText=$cardCtaText, promoCode=$promoCode, modalContent=$modalContent, promoCardType=$promoCardType, canvasName=$canvasName)"
    }

    companion object {
        /** The position of a card that is given none (a static card's default). */
        const val DEFAULT_POSITION: Int = 0
    }
}
