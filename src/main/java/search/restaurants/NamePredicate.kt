/*
 * Matches a restaurant whose trimmed, lowercased name contains the filter; the filter itself is
 * used unchanged.
 */
package search.restaurants

import com.renvalio.serp.screen.model.models.data.Restaurant
import java.util.Locale

class NamePredicate(private val nameFilter: String) : Function1<Restaurant, Boolean> {

    override fun invoke(restaurant: Restaurant): Boolean {
        return restaurant.name.trim().lowercase(Locale.getDefault()).contains(nameFilter)
    }
}
