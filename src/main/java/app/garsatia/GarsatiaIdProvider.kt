/*
 * Declares initialise, fingerprint tracking and a nullable device id lookup.
 */
package app.garsatia

interface GarsatiaIdProvider {
    fun initialise()
    fun trackFingerprint()
    fun getDeviceId(): String?
}
