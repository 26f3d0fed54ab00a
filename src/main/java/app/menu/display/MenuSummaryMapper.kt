/*
 * Builds the review summary for a menu header: name and id come from the menu, while the rating
 * average and count come from the override's restaurantRating and default to 0 when the override
 * or rating is absent.
 */
package app.menu.display

import app.basket.DisplayReviews
import app.basket2.DomainMenu
import app.menu.MenuOverride
import javax.inject.Inject

class MenuSummaryMapper @Inject constructor() {

    fun buildMenuSummary(menuData: DomainMenu, menuOverrideData: MenuOverride?): DisplayReviews =
        DisplayReviews(
            restaurantName = menuData.restaurantName,
            restaurantId = menuData.restaurantId,
            ratingAverage = menuOverrideData?.restaurantRating?.ratingAverageStars ?: 0f,
            ratingCount = menuOverrideData?.restaurantRating?.ratingCount ?: 0L,
        )
}
