/*
 * Builds a product analytics context from ProductContextData. The requested schema version chooses
 * the context model, and checkProductContext validates whichever model was built.
 */
package app.analytics.context

import api.version.ApiVersionV5
import api.version.ProductContext
import api.version.checkProductContext
import com.privomex.analytics.model.cust.ContextProductV1_0_1
import com.privomex.analytics.model.cust.ContextProductV1_0_3
import app.analytics.context2.ProductContextData
import javax.inject.Inject

class ProductContextMapper @Inject constructor() {

    fun createProductContext(
        version: ApiVersionV5,
        productContextData: ProductContextData
    ): ProductContext =
        when (version) {
            // Version 1.0.1 reads only the variation id, price and quantity, so any position in
            // the data is ignored for this version.
            ApiVersionV5.VERSION_1_0_1 -> ContextProductV1_0_1(
                productContextData.variationId,
                productContextData.price,
                productContextData.quantity
            )
            // Version 1.0.3 adds the position to the three fields of 1.0.1, so the data must carry
            // it whenever this version is chosen.
            ApiVersionV5.VERSION_1_0_3 -> ContextProductV1_0_3(
                productContextData.variationId,
                productContextData.price,
                productContextData.quantity,
                productContextData.position
            )
        }.checkProductContext()
}
