/*
 * Maps Braze content cards to CardContentDescription. mapCard is the entry point: cards whose
 * extras name a listed custom type and have no card_type go through mapCustomCard, which reads
 * legacy keys such as "order", "card_image_url" and "voucher_code" and fixes the card type. Every
 * other card is typed by parseCardType. Both paths end in createCard and pass it a modal-mapping
 * function, so each layout builds its own ModalContent. Unknown card types and colours fall back
 * to PROMO_UNDEFINED and Mozzarella.
 */
package app.promo

import app.promo.CardContentDescription.BackgroundColour
import app.promo.CardContentDescription.BackgroundColour.Aubergine
import app.promo.CardContentDescription.BackgroundColour.Berry
import app.promo.CardContentDescription.BackgroundColour.Charcoal
import app.promo.CardContentDescription.BackgroundColour.Cupcake
import app.promo.CardContentDescription.BackgroundColour.Mozzarella
import app.promo.CardContentDescription.BackgroundColour.Prime
import app.promo.CardContentDescription.BackgroundColour.Turmeric
import app.promo.CardContentDescription.BackgroundColour.White
import app.promo.CardContentDescription.ModalContent
import app.promo.CardContentDescription.PromoCardType
import app.promo.CardContentDescription.PromoCardType.BANNER_SLIM_BOLD
import app.promo.CardContentDescription.PromoCardType.BANNER_SLIM_CTA
import app.promo.CardContentDescription.PromoCardType.BANNER_SLIM_INFO
import app.promo.CardContentDescription.PromoCardType.PROMO_CARD_1
import app.promo.CardContentDescription.PromoCardType.PROMO_CARD_2
import app.promo.CardContentDescription.PromoCardType.PROMO_CARD_3
import app.promo.CardContentDescription.PromoCardType.PROMO_CARD_4
import app.promo.CardContentDescription.PromoCardType.PROMO_UNDEFINED
import app.promo.LoadState.Success
import com.braze.models.cards.Card

/**
 * Each name here also needs a matching branch in mapCustomCard, because that function assigns its
 * result only inside those branches.
 */
private val customCardTypes = listOf(
    "Promotion_Card_2",
    "Voucher_Card_1"
)

/**
 * Both keys are checked: a listed custom type that also carries a non-empty card_type takes the
 * normal mapping.
 */
private fun hasCustomCardType(card: Card) =
    customCardTypes.contains(card.extras["custom_card_type"]) &&
        card.extras["card_type"].isNullOrEmpty()

/**
 * Compares card_type with each id exactly, case included, so a null, empty or unrecognised value
 * gives PROMO_UNDEFINED.
 */
private fun parseCardType(card: Card): PromoCardType {
    return card.extras["card_type"].let {
        when (it) {
            PROMO_CARD_1.id -> PROMO_CARD_1
            PROMO_CARD_2.id -> PROMO_CARD_2
            PROMO_CARD_3.id -> PROMO_CARD_3
            PROMO_CARD_4.id -> PROMO_CARD_4
            BANNER_SLIM_INFO.id -> BANNER_SLIM_INFO
            BANNER_SLIM_BOLD.id -> BANNER_SLIM_BOLD
            BANNER_SLIM_CTA.id -> BANNER_SLIM_CTA
            else -> PROMO_UNDEFINED
        }
    }
}

/**
 * Matching ignores case, so "Berry" and "BERRY" both give Berry. A null, empty or unknown name
 * gives Mozzarella, the same result as "mozzarella".
 */
fun parseBackgroundColor(value: String?): BackgroundColour {
    return when (value?.lowercase()) {
        "aubergine" -> Aubergine
        "mozzarella" -> Mozzarella
        "berry" -> Berry
        "prime" -> Prime
        "white" -> White
        "turmeric" -> Turmeric
        "cupcake" -> Cupcake
        "charcoal" -> Charcoal
        else -> Mozzarella
    }
}

