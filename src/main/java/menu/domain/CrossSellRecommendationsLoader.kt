/*
 * Loads cross-sell recommendations for the current basket. It returns an empty result without
 * calling the repository when the feature flag is off or the basket holds no products or deals.
 * Otherwise the repository outcome is converted into a Result2, failure to failure and success to
 * success.
 */
package menu.domain

import app.basket2.DomainCrossSells
import app.basket2.DomainItem
import app.basket2.DomainMenu
import app.basket3.Basket
import featureflags.FeatureFlagManager
import app.menu.repository.RecommendationsRepository
import app.outcome.Result2
import featureflags.FeatureFlag
import javax.inject.Inject

class CrossSellRecommendationsLoader @Inject constructor(
    private val recommendationsRepository: RecommendationsRepository,
    private val featureFlagManager: FeatureFlagManager,
) {
    /**
     * The Triple is read as menu, optional basket and menu items, in that order; a null basket
     * gives no product ids and so an empty result.
     */
    suspend fun fetchRecommendations(menuAndBasket: Triple<DomainMenu, Basket?,
            List<DomainItem>>): Result2<Throwable, DomainCrossSells> {
        if (!featureFlagManager.isEnabled(FeatureFlag.MENU_CROSS_SELL_RECOMMENDATIONS)) {
            return Result2.success(DomainCrossSells.getEmpty())
        }

        val (restaurant, basket, items) = menuAndBasket

        // Ids of regular products come first, then those of deals, with duplicates kept; for
        // example products [p1] and deals [d1] give [p1, d1].
        val productIds = basket?.basketSummary?.products?.map { it.productId }.orEmpty() +
                basket?.basketSummary?.deals?.map { it.productId }.orEmpty()
        if (productIds.isEmpty()) {
            return Result2.success(DomainCrossSells.getEmpty())
        }

        // The basket is non-null by this point, because a null basket returns early above;
        // orderedForTime receives the menu's timeZone value.
        return recommendationsRepository.getCrossSellItems(
            restaurantId = restaurant.restaurantId,
            productIds = productIds,
            serviceType = basket?.serviceType,
            items = items,
            orderedForTime = restaurant.timeZone,
        ).fold({ Result2.failure(it) }, { Result2.success(it) })
    }
}
