/*
 * Matches a restaurant if any trimmed, lowercased cuisine name contains the filter, which callers
 * must already lowercase.
 */
package search.restaurants

import com.renvalio.serp.screen.model.models.data.Restaurant
import java.util.Locale

class CuisinePredicate(private val nameFilter: String) : Function1<Restaurant, Boolean> {

    override fun invoke(restaurant: Restaurant): Boolean {
        return restaurant.cuisineTypes.any {
            it.name.trim().lowercase(Locale.getDefault()).contains(nameFilter)
        }
    }
}