/**
 * Joins the description and line_3 and puts a newline between them only when both are non-empty.
 * For example, "Save" and "Today" give "Save\nToday", an empty description gives "Today", and a
 * missing line_3 gives the description alone.
 */
private fun buildModalMessage(card: Card) =
    buildList {
        add(card.cardDescription())
        if (card.cardDescription().isNotEmpty() && !card.extras["line_3"].isNullOrEmpty()) {
            add("\n")
        }
        card.extras["line_3"]?.let { add(it) }
    }.joinToString("")

/**
 * Shared by both mapping paths: values that differ between standard and legacy layouts come in as
 * parameters, and the rest are read from extras here. cardTitle and cardDescription throw for card
 * classes they don't handle. canvasName prefers canvas_name and falls back to campaign_name.
 */
private fun createCard(
    card: Card,
    imageUrl: String?,
    deeplink: String,
    deepLinkText: String?,
    linkUrl: String?,
    promoCode: String?,
    cardType: PromoCardType,
    position: Int,
    mapModalContent: (Card) -> ModalContent?
) = CardContentDescription(
    id = card.id,
    state = Success,
    title = card.cardTitle(),
    subtitle = card.cardDescription(),
    backgroundColour = parseBackgroundColor(card.extras["background_color"] as String?),
    imageUri = imageUrl.orEmpty(),
    position = position,
    deeplink = deeplink,
    deeplinkText = deepLinkText,
    linkUrl = linkUrl,
    button = card.extras["button_text"] as String?,
    buttonDestination = card.extras["button_behavior"] as String?,
    cardCtaText = card.extras["card_cta_text"] as String?,
    promoCode = promoCode,
    modalContent = mapModalContent(card),
    promoCardType = cardType,
    canvasName = card.extras["canvas_name"] as String? ?: card.extras["campaign_name"] as String?
)

/**
 * A missing or non-numeric priority gives 0.
 */
fun mapCard(card: Card): CardContentDescription {
    // The custom check runs first, so a listed custom type with an empty card_type never reaches
    // parseCardType.
    return if (hasCustomCardType(card)) {
        mapCustomCard(card)
    } else {
        // Standard cards sort by "priority", so "3" gives position 3. They take their image only
        // from a ShortNewsCard and build their modal with mapModalContent.
        createCard(
            card = card,
            imageUrl = card.cardImageUrl(),
            deeplink = card.url.orEmpty(),
            deepLinkText = card.extras["url_subtitle"] as String?,
            linkUrl = card.extras["url"] as String?,
            promoCode = card.extras["promo_code"] as String?,
            cardType = parseCardType(card),
            position = (card.extras["priority"] as String?)?.toIntOrNull() ?: 0,
            mapModalContent = ::mapModalContent
        )
    }
}

/**
 * Legacy cards sort by "order" using toInt. A missing order gives 0, but a non-numeric one throws
 * NumberFormatException rather than falling back as mapCard does.
 */
private fun mapCustomCard(card: Card): CardContentDescription {

    // Only cards that passed hasCustomCardType reach this function, and each listed type has
    // exactly one branch below that assigns this value.
    lateinit var mappedCard: CardContentDescription

    // The promotion layout takes its image from card_image_url, then from the card itself. Its
    // link text falls back to button_1 and its link to the card URL, and it never carries a promo
    // code.
    if (card.extras["custom_card_type"] == "Promotion_Card_2") {
        mappedCard = createCard(
            card = card,
            imageUrl = card.extras["card_image_url"] as String? ?: card.cardImageUrl(),
            deeplink = card.url.orEmpty(),
            deepLinkText = (card.extras["url_subtitle"] as String?) ?: (card.extras["button_1"] as String?),
            linkUrl = (card.extras["url"] as String?) ?: card.url,
            promoCode = null,
            cardType = PROMO_CARD_2,
            position = (card.extras["order"] as String?)?.toInt() ?: 0,
            mapModalContent = ::mapLegacyPromoCardModalContent
        )
    }

    // The voucher layout has an empty deeplink and link text. It takes its code from voucher_code
    // and its image from card_image_url, then icon_1.
    if (card.extras["custom_card_type"] == "Voucher_Card_1") {
        mappedCard = createCard(
            card = card,
            imageUrl = card.extras["card_image_url"] as String? ?: card.extras["icon_1"] as String?,
            deeplink = "",
            deepLinkText = "",
            linkUrl = card.url,
            promoCode = card.extras["voucher_code"] as String?,
            cardType = PROMO_CARD_4,
            position = (card.extras["order"] as String?)?.toInt() ?: 0,
            mapModalContent = ::mapLegacyVoucherModalContent
        )
    }

    return mappedCard
}

