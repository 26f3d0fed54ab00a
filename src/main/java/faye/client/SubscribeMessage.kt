/*
 * Subscribe message for one channel, fixed when the builder is created; newBuilder is the public
 * entry point because the builder constructor is internal.
 */
package faye.client

class SubscribeMessage private constructor(
        val channel: String,
        val optionalFields: BayeuxMetadata
) : BayeuxMessage() {
    class Builder internal constructor(private val channel: String) {
        private var optionalFields = BayeuxMetadata.newBuilder().build()

        fun build() = SubscribeMessage(
                channel = channel,
                optionalFields = optionalFields
        )

        /**
         * Replaces the default metadata and returns the builder for chaining.
         */
        fun setOptionalFields(bayeuxOptionalFields: BayeuxMetadata) = apply {
            this.optionalFields = bayeuxOptionalFields
        }
    }

    companion object Factory {
        fun newBuilder(channel: String) = Builder(channel)
    }
}
