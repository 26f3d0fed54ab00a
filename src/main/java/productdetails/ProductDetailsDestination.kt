package productdetails

import android.net.Uri
import navigation.NavigationDestination

/** The product details screen for one product of a restaurant's menu. */
class ProductDetailsDestination(
    private val productId: String,
    private val restaurantSeoName: String,
    private val menuId: String,
    private val price: Double,
    private val enteredFromItemSelector: Boolean
) : NavigationDestination("product-details") {

    override fun configureUri(uriBuilder: Uri.Builder) {
        uriBuilder.appendQueryParameter("productId", productId)
            .appendQueryParameter("restaurantSeoName", restaurantSeoName)
            .appendQueryParameter("menuId", menuId)
            .appendQueryParameter("price", price.toString())
            .appendQueryParameter("enteredFromItemSelector", enteredFromItemSelector.toString())
    }
}
