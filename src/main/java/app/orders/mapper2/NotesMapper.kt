/*
 * Copies the restaurant, kitchen and courier notes into the checkout Notes model as given, with no
 * default for missing values.
 */
package app.orders.mapper2

import javax.inject.Inject
import app.checkout.model.Notes
import com.renvalio.ordersapi.data.remote.model.NotesResponse

class NotesMapper @Inject constructor() {
    fun mapNotes(input: NotesResponse): Notes =
        Notes(
            restaurant = input.restaurant,
            kitchen = input.kitchen,
            courier = input.courier,
        )

}
