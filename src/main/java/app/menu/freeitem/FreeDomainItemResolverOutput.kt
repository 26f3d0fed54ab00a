/*
 * Carries the matched item and discount pairs together with the offer's title, description and id.
 */
package app.menu.freeitem

import app.basket2.DomainItem
import app.basket3.ItemDiscount

data class FreeDomainItemResolverOutput(
    val domainItemAndItemDiscountsList: List<Pair<DomainItem, ItemDiscount>>,
    val domainItemDiscountDetail: DomainItemDiscountDetail,
)
