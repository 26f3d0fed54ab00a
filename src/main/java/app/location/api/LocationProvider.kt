/*
 * Declares how callers request a location result through a callback, either directly or with a
 * supplied context and executor.
 */
package app.location.api

import android.content.Context
import java.util.concurrent.Executor
import callback.ResultCallback
import locationresult.LocationResult

interface LocationProvider {
    fun requestLocation(callback: ResultCallback<LocationResult>)
    fun requestLocationOnExecutor(
        context: Context,
        executor: Executor,
        callback: ResultCallback<LocationResult>
    )
}
