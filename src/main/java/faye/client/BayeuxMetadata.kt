/*
 * Immutable pair of optional ext and id values, created only through the nested builder because
 * the constructor is private.
 */
package faye.client

class BayeuxMetadata private constructor(
        val ext: String?,
        val id: String?
) {
    class Builder {
        private var ext: String? = null
        private var id: String? = null

        fun build() = BayeuxMetadata(
                ext = ext,
                id = id
        )
        /**
         * apply returns this builder, so calls can be chained.
         */
        fun setExt(ext: String) = apply {
            this.ext = ext
        }
    }

    companion object Factory {
        fun newBuilder() = Builder()
    }
}
