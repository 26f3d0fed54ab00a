/*
 * Implements GarsatiaIdProvider with empty methods, and its device id is always null.
 */
package app.garsatia

class NoOpFingerprintSource() : GarsatiaIdProvider {
    override fun initialise() {
    }

    override fun trackFingerprint() {
    }

    override fun getDeviceId(): String? = null
}
