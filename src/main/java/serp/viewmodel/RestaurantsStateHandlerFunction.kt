package serp.viewmodel

/**
 * Restaurants state handler
 */
fun RestaurantsStateHandler(viewModel: SerpViewModel): (Result<SerpResult>) -> Unit = {
    viewModel.getFilters()
    viewModel.trackRestaurantsResult(it)
}
