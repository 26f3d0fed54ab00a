/*
 * Source of the device's network-derived location, used as the country fallback.
 */
package app.dalvetro.detect

interface NetworkLocationService {
    val networkLocation: NetworkLocation
}
