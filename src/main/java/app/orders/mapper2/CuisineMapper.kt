package app.orders.mapper2

import app.checkout.model.Cuisine2
import com.renvalio.ordersapi.data.remote.model.CuisineResponse

class CuisineMapper {
    /**
     * A missing cuisine id or name becomes an empty string.
     */
    fun mapCuisine(input: CuisineResponse): Cuisine2 =
        Cuisine2(
            cuisineId = input.cuisineId ?: "",
            cuisineName = input.cuisineName ?: "",
        )

}
