/*
 * Fields are nullable with private setters, so outside code can read them but not assign them.
 */
package faye.client

class ConnectResponse: BayeuxMessage() {
    var clientId: String? = null
        private set
    var channel: String? = null
        private set
    var extension: BayeuxMetadata? = null
        private set

	companion object Factory
}
