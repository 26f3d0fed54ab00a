/*
 * Displays a free item's product header; ProductInfoBinder calls the title method and exactly one
 * image method per bind.
 */
package app.menu.itemselector

interface ProductHeaderView {
    
    fun showDescription(description: String)
    
    fun showImagePlaceholder()
    
    fun showImage(imagePath: String)
    
    fun showProductInfo(productInfo: String)
    
    fun showAspectRatioImage(imagePath: String)
    
    fun showRestaurantImage(imagePath: String, restaurantId: String)
    
    fun showTitle(productName: String)

}
