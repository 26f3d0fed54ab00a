/*
 * Read-only view of a disconnect reply's client id and extension, both starting null.
 */
package faye.client

class DisconnectResponse: BayeuxMessage() {
    var clientId: String? = null
        private set
    var extension: BayeuxMetadata? = null
        private set

	companion object Factory
}
