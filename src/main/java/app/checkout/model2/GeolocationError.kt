package app.checkout.model2

/** The delivery address lacks the geolocation checkout needs. */
sealed class GeolocationError : CustomerDetailsError() {
    object GeoLocationRequired : GeolocationError()
}
