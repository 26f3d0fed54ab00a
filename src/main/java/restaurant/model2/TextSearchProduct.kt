/*
 * Carries a product's id, name data, price and calories info for text search.
 */
package restaurant.model2

data class TextSearchProduct(
  val productId: ProductId,
  val fullName: DisplayServiceInfoMapper,
  val price: ProductPrice,
  val caloriesInfo: CaloriesInfo,
)
