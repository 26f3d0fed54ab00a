package com.telvinor.android.repositories.userlocation

import android.location.Location
import com.google.android.gms.common.api.ResolvableApiException

/** What a request for the device's current location ended with (UserLocationProvider). */
sealed class UserLocationResult

/** A fix was found. */
class UserLocationSuccess(val location: Location?) : UserLocationResult()

/** Location services are off; [resolvable] opens the system dialog that turns them on. */
class LocationServicesDisabled(val resolvable: ResolvableApiException) : UserLocationResult()

/** Location services can't be used on this device. */
object LocationServicesNotAvailable : UserLocationResult()

/** The app may not read the location yet; the permission has to be asked for first. */
object LocationPermissionRequired : UserLocationResult()

/** No fix arrived in time. */
object TimeoutError : UserLocationResult()
