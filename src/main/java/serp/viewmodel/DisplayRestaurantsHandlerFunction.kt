package serp.viewmodel

import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import io.reactivex.ObservableSource

/**
 * Builds a function that turns display restaurants into a SerpResult stream through the view
 * model's toSerpResult.
 */
fun DisplayRestaurantsHandler(viewModel: SerpViewModel): (List<DisplayRestaurant>) -> ObservableSource<out SerpResult> = { it ->
    viewModel.toSerpResult(it)
}
