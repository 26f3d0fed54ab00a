package app.analytics.deal

import app.basket.model.AddDeal
import app.basket.model.AddProduct
import app.basket.model.DealGroup
import app.basket2.BasketDeal
import app.basket2.BasketDealGroup
import app.basket2.BasketProduct
import java.time.Clock

class DealMapper(
    private val clock: Clock,
    private val addProductMapper: ProductMapper
) {

    /**
     * Group order and product order are kept, because each is mapped with map.
     */
    private fun mapDealGroups(dealGroups: List<BasketDealGroup>): List<DealGroup> = dealGroups.map { basketDealGroup ->
        DealGroup(
            dealGroupId = basketDealGroup.id,
            products = mapProducts(basketDealGroup.products)
        )
    }

    private fun mapProducts(products: List<BasketProduct>): List<AddProduct> = products.map { basketProduct ->
        addProductMapper.mapProduct(basketProduct)
    }

    /**
     * Every call stamps date with the injected clock's current instant in ISO-8601 text, so a
     * fixed clock makes the output repeatable.
     */
    fun mapDeal(deal: BasketDeal): AddDeal {
        return AddDeal(
            date = clock.instant().toString(),
            productId = deal.id,
            quantity = deal.quantity,
            dealGroups = mapDealGroups(deal.dealGroups)
        )
    }
}
