/*
 * Collects device, session and location details for metrics through companion helpers, so callers
 * need no instance. The helpers read Build fields and the core's session data, and reverse-geocode
 * a Location into addresses.
 */
package com.prinovo.sdk.metrics

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import com.prinovo.sdk.core.Au10xCore
import com.prinovo.sdk.core.SessionMetadata
import java.util.Locale

class DeviceInfo {
    private var cachedLabel : String? = null

    companion object {

        object AddressKeys {
            const val CITY = "City"
            const val STATE = "State"
            const val COUNTRY = "Country"
        }

        // get address list from location
        fun getAddresses(lastLocation: Location, context: Context): List<Address> {
            val geocoder = Geocoder(context, Locale.getDefault())
            // Requests at most one address; a thrown exception or a null result both become an
            // empty list.
            return try {
                geocoder.getFromLocation(lastLocation.latitude, lastLocation.longitude, 1) ?: emptyList()
            } catch (ex: java.lang.Exception) {
                emptyList()
            }
        }

        /**
         * Reads the session claims again on each call rather than caching them.
         */
        fun getClientOrganizationId2(): String = Au10xCore.getSessionClaims().clientOrganizationId

        /**
         * For example, manufacturer "X" and model "Y" give "X Y".
         */
        fun getDeviceName() = "${Build.MANUFACTURER} ${Build.MODEL}"

        fun getOsVersion() = Build.VERSION.SDK_INT.toString()

        fun getSdkVersion(): String = Au10xCore.getSDKVersion()

        /**
         * A fixed label that matches the releaseSprint default in SessionPayload.
         */
        fun getReleaseVersion(): String = "24.01"

        // compares the hash of the core's source tag with the expected value
        fun isCoreSignatureValid(): Boolean = (SessionMetadata.getSourceTag().hashCode() == -2103495075)

        fun getSessionId(): String = Au10xCore.getSessionId()
    }
}
