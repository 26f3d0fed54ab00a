package serp.viewmodel

import com.renvalio.serp.screen.model.models.data.Restaurant
import io.reactivex.ObservableSource

/**
 * Builds a function that hands restaurants to the view model's getFilteredRestaurants and returns
 * its stream.
 */
fun RestaurantsSection(viewModel: SerpViewModel): (List<Restaurant>) -> ObservableSource<out List<Restaurant>> = { restaurants ->
    viewModel.getFilteredRestaurants(restaurants)
}
