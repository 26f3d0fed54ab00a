package serp.viewmodel

import com.renvalio.serp.screen.model.models.data.Restaurant
import io.reactivex.ObservableSource

/**
 * Builds a function that fetches promoted restaurants using the carousel data of the view model's
 * current promoted placement state.
 */
fun RestaurantsLoaded(viewModel: SerpViewModel): (List<Restaurant>) -> ObservableSource<out List<Restaurant>> = { restaurants ->
    viewModel.getPromotedRestaurants(restaurants, getPromotedPlacementState(viewModel).carouselData)
}
