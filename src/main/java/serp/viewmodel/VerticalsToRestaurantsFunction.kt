package serp.viewmodel

import app.carousel.model.Vertical
import app.listing2.getRestaurantsForVertical
import com.renvalio.serp.screen.model.models.data.Restaurant

/**
 * Builds a function that extracts restaurants for the selected vertical from a vertical list,
 * passing getCyleRexQuery's result as the food filter input; both values are read from the view
 * model on each call.
 */
fun VerticalsToRestaurants(viewModel: SerpViewModel): (List<Vertical>) -> List<Restaurant> = { verticals ->
    verticals.getRestaurantsForVertical(
        getSelectedVerticalId = getSelectedVerticalId(viewModel),
        getFoodFilterInput = getCyleRexQuery(viewModel)
    )
}
