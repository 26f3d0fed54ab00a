package serp.viewmodel

import com.renvalio.serp.screen.model.models.data.Restaurant
import com.renvalio.serp.screen.model.models.displaydata.DisplayRestaurant
import io.reactivex.ObservableSource

/**
 * Builds a function that maps domain restaurants to display restaurants with the view model's
 * mapper, reading the delivery mode anew on every call.
 */
fun DisplayRestaurantsSort(viewModel: SerpViewModel): (List<Restaurant>) -> ObservableSource<out List<DisplayRestaurant>> = { restaurants ->
    viewModel.getDomainToRennoRio.mapFrom(
        getDeliveryMode(viewModel),
        restaurants
    )
}