/**
 * Returns null without modal_title, which makes the non-null cast of the title safe. The subtitle
 * falls back to buildModalMessage and the image to image_1, and no links or code are set.
 */
private fun mapLegacyPromoCardModalContent(card: Card): ModalContent? {
    if (card.extras["modal_title"] == null) return null

    return ModalContent(
        cardId = card.id,
        title = card.extras["modal_title"] as String,
        subtitle = (card.extras["modal_message"] as String?) ?: buildModalMessage(card),
        imageUri = (card.extras["modal_image_url"] as String?) ?: (card.extras["image_1"] as String?),
        promoCode = null,
        link = null,
        linkText = null,
        secondaryLink = null,
        secondaryLinkText = null
    )
}

/**
 * Always returns a modal, even without modal_title, in which case the card title is used. The
 * promo code prefers promo_code over voucher_code, and the image falls back to the card's image
 * URL.
 */
private fun mapLegacyVoucherModalContent(card: Card): ModalContent {
    return ModalContent(
        cardId = card.id,
        title = (card.extras["modal_title"] as String?) ?: card.cardTitle(),
        subtitle = (card.extras["modal_message"] as String?) ?: buildModalMessage(card),
        imageUri = (card.extras["modal_image_url"] as String?) ?: card.cardImageUrl(),
        promoCode = (card.extras["promo_code"] as String?) ?: card.extras["voucher_code"] as String?,
        link = card.extras["modal_cta_url"] as String?,
        linkText = card.extras["modal_cta_text"] as String?,
        secondaryLink = null,
        secondaryLinkText = null
    )
}

/**
 * Returns null without modal_title. The secondary link is read from the Android-specific key only.
 */
private fun mapModalContent(card: Card): ModalContent? {
    if (card.extras["modal_title"] == null) return null

    val cardType = parseCardType(card)
    // Slim banners link to the card URL and label it with the primary CTA text
    val isBanner = cardType == BANNER_SLIM_INFO || cardType == BANNER_SLIM_BOLD || cardType == BANNER_SLIM_CTA

    // The subtitle turns each literal backslash-n in modal_message into the system line separator,
    // so "A\nB" written as text becomes two lines. If the line.separator property is null, the
    // subtitle is null even when a message exists.
    return ModalContent(
        cardId = card.id,
        title = card.extras["modal_title"] as String,
        subtitle = System.getProperty("line.separator")?.let { lineSeparator ->
            (card.extras["modal_message"] as String?)
                ?.replace(
                    oldValue = "\\n",
                    newValue = lineSeparator,
                    ignoreCase = false
                )
        },
        imageUri = card.extras["modal_image_url"] as String?,
        promoCode = card.extras["promo_code"] as String?,
        link = if (isBanner) card.url else card.extras["modal_cta_url"] as String?,
        linkText = card.extras[if (isBanner) "modal_primary_cta_text" else "modal_cta_text"] as String?,
        secondaryLink = card.extras["modal_secondary_cta_url_android"] as String?,
        secondaryLinkText = card.extras["modal_secondary_cta_text"] as String?
    )
}
