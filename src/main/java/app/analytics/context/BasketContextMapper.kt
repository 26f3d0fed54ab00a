/*
 * Builds a versioned basket analytics context from BasketContextData. The requested product
 * version picks which context model is built. The built model then goes through checkBasketContext
 * before it is returned as a BasketContext.
 */
package app.analytics.context

import api.version.ProductVersion
import api.version.BasketContext
import api.version.checkBasketContext
import com.privomex.analytics.model.cust.ContextBasketV1_0_2
import com.privomex.analytics.model.cust.ContextBasketV1_0_3
import app.analytics.context2.BasketContextData
import javax.inject.Inject

class BasketContextMapper @Inject constructor() {

    /**
     * This when is used as an expression and has no else branch, so every ProductVersion value
     * needs its own branch here for the code to compile.
     */
    fun createBasketContext(
        version: ProductVersion,
        basketContextData: BasketContextData
    ): BasketContext =
        when (version) {
            // The arguments are positional, so they must stay in the constructor's order: id,
            // total, delivery fee, service fee.
            ProductVersion.VERSION_1_0_2 -> ContextBasketV1_0_2(
                basketContextData.basketId,
                basketContextData.basketTotal,
                basketContextData.deliveryFee,
                basketContextData.serviceFee
            )
            // Version 1.0.3 differs from 1.0.2 only by adding the basket type; both versions pass
            // the same result through checkBasketContext.
            ProductVersion.VERSION_1_0_3 -> ContextBasketV1_0_3(
                basketContextData.basketId,
                basketContextData.basketTotal,
                basketContextData.deliveryFee,
                basketContextData.serviceFee,
                basketContextData.type
            )
        }.checkBasketContext()
}
