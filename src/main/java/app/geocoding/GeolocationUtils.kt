/*
 * Extension helpers that decide whether a geolocation can be used, convert between accuracy and
 * precision enums, and format coordinates. A geocoding response becomes a
 * DeliveryAddressGeolocation tagged with the method used. Coordinates of Double.MAX_VALUE on both
 * axes, or 0,0, count as invalid.
 */
package app.geocoding

import com.renvalio.location.api.model.domain.DeliveryAddressGeolocation
import com.renvalio.location.api.model.domain.Location
import java.util.Locale

/**
 * A customer map pin is accepted whatever its accuracy or coordinates; any other provider needs a
 * known accuracy and valid coordinates.
 */
fun DeliveryAddressGeolocation.isUsable(): Boolean =
    provider == GeocodeProvider.CUSTOMER_MAP_PIN ||
        (
            accuracy != GeocodeAccuracy.NOT_FOUND &&
                accuracy != GeocodeAccuracy.UNKNOWN &&
                hasValidCoordinates()
            )

fun GeocodingMethod.isSearchLocationFallback(): Boolean =
    this == GeocodingMethod.SEARCH_LOCATION_FALLBACK

/**
 * Rejects only the MAX_VALUE pair and the point where both axes are zero; 0.0,5.0 passes.
 */
fun DeliveryAddressGeolocation.hasValidCoordinates(): Boolean =
    location != Location(Double.MAX_VALUE, Double.MAX_VALUE) &&
        (location.latitude != 0.0 || location.longitude != 0.0)

fun GeocodeAccuracy.isRooftop(): Boolean =
    this == GeocodeAccuracy.GOOGLE_ROOFTOP

fun Location.isValidLocation(): Boolean =
    this != Location(Double.MAX_VALUE, Double.MAX_VALUE) && this != Location(
        0.0,
        0.0,
    )

/**
 * Blocks map validation only for a rooftop, exact-or-excellent match when the feature check
 * returns false; the lambda runs only in that rooftop and exact case.
 */
fun DeliveryAddressGeolocation.isMapValidationAllowed(
    isAllowMapValidationForAllAddressesFeatureEnabled: () -> Boolean,
): Boolean =
    !accuracy.isRooftop() ||
        matchScore != GeocodeMatchQuality.EXACT_OR_EXCELLENT ||
        isAllowMapValidationForAllAddressesFeatureEnabled()

fun GeocodingResponse.toDeliveryAddressGeolocation(method: GeocodingMethod) =
    DeliveryAddressGeolocation(
        accuracy = properties.accuracy,
        matchScore = properties.matchScore,
        location = geometry.location,
        provider = properties.provider,
        geolocationMethod = method,
    )

fun AddressPrecision.toGoogleAccuracy() =
    when (this) {
        AddressPrecision.PREMISE -> GeocodeAccuracy.GOOGLE_ROOFTOP
        AddressPrecision.ROAD -> GeocodeAccuracy.GOOGLE_RANGE_INTERPOLATED
        AddressPrecision.NEIGHBOURHOOD -> GeocodeAccuracy.GOOGLE_GEOMETRIC_CENTER
        AddressPrecision.MUNICIPALITY -> GeocodeAccuracy.GOOGLE_APPROXIMATE
        AddressPrecision.NOT_FOUND -> GeocodeAccuracy.NOT_FOUND
    }

/**
 * UNKNOWN and NOT_FOUND both give NOT_FOUND, so a round trip through toGoogleAccuracy turns
 * UNKNOWN into NOT_FOUND.
 */
fun GeocodeAccuracy.toLocationPrecision() =
    when (this) {
        GeocodeAccuracy.GOOGLE_ROOFTOP -> AddressPrecision.PREMISE
        GeocodeAccuracy.GOOGLE_RANGE_INTERPOLATED -> AddressPrecision.ROAD
        GeocodeAccuracy.GOOGLE_GEOMETRIC_CENTER -> AddressPrecision.NEIGHBOURHOOD
        GeocodeAccuracy.GOOGLE_APPROXIMATE -> AddressPrecision.MUNICIPALITY
        GeocodeAccuracy.NOT_FOUND, GeocodeAccuracy.UNKNOWN -> AddressPrecision.NOT_FOUND
    }

/**
 * Clamps each axis into its valid range and fixes the UK locale so the decimal separator is a dot;
 * latitude 95.5 prints as 90.000000.
 */
fun Location.formatCoordinates(): String =
    String.format(
        Locale.UK,
        "%.6f,%.6f",
        latitude.coerceIn(-90.0, 90.0),
        longitude.coerceIn(-180.0, 180.0),
    )

/**
 * For example, GOOGLE_RANGE_INTERPOLATED maps to ROAD and gives 60, while UNKNOWN gives 0.
 */
inline val GeocodeAccuracy.precisionScore: Int
    get() = toLocationPrecision().score

/** A recent search can centre the map only when it has real coordinates. */
fun RecentSearch.isValid(): Boolean = Location(latitude, longitude).isValidLocation()

/** The geolocation source behind a recent search of this type. */
fun AddressType.toProvider(): GeocodeProvider = when (this) {
    // POSTCODE and UNKNOWN fall to the else branch and give UNKNOWN.
    AddressType.GOOGLE_PLACES -> GeocodeProvider.GOOGLE
    AddressType.SAVED_ADDRESS -> GeocodeProvider.SAVED_ADDRESS
    else -> GeocodeProvider.UNKNOWN
}
