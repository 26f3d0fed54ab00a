/*
 * Extension accessors that read the title, description and image URL from the two supported Braze
 * card classes. For any other card class, title and description throw IllegalStateException, and
 * the image URL is null.
 */
package app.promo

import com.braze.models.cards.Card
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard

fun Card.cardTitle(): String =
    when (this) {
        is TextAnnouncementCard -> title.orEmpty()
        is ShortNewsCard -> title.orEmpty()
        else -> error("Card must have a title: $this")
    }

fun Card.cardDescription(): String =
    when (this) {
        is TextAnnouncementCard -> description
        is ShortNewsCard -> description
        else -> error("Card must have a description: $this")
    }

fun Card.cardImageUrl(): String? =
    when (this) {
        is ShortNewsCard -> imageUrl
        else -> null
    }
