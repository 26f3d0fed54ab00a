/*
 * Models raw content kinds: a carousel fed by a Flow of card lists, one optional static card, and
 * a list of tile flows, each with an id, heading and position.
 */
package app.credit

import app.promo.CardContentDescription
import kotlinx.coroutines.flow.Flow

/**
 * Fields are private and copied at construction, so reassigning a StaticCard var later does not
 * change the base copy; Tiles always passes a null heading.
 */
internal sealed class Content<T>(
    private val contentId: String?,
    private val contentHeading: String?,
    private val contentBody: T,
    private val contentPosition: Int
) {

    /**
     * Carousel content
     */
    data class Carousel(
        val id: String,
        val heading: String,
        val content: Flow<List<CardContentDescription>>,
        val position: Int
    ) : Content<Flow<List<CardContentDescription>>>(id, heading, content, position)

    /**
     * StaticCard content
     */
    data class StaticCard(
        var id: String? = null,
        var heading: String? = null,
        var content: CardContentDescription? = null,
        var position: Int = 0
    ) : Content<CardContentDescription?>(id, heading, content, position) {
        companion object {
            @JvmField
            val CARD_KIND: Int = CardContentDescription.DEFAULT_POSITION
        }
    }

    /**
     * Tiles content
     */
    data class Tiles(
        val id: String,
        val content: List<Flow<TileContentDescription>>,
        val position: Int
    ) : Content<List<Flow<TileContentDescription>>>(id, null, content, position)
}
