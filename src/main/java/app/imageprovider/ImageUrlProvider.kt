/*
 * Declares one suspending method per image kind, each turning its request type into a URL string.
 * filterImageUrl and filterIconUrl share VerticalImageRequest, and the Cloudinary implementation
 * can return an empty string for restaurants.
 */
package app.imageprovider

interface ImageUrlProvider {
  suspend fun categoryImageUrl(request: CategoryImageRequest): String
  suspend fun filterImageUrl(request: VerticalImageRequest): String
  suspend fun legacyDishImageUrl(request: LegacyDishImageRequest): String
  suspend fun filterIconUrl(request: VerticalImageRequest): String
  suspend fun legacyCategoryImageUrl(request: LegacyCategoryImageRequest): String
  suspend fun dishImageUrl(request: DishImageRequest): String
  suspend fun cuisineIconUrl(request: CuisineIconRequest): String
  suspend fun restaurantImageUrl(request: RestaurantImageRequest): String
  suspend fun experimentImageUrl(request: OffersNoCardsImageRequest): String
}
