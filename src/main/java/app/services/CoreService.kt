package app.services

import app.credit.Content
import app.credit.Section
import app.credit.SectionFactory
import app.credit.Tile
import app.credit.TileDescription
import app.promo.LoadState
import app.promo.LoadState2
import app.promo.PromoCard
import app.promo.toCardColor
import app.promo.toDisplayCard
import home.tiles.mapTileContentDescriptionsToDisplays
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

/**
 * The tile mapper can be injected so that mapping tiles to displays can be swapped out. By default
 * it uses the home tiles mapper.
 */
class CoreService(
    private val mapTilesDescriptionsToDisplays: (List<TileDescription>) -> List<Tile> =
        ::mapTileContentDescriptionsToDisplays
) : SectionFactory {

    /**
     * Sections are emitted in content order, one item at a time. A carousel collects its flow to
     * completion before the next content starts, so an endless carousel flow blocks every later
     * section.
     */
    override fun buildSection(contentPromise: Flow<List<Content<*>>>): Flow<Section<*>> = flow {
        contentPromise.collect { contents ->
            contents.forEach { content ->
                when (content) {
                    is Content.CarouselContent -> emitCarousel(this@flow, content)
                    is Content.TilesContent -> emitTiles(this@flow, content)
                    is Content.StaticCardContent -> emitStaticCard(this@flow, content)
                }
            }
        }
    }

    /**
     * Emits a new carousel section for every value of the carousel flow, so one content item can
     * yield many sections.
     */
    private suspend fun emitCarousel(collector: FlowCollector<Section<*>>, contentDescription: Content.CarouselContent) {
        contentDescription.carouselPromise.collect { carouselContent ->
            val carouselId = contentDescription.carouselId
            val label = contentDescription.carouselHeading
            // Indices start at 1 and are assigned before nulls are dropped. If the second of three
            // cards maps to null, the remaining cards keep positions 1 and 3.
            val cards = carouselContent
                .mapIndexed { index, cardContent -> cardContent.toDisplayCard(index + 1) }
                .filterNotNull()
            val position = contentDescription.carouselPosition
            collector.emit(Section.Carousel(carouselId, label, cards, position))
        }
    }

    private suspend fun emitStaticCard(collector: FlowCollector<Section<*>>, contentDescription: Content.StaticCardContent) {
        val card = contentDescription.staticCardContent
        val id = contentDescription.staticCardId
        val label = contentDescription.staticCardHeading
        // The two positional arguments sit between named ones, so each must stay in its declared
        // slot.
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
        val position = contentDescription.staticCardPosition
        collector.emit(Section.StaticCard(id, label, basicCard, position))
    }

    private suspend fun emitTiles(collector: FlowCollector<Section<*>>, contentDescription: Content.TilesContent) {
        val tilesContentPromises = contentDescription.tilesContent
        // Waits for the first emission in which every tile flow has produced a value
        val tilesDescriptions = combine(tilesContentPromises) { it.toList() }.firstOrNull() ?: return
        // Tiles that are still loading or failed are dropped, so the section can hold zero tiles.
        val successfulTiles = tilesDescriptions
            .filter { it.descriptionState == LoadState.Success }

        contentDescription.tilesId
            .let {
                Section.Tiles(it, contentDescription.tilesPosition, mapTilesDescriptionsToDisplays(successfulTiles))
            }
            .also { col -> collector.emit(col) }
    }
}
