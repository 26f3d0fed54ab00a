/*
 * Turns the extras of a launching Intent into one MapScreenArguments value, filling defaults where
 * keys are absent. Invoking a parser as a function returns the ResolveMapValidationTag string,
 * because that call is delegated.
 */
package app.map.location

import android.content.Intent
import app.crashlog.logLazily
import app.geocoding.GeocodeProvider
import app.geocoding.GeocodingMethod
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import app.location3.GeocodingInfo

/**
 * MapArgumentsParser is responsible for parsing the arguments
 * received by the Activity.
 */
class MapArgumentsParser(
    private val defaultMapLocationProvider: CountryMapLocations,
) : () -> String by ResolveMapValidationTag() {

    fun parseArguments(intent: Intent): MapScreenArguments {
        // An Intent without extras throws IllegalArgumentException with this message instead of
        // falling back to defaults.
        val extras = requireNotNull(intent.extras) { "Should not initialise this activity without the appropriate information in the bundle." }

        val addressLatLng = when {
            // Both keys must be present; with only one, the pair counts as missing, the message is
            // logged lazily and the country default is used.
            extras.containsKey("address_latitude")
                    && extras.containsKey("address_longitude") -> {
                LatLng(
                    extras.getDouble("address_latitude"),
                    extras.getDouble("address_longitude")
                )
            }

            else -> {
                logLazily(MissingLatLngMessage())
                defaultMapLocationProvider.get()
            }
        }

        // A missing zoom_level gives 18.0, and an absent or false use_road_mode gives hybrid. A
        // provider or method string that matches no enum constant makes valueOf throw
        // IllegalArgumentException.
        return MapScreenArguments(
            consumerAddress = extras.getParcelable("consumer_address"),
            zoomLevel = extras.getFloat("zoom_level", 18.0f),
            initialLocation = addressLatLng,
            mapMode = if (extras.getBoolean("use_road_mode")) GoogleMap.MAP_TYPE_NORMAL else GoogleMap.MAP_TYPE_HYBRID,
            geocodingInfo = GeocodingInfo(
                provider = extras.getString("geocoding_provider")?.let { GeocodeProvider.valueOf(it) },
                method = extras.getString("geocoding_method")?.let { GeocodingMethod.valueOf(it) },
            ),
        )
    }
}
