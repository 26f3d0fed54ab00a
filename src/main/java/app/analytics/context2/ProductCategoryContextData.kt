/*
 * Pairs a category's required id with its name; neither may be null.
 */
package app.analytics.context2

data class ProductCategoryContextData(
    val categoryId: String,
    val categoryName: String,
)
