/*
 * Turns cross-sell recommendations into DomainCrossSellItems by matching each recommendation to
 * its MapperDomainItem through the product id. A recommendation is dropped if it has no matching
 * item, or if NorviRexChecker finds an alcohol label on that item; the remaining items keep their
 * order. Each item's isMaxHeight starts as whether any calories, servings or deposit line would
 * show under the feature flags. A final pass then gives every item the same value.
 */
package app.menu.mapper

import app.basket2.DomainCrossSellItem
import app.menu.CrossSellRecommendation
import app.menu.EnergyUnit
import app.menu.display.NorviRexChecker
import app.menu.mapper.DomainCrossSellMapper.MapperDomainItem
import com.renvalio.menu.model.DisplayCaloriesAndServings
import featureflags.FeatureFlag
import featureflags.FeatureFlagManager
import javax.inject.Inject

class CrossSellMapper @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val isAlcoholicItemWhenExcluded: NorviRexChecker,
) {

    private fun filterAlcoholicItem(mapperDomainItem: MapperDomainItem): MapperDomainItem? = mapperDomainItem.takeUnless {
        isAlcoholicItemWhenExcluded.containsAlcoholLabel(mapperDomainItem.labels)
    }

    /**
     * Energy content and servings text are copied straight from the item; the two variable flags
     * are always false and the energy unit is always NONE.
     */
    private fun toCaloriesAndServings(domainItem: MapperDomainItem): DisplayCaloriesAndServings = DisplayCaloriesAndServings(
        energyContent = domainItem.energyContent,
        numberOfServings = domainItem.numberOfServings,
        hasVariableServings = false,
        hasVariableEnergyContent = false,
        energyUnits = EnergyUnit.NONE,
    )

    /**
     * True when at least one of three lines would show: non-blank energy content with the calories
     * flag on, non-blank servings with the servings flag on, or a non-null deposit with the
     * deposit flag on. For example, blank energy, servings of "2" and the servings flag on give
     * true.
     */
    private fun shouldDisplayDeposit(domainItem: MapperDomainItem) =
        !((domainItem.energyContent.isBlank() || !featureFlagManager.isEnabled(FeatureFlag.MENU_DISPLAY_CALORIES)) &&
                (domainItem.numberOfServings.isBlank() || !featureFlagManager.isEnabled(FeatureFlag.MENU_DISPLAY_SERVINGS)) &&
                (domainItem.initialProductInfo?.deposit == null || !featureFlagManager.isEnabled(FeatureFlag.MENU_DISPLAY_DEPOSIT)))

    /**
     * If any item is at max height, every item gets the flag set; otherwise it is cleared on all of them.
     */
    private fun markAlcoholicCrossSell(crossSellItems: List<DomainCrossSellItem>): List<DomainCrossSellItem> {
        // One max-height item sets isMaxHeight on all items, replacing the value computed
        // per item; an empty list stays empty.
        val shouldMarkAsAlcoholicHeight = crossSellItems.any { it.isMaxHeight }
        return crossSellItems.map { it.copy(isMaxHeight = shouldMarkAsAlcoholicHeight) }
    }

    fun mapRecommendations(
        conversationId: String,
        recommendations: List<CrossSellRecommendation>,
        mapperDomainItems: Map<String, MapperDomainItem>,
    ): List<DomainCrossSellItem> = recommendations.mapNotNull { recommendation ->
        val mapperDomainItem = mapperDomainItems[recommendation.productId]
        // A missing lookup or a filtered alcoholic item makes this lambda return null, which
        // mapNotNull then skips.
        mapperDomainItem?.let { filterAlcoholicItem(it) }?.let {
            DomainCrossSellItem(
                conversationId,
                productId = recommendation.productId,
                imageUrl = recommendation.imageUrl,
                name = recommendation.name,
                price = recommendation.price,
                parentItemId = recommendation.parentItemId,
                variationType = recommendation.variationType,
                isPromoted = recommendation.isPromoted,
                description = recommendation.description,
                hasVariablePrice = it.hasVariablePrice,
                isMaxHeight = shouldDisplayDeposit(it),
                caloriesAndServings = toCaloriesAndServings(it),
                initialProductInformation = it.initialProductInfo,
                isComplex = recommendation.isComplex,
            )
        }
    }.let { markAlcoholicCrossSell(it) }
}
