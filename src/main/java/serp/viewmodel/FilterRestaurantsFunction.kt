package serp.viewmodel

import com.renvalio.serp.screen.model.models.data.Restaurant
import io.reactivex.ObservableSource

/**
 * Builds a function that runs restaurants through the view model's result filter, using the
 * cuisine selected at the time of each call.
 */
fun FilterRestaurants(viewModel: SerpViewModel): (List<Restaurant>) -> ObservableSource<out List<Restaurant>> = { restaurants ->
    viewModel.getResultFilter.invoke(
        restaurants,
        getSelectedCuisine(viewModel)
    )
}
