/*
 * Single geocoding failure case whose error message is optional and defaults to null.
 */
package app.checkout.model2

sealed class GeocodingApiResult : CustomerDetailsError() {
    data class GeocodingError(val errorMessage: String? = null) : GeocodingApiResult()
}
