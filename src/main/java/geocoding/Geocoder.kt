package geocoding

import android.content.Context
import android.location.Address
import com.renvalio.location.api.model.domain.Location

/**
 * Reverse geocoding of a [Location] with the platform geocoder; failures surface as the platform's
 * IOException.
 */
class Geocoder(context: Context) {

    private val geocoder = android.location.Geocoder(context)

    @Suppress("DEPRECATION")
    fun getFromLocation(location: Location, maxResults: Int): List<Address> =
        geocoder.getFromLocation(location.latitude, location.longitude, maxResults).orEmpty()
}
