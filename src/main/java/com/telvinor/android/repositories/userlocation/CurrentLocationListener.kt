/*
 * Finishes a suspended one-shot location request once the last-known-location task completes. A
 * location that passes the isExpired check is stored on the provider, posted, and returned.
 * Otherwise a single fresh update is requested through LocationUpdateCallback, which gets the same
 * continuation. An ApiException goes to the provider's handleException, which resumes the caller
 * with an error result.
 */
package com.telvinor.android.repositories.userlocation

import android.location.Location
import android.os.Looper
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.telvinor.android.isExpired
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class CurrentLocationListener<TResult>(
    private val provider: UserLocationProvider,
    private val coroutine: CancellableContinuation<UserLocationResult>
) : OnCompleteListener<TResult> {

    override fun onComplete(task: Task<TResult>) {
        try {
            // getResult rethrows a task failure as ApiException; the cast is nullable because the
            // last location can be absent.
            val location = task.getResult(ApiException::class.java) as Location?
            if (location != null && location.isExpired()) {
                // Stored first, so lastSuccessfulLocation already holds this location when
                // observers and the caller receive it.
                provider.lastSuccessfulLocation = location
                val locationSuccess = UserLocationSuccess(location)
                provider.postValue(locationSuccess)
                coroutine.resume(locationSuccess)
            } else {
                provider.fusedLocationProviderClient.requestLocationUpdates(
                    provider.immediateLocationRequest,
                    LocationUpdateCallback(provider, coroutine),
                    Looper.myLooper()
                )
            }
        } catch (exception: ApiException) {
            provider.handleException(exception, coroutine)
        }
    }
}
