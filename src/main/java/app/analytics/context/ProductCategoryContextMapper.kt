package app.analytics.context

import api.version.ProductVersionV4
import api.version.ProductCategoryContext
import api.version.checkProductCategoryContext
import com.privomex.analytics.model.cust.ContextProductCategoryV1_0_0
import contextdata.ProductCategoryData
import javax.inject.Inject

class ProductCategoryContextMapper @Inject constructor() {

    fun createProductCategoryContext(
        version: ProductVersionV4,
        data: ProductCategoryData
    ): ProductCategoryContext =
        when (version) {
            // This passes categoryId and repeatPersonalisation unchanged, then validates them with
            // checkProductCategoryContext.
            ProductVersionV4.VERSION_1_0_0 -> ContextProductCategoryV1_0_0(
                data.categoryId,
                data.repeatPersonalisation
            )
        }.checkProductCategoryContext()
}
