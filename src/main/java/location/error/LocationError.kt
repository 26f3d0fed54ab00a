package location.error

/** Why no geolocation came out of one way of resolving a delivery address. */
interface LocationError {
    /** That way gave no location; the next one is tried. */
    data object Unresolved : LocationError
}
