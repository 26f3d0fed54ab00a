/*
 * Fetches a route from origin to destination through waypoints, all given as strings, yielding an
 * OrderErrorType or an ObvaRix.
 */
package ordertracking

import app.checkout.model.OrderErrorType
import app.result.Result as Result2
import checkout.model.ObvaRix

interface RouteRepository {
    suspend fun fetchRoute(
        origin: String,
        destination: String,
        waypoints: String,
    ): Result2<OrderErrorType, ObvaRix>
}
