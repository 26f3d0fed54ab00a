package serp.viewmodel

import app.carousel.model.SerpResponse
import com.renvalio.serp.screen.viewmodel.exception.NoVerticalsException
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Emits the [SerpResponse], or an error if it has no verticals
 */
fun SerpResponseRestaurantsFunction(serpResponse: SerpResponse): ObservableSource<out SerpResponse> =
    if (serpResponse.verticals.isNotEmpty()) {
        // An empty vertical list becomes an error stream with NoVerticalsException, so downstream
        // operators never see a response without verticals.
        Observable.just(serpResponse)
    } else Observable.error(
        NoVerticalsException()
    )
