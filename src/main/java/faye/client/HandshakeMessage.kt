/*
 * Handshake message listing supported connection types, plus two separate metadata sets, one
 * labelled for the handshake and one for connect.
 */
package faye.client

class HandshakeMessage private constructor(
        val supportedConnectionTypes: List<String>,
        val handshakeOptionalFields: BayeuxMetadata,
        val connectOptionalFields: BayeuxMetadata
) : BayeuxMessage() {
    class Builder {
        /**
         * Defaults are an empty type list and metadata with ext and id null.
         */
        private var supportedConnectionTypes = listOf<String>()
        private var handshakeOptionalFields = BayeuxMetadata.newBuilder().build()
        private var connectOptionalFields = BayeuxMetadata.newBuilder().build()

        /**
         * Each build passes the same list and metadata objects, so every instance made by one
         * builder shares them.
         */
        fun build() = HandshakeMessage(
                supportedConnectionTypes = supportedConnectionTypes,
                handshakeOptionalFields = handshakeOptionalFields,
                connectOptionalFields = connectOptionalFields
        )
    }

    companion object Factory {
        fun newBuilder() = Builder()
    }
}
