package tv

import app.basket.area.BasketLocation
import com.google.gson.annotations.SerializedName

/**
 * The order details a new basket is created with: where it is delivered to, when known.
 */
data class AreaSelection(
    @SerializedName("Location") val location: BasketLocation?,
)
