/*
 * Connect message whose only field is metadata, which the builder defaults to an instance with ext
 * and id both null.
 */
package faye.client

class ConnectMessage private constructor(
        val optionalFields: BayeuxMetadata
) : BayeuxMessage() {
    class Builder {
        private var optionalFields = BayeuxMetadata.newBuilder().build()

        fun build() = ConnectMessage(
                optionalFields = optionalFields
        )
    }

    companion object Factory {
        fun newBuilder() = Builder()
    }
}
