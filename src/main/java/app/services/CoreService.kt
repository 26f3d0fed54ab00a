/*
 * Converts a flow of content lists into a flow of display sections. Each content item is
 * dispatched by kind to a helper that emits into the same outer flow collector. Carousels and
 * tiles wrap inner flows and emit a fresh section for each inner emission, while a static card
 * emits once or not at all. Helpers collect their inner flows one after another inside the outer
 * collect, so an item whose inner flow does not complete holds back every later item in that list.
 */
package app.services

import app.credit.Content
import app.credit.Section
import app.credit.SectionFactory
import app.credit.Tile
import app.credit.TileContentDescription
import app.promo.LoadState
import app.promo.LoadState2
import app.promo.PromoCard
import app.promo.toCardColor
import app.promo.toDisplayCard
import home.tiles.toTiles
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

/**
 * Tile mapping defaults to toTiles but can be replaced through the constructor.
 */
internal class CoreService(
    private val mapTilesDescriptionsToDisplays: (List<TileContentDescription>) -> List<Tile> =
        ::toTiles
) : SectionFactory {

    /**
     * this@flow hands the builder's own collector to each helper, so all sections land in the one
     * returned flow in item order.
     */
    override fun buildSection(contentPromise: Flow<List<Content<*>>>): Flow<Section<*>> = flow {
        contentPromise.collect { contents ->
            contents.forEach { content ->
                when (content) {
                    is Content.Carousel -> emitCarousel(this@flow, content)
                    is Content.Tiles -> emitTiles(this@flow, content)
                    is Content.StaticCard -> emitStaticCard(this@flow, content)
                }
            }
        }
    }

    private suspend fun emitCarousel(collector: FlowCollector<Section<*>>, contentDescription: Content.Carousel) {
        contentDescription.content.collect { carouselContent ->
            val carouselId = contentDescription.id
            val label = contentDescription.heading
            val cards = carouselContent
                .mapIndexed { index, cardContent -> cardContent.toDisplayCard(index + 1) }
                .filterNotNull()
            val position = contentDescription.position
            collector.emit(Section.Carousel(carouselId, label, cards, position))
        }
    }

    private suspend fun emitStaticCard(collector: FlowCollector<Section<*>>, contentDescription: Content.StaticCard) {
        // A static card without content emits nothing, and a missing id or heading becomes an
        // empty string.
        val card = contentDescription.content ?: return
        val id = contentDescription.id.orEmpty()
        val label = contentDescription.heading.orEmpty()
        val basicCard = PromoCard.BasicPromoCard(
            cardId = card.id,
            state = LoadState2.Success,
            title = card.title,
            subtitle = card.subtitle,
            imageUri = card.imageUri,
            colour = card.backgroundColour.toCardColor(),
            deeplink = card.deeplink,
            0,
            null,
            canvasName = card.canvasName
        )
        val position = contentDescription.position
        collector.emit(Section.StaticCard(id, label, basicCard, position))
    }

    private suspend fun emitTiles(collector: FlowCollector<Section<*>>, contentDescription: Content.Tiles) {
        val tilesContentPromises = contentDescription.content
        // Emits a new tiles section for every emission in which every tile flow has produced a value,
        // so a tile's later state (its loaded balance or stamp cards) replaces its first one.
        combine(tilesContentPromises) { it.toList() }.collect { tilesDescriptions ->
            val successfulTiles = tilesDescriptions
                .filter { it.state == LoadState.Success }

            // The section keeps the content's id and position, so each emission replaces the
            // earlier tiles section for the same slot.
            contentDescription.id
                .let {
                    Section.Tiles(it, contentDescription.position, mapTilesDescriptionsToDisplays(successfulTiles))
                }
                .also { col -> collector.emit(col) }
        }
    }
}
