package serp.viewmodel

import com.renvalio.serp.screen.model.models.data.Restaurant
import io.reactivex.ObservableSource

/**
 * Builds a function that promotes restaurants within the vertical currently selected in the view
 * model, read on each call.
 */
fun RestaurantsPromoted(viewModel: SerpViewModel): (List<Restaurant>) -> ObservableSource<out List<Restaurant>> = { restaurants ->
    viewModel.promoteRestaurants(restaurants, getSelectedVerticalId(viewModel))
}
