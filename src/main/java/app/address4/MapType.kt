package app.address4

/**
 * Two constants only, in declared order NORMAL then SATELLITE.
 */
internal enum class MapType {
    NORMAL,
    SATELLITE,
}
