package app.cards.braze

import com.braze.models.cards.Card
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard

/**
 * Returns the card title or throws if the card does not have a title.
 */
fun cardTitle(card: Card): String = if (card is TextAnnouncementCard) {
    // Smart cast to the announcement type lets its title be read.
    card.title.orEmpty()
} else if (card is ShortNewsCard) {
    card.title.orEmpty()
} else {
    // Only announcement and short-news cards have titles; any other card type throws.
    error("Card must have a title: $card")
}

/**
 * Returns the card description or throws if the card does not have a description.
 */
fun cardDescription(card: Card): String = when (card) {
    is TextAnnouncementCard -> card.description
    is ShortNewsCard -> card.description
    else -> error("Card must have a description: $card")
}

/**
 * Returns the card imageUrl or null if the card does not have a imageUrl.
 */
fun cardImageUrl(card: Card): String? = if (card is ShortNewsCard) {
    // Only short-news cards carry an image url.
    card.imageUrl
} else {
    null
}
