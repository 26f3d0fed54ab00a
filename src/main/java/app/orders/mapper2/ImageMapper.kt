package app.orders.mapper2

import app.checkout.model.Image2
import com.renvalio.ordersapi.data.remote.model.ImageResponse

class ImageMapper {
    /**
     * The response field uri is copied into imageUrl, and the other fields pass through unchanged.
     */
    fun mapImage(input: ImageResponse): Image2 =
        Image2(
            imageType = input.imageType,
            imageUrl = input.uri,
            hasHeight = input.hasHeight,
            hasWidth = input.hasWidth,
        )

}
