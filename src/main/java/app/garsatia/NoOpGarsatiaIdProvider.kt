package app.garsatia

/**
 * The provider while fingerprinting is switched off: it does nothing and has no device id.
 */
class NoOpGarsatiaIdProvider : GarsatiaIdProvider {
    override fun initialise() = Unit
    override fun trackFingerprint() = Unit
    override fun getDeviceId(): String? = null
}
