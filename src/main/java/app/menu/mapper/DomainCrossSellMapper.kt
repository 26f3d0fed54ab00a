/*
 * Turns a cross-sell payload into two domain sections, one for non-promoted and one for promoted
 * recommendations. First it builds a lookup of every variation of the given domain items, keyed by
 * variation id. Recommendations whose product id is missing from that lookup are logged and
 * dropped. The rest are grouped by their promoted flag, and each group goes with the lookup to the
 * injected item mapper. Both sections share the restaurant id and conversation id but take
 * different titles.
 */
package app.menu.mapper

import app.basket2.DomainCrossSells
import app.basket2.DomainCrossSell
import app.basket2.DomainItem
import app.diagnostics.LogLevel2
import app.menu.CrossSell
import app.menu.CrossSellRecommendation
import app.menu.telemetry.MenuLogger
import com.renvalio.menu.network.model.InitialProductInformation
import javax.inject.Inject


class DomainCrossSellMapper @Inject constructor(private val domainCrossSellItemMapper: CrossSellMapper,
                            private val menuLogger: MenuLogger) {

    /**
     * Builds the cross-sell section for the promoted or non-promoted recommendations, or null if there are none
     */
    private fun buildSection(
            crossSellByIsPromoted: Map<Boolean, List<CrossSellRecommendation>>,
            mapperDomainItems: Map<String, MapperDomainItem>,
            isPromoted: Boolean,
            crossSell: CrossSell,
            conversationId: String): DomainCrossSell? {

        // groupBy only creates keys for flags that occur, so a missing key means there is no valid
        // recommendation of this kind and the section is null. A present key always holds at least
        // one recommendation.
        return crossSellByIsPromoted[isPromoted]
                ?.run {
                    // Inside run, this is the recommendation list for the chosen flag, passed on
                    // together with the shared variation lookup.
                    DomainCrossSell(
                            pickTitle(isPromoted, crossSell),
                            crossSell.restaurantId,
                            domainCrossSellItemMapper.mapRecommendations(conversationId, this, mapperDomainItems),
                            conversationId
                    )
                }
    }

    /**
     * Flattens items into one entry per variation, keyed by variation id; if two variations share
     * an id, associateBy keeps the later one.
     */
    private fun mapDomainItems(domainItems: List<DomainItem>) =
            domainItems
                    .flatMap {
                        // The variable-price flag is item-level, so every variation of one item
                        // gets the same value.
                        val shouldDisableVariations = it.hasVariablePrice
                        it.variations.map { variation ->
                            MapperDomainItem(
                                    variation.id,
                                    shouldDisableVariations,
                                    variation.nutritionalInfo.energyContent,
                                    variation.numberOfServings.servings,
                                    variation.initialProductInformation,
                                    it.labels)
                        }
                    }
                    .associateBy { it.variationId }

    /**
     * Promoted sections use the banner title and the others the plain title; either may be null.
     */
    private fun pickTitle(isPromoted: Boolean, crossSell: CrossSell): String? {
        return if (isPromoted) crossSell.bannerTitle else crossSell.title
    }


    fun map(crossSell: CrossSell,
            conversationId: String,
            domainItems: List<DomainItem>): DomainCrossSells {

        val mapperDomainItems = mapDomainItems(domainItems)
        // A recommendation is valid only when its product id equals a variation id in the lookup;
        // partition keeps the original order in both lists.
        val (valid, invalid) = crossSell.recommendations
                .partition { mapperDomainItems[it.productId] != null }

        invalid.forEach {
            // Dropped recommendations are only logged, once each at INFO level, and never reach
            // either section.
            menuLogger.logMessage("DomainCrossSellMapper.map() - Did not find item with id: ${it.parentItemId}", LogLevel2.INFO)
        }

        val crossSellByIsPromoted = valid.groupBy { it.isPromoted }

        // Argument order matters: the non-promoted section goes first, the promoted second. For
        // example, recommendation A (promoted) and B (not) give a first section for B under title
        // and a second for A under bannerTitle; with only A, the first section is null.
        return DomainCrossSells(
                buildSection(crossSellByIsPromoted, mapperDomainItems, false, crossSell, conversationId),
                buildSection(crossSellByIsPromoted, mapperDomainItems, true, crossSell, conversationId))
    }

    // helpers

    data class MapperDomainItem (val variationId: String,
                                 val hasVariablePrice: Boolean,
                                 val energyContent: String,
                                 val numberOfServings: String,
                                 val initialProductInfo: InitialProductInformation?,
                                 val labels: List<String>)
}
