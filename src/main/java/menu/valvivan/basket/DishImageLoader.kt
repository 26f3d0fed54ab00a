/*
 * Suspending adapter that resolves a dish image request to a URI string by handing it to the
 * provider's dishImageUri.
 */
package menu.valvivan.basket

import app.imageprovider.DishImageRequest
import app.imageprovider.ImageUrlProvider

private class DishImageLoader(
    private val provider: ImageUrlProvider
) : suspend (DishImageRequest) -> String {
    override suspend fun invoke(request: DishImageRequest): String {
        return provider.dishImageUri(request)
    }
}
