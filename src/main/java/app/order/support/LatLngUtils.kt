package app.order.support

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import java.util.Locale

fun LatLng.distanceMetres(location: LatLng): Float {
    // distanceBetween writes the distance into element 0 of the array it is given; a one-element
    // array is enough for that result.
    return FloatArray(1)
        .apply {
            Location.distanceBetween(
                latitude, longitude,
                location.latitude, location.longitude,
                this
            )
        }[0]
}

/**
 * Converts a LatLng object to a String format in the form latitude,longitude,
 * with each coordinate clamped to its valid range.
 */
fun LatLng.toCoordinateString(): String = String.format(
    locale = Locale.UK,
    format = "%.6f,%.6f",
    latitude.coerceIn(-90.0, 90.0),
    longitude.coerceIn(-180.0, 180.0)
)

/**
 * Waypoints are joined with "|", each as "lat,lng" with six decimals from a fixed UK locale so the
 * decimal mark is always a dot.
 */
fun List<LatLng>.joinWaypoints(): String = joinToString(
    separator = "|",
    transform = LatLng::toCoordinateString
)
