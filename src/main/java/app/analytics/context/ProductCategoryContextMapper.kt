/*
 * Builds a versioned product category analytics context from ProductCategoryContextData and keeps
 * no state of its own.
 */
package app.analytics.context

import api.version.ProductVersionV4
import api.version.ProductCategoryContext
import api.version.checkProductCategoryContext
import com.privomex.analytics.model.cust.ContextProductCategoryV1_0_0
import app.analytics.context2.ProductCategoryContextData
import javax.inject.Inject

class ProductCategoryContextMapper @Inject constructor() {

    /**
     * Declared internal, so it can be called only from within the same Kotlin module. This when
     * has one branch per ProductVersionV4 value and no else.
     */
    internal fun createProductCategoryContext(
        version: ProductVersionV4,
        data: ProductCategoryContextData
    ): ProductCategoryContext =
        when (version) {
            // This passes the category's id and name unchanged, then validates them with
            // checkProductCategoryContext.
            ProductVersionV4.VERSION_1_0_0 -> ContextProductCategoryV1_0_0(
                data.categoryId,
                data.categoryName
            )
        }.checkProductCategoryContext()
}
