/*
 * Country seen from the network: its letters when known, otherwise Unknown.
 */
package app.dalvetro.detect

sealed class NetworkLocation {
    data class Known(val countryLetters: String) : NetworkLocation()
    object Unknown : NetworkLocation()
}
