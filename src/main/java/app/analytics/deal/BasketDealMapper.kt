package app.analytics.deal

import app.basket.model.AddProduct
import app.basket.model.BasketDealDto
import app.basket.model.BasketQuantity
import app.basket.model.DealGroup
import app.basket2.BasketDeal
import app.basket2.BasketDealGroup
import app.basket2.BasketProduct
import java.time.Clock

class BasketDealMapper(
    private val clock: Clock,
    private val addProductMapper: ProductMapper
) {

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
     * quantity pairs quantityChange with the resulting quantity. For example, 2 to 3 gives change
     * 1 and quantity 3, if the basket supplies the change that way.
     */
    fun mapBasketDeal(basketDeal: BasketDeal): BasketDealDto {
        return BasketDealDto(
            lastUpdated = clock.instant().toString(),
            id = basketDeal.id,
            customerNotes = basketDeal.customerNotes,
            quantity = BasketQuantity(
                basketDeal.quantityChange,
                basketDeal.quantity
            ),
            dealGroups = mapDealGroups(basketDeal.dealGroups)
        )
    }
}
