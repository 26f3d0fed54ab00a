/*
 * Fetches a route from the data source, but only when the device is online. The shared wrapper
 * checks connectivity first. When the device is offline it returns a NO_INTERNET error without
 * calling the fetch lambda.
 */
package orders.data

import javax.inject.Inject
import app.checkout.model.OrderErrorType
import app.result.Result as Result2
import app.result.asError
import app.util3.NetworkStatus
import checkout.model.ObvaRix
import ordertracking.RouteRepository
import obvarix.ObvaRixDataSource

internal class ObvaRixRepositoryImpl @Inject constructor(
    private val obvaRixDataSource: ObvaRixDataSource,
    private val connectivityChecker: NetworkStatus,
) : RouteRepository {

    private suspend fun <T : Any> executeWithConnectivityCheck(
        fetchData: suspend () -> Result2<OrderErrorType, T>,
    ): Result2<OrderErrorType, T> {
        return if (connectivityChecker.isOnline().not()) {
            OrderErrorType.NO_INTERNET.asError()
        } else {
            fetchData()
        }
    }

    override suspend fun fetchRoute(
        origin: String,
        destination: String,
        travelMode: String,
    ): Result2<OrderErrorType, ObvaRix> {
        // travelMode is passed to the data source as its waypoints argument.
        return executeWithConnectivityCheck {
            obvaRixDataSource.getRoute(
                origin = origin,
                destination = destination,
                waypoints = travelMode,
            )
        }
    }
}
