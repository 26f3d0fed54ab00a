/*
 * Gets the device's position once and reverse-geocodes it into one shared LocationResult. get()
 * asks for a single high-accuracy fix and gives up after seven seconds with a TimeoutException. It
 * then stores the Location, asks for at most one address and copies the first address that has a
 * country code onto the result. Every call returns the same LocationResult object, and later calls
 * mutate it.
 */
package com.telvinor.android.repositories.location

import android.location.Address
import android.location.Location
import com.google.android.gms.location.LocationRequest
import com.telvinor.android.repositories.IRepository
import com.telvinor.android.repositories.IRepositoryRequest
import com.telvinor.android.repositories.service.RequestResponse
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import pl.charmas.android.reactivelocation.ReactiveLocationProvider
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class LocationRepository(private val locationProvider: ReactiveLocationProvider) : IRepository<LocationResult>, IRepositoryRequest<Void?, LocationResult> {

    /**
     * Shared across calls, it keeps the last location and address even when a later lookup fails
     * or finds no country code.
     */
    private val locationResult = LocationResult()

    /**
     * True once any fix has been cached, even if geocoding that fix failed afterwards.
     */
    fun hasLocationResult(): Boolean {
        return locationResult.location != null
    }

    override fun get(args: Void?): Observable<RequestResponse<LocationResult>> {
        return try {
            locationProvider.getUpdatedLocation(LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setNumUpdates(1).setInterval(3000))
                .timeout(7, TimeUnit.SECONDS, Observable.error(TimeoutException()), AndroidSchedulers.mainThread())
                .flatMap { location: Location ->
                    cacheLocation(location)
                    getReverseGeocodeObservable(location.latitude, location.longitude)
                }
                .map { addresses: List<Address> ->
                    val result = processAddress(addresses)
                    RequestResponse(HttpURLConnection.HTTP_OK, result)
                }
        } catch (securityException: SecurityException) {
            // Only a SecurityException thrown while the chain is being built, such as a missing
            // location permission, lands here; it is handed to the subscriber as an error.
            Observable.error(securityException)
        }
    }

    private fun cacheLocation(location: Location) {
        locationResult.location = location
    }

    private fun processAddress(addressList: List<Address>): LocationResult {
        for (address in addressList) {
            val countryCode = address.countryCode
            if (countryCode != null) {
                locationResult.setAddress(address)
                break
            }
        }
        return locationResult
    }

    fun getReverseGeocodeObservable(latitude: Double, longitude: Double): Observable<List<Address>> {
        return locationProvider.getReverseGeocodeObservable(latitude, longitude, 1)
    }

}
