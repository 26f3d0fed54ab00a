package menudisplay

/**
 * The product whose details page the menu opens, with the menu it was picked from.
 */
data class ProductDetailsData(
    val productId: String,
    val restaurantSeoName: String,
    val menuId: String,
    val price: Double
)
