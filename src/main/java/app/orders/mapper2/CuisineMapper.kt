/*
 * Maps a cuisine entry, turning a missing id or name into an empty string.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.Cuisine
import com.renvalio.ordersapi.data.remote.model.CuisineResponse

class CuisineMapper @Inject constructor() {
    fun mapCuisine(input: CuisineResponse): Cuisine =
        Cuisine(
            id = input.id ?: "",
            name = input.name ?: "",
        )

}
