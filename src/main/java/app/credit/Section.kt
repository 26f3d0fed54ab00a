/*
 * Holds built sections ready for display: a carousel of promo cards, one static promo card, or a
 * list of tiles. Each subclass overrides sectionId and sectionPosition to read its own id and
 * position, which are the same values it passes up to the base.
 */
package app.credit

import app.promo.PromoCard

/**
 * The content value stays private in the base; callers read it through each subclass's content
 * property.
 */
internal sealed class Section<T>(
    open val sectionId: String,
    private val sectionContent: T,
    open val sectionPosition: Int
) {

    /**
     * Carousel section
     */
    data class Carousel(
        val id: String,
        val heading: String,
        val content: List<PromoCard>,
        val position: Int
    ) : Section<List<PromoCard>>(id, content, position) {

        override val sectionId: String
            get() = id
        override val sectionPosition: Int
            get() = position
    }

    /**
     * StaticCard section
     */
    data class StaticCard(
        val id: String,
        val heading: String,
        val content: PromoCard,
        val position: Int
    ) : Section<PromoCard>(id, content, position) {

        override val sectionId: String
            get() = id
        override val sectionPosition: Int
            get() = position
    }

    /**
     * Tiles section
     */
    data class Tiles(
        val id: String,
        val position: Int,
        val content: List<Tile>
    ) : Section<List<Tile>>(id, content, position) {

        override val sectionId: String
            get() = id
        override val sectionPosition: Int
            get() = position
    }
}
