/*
 * Copies an image's type, URI, height and width into the checkout Image model without changing or
 * checking any value.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.Image
import com.renvalio.ordersapi.data.remote.model.ImageResponse

class ImageMapper @Inject constructor() {
    fun mapImage(input: ImageResponse): Image =
        Image(
            imageType = input.imageType,
            uri = input.uri,
            height = input.height,
            width = input.width,
        )

}
