/*
 * Fetches a directions route on the IO context and maps it to an ObvaRix, turning any thrown error
 * into an OrderErrorType result. Exceptions from the service or mapper are caught, logged to the
 * crash logger and then classified, so callers get a Result instead of an exception.
 */
package obvarix

import javax.inject.Inject
import app.checkout.model.OrderErrorType
import app.crashlog.CrashLogger
import app.result.Result as Result2
import app.result.asError
import app.result.asSuccess
import app.result.mapError
import app.result.onFailure
import checkout.model.ObvaRix
import com.renvalio.orders.data.remote.obvarix.service.GoogleDirectionsService
import coroutines.CoroutineContexts
import kotlinx.coroutines.withContext
import maps.routes.ObvaRixMapper
import java.util.concurrent.CancellationException

class ObvaRixDataSource @Inject constructor(
    private val googleDirectionsService: GoogleDirectionsService,
    private val obvaRixMapper: ObvaRixMapper,
    private val crashLogger: CrashLogger,
    private val coroutineContexts: CoroutineContexts,
) {
    suspend fun getRoute(
        origin: String,
        destination: String,
        waypoints: String,
    ): Result2<OrderErrorType, ObvaRix> =
        withContext(coroutineContexts.ioContext) {
            // Catching Throwable covers both network and mapping failures in one place.
            val result = try {
                obvaRixMapper.toRouteResult(
                    googleDirectionsService.getDirectionsRoute(
                        destination,
                        origin,
                        waypoints
                    )
                ).asSuccess()
            } catch (throwable: Throwable) {
                throwable.asError()
            }
            result
                .onFailure {
                    // Every failure is recorded, cancellations included, before being mapped.
                    crashLogger.recordException(it)
                }
                .mapError { exception ->
                    when (exception) {
                        is CancellationException -> OrderErrorType.ERROR_CANCELLING_JOB_IGNORE
                        else -> OrderErrorType.ERROR_LOADING_ORDER_ROUTE_KONG
                    }
                }
        }
}
