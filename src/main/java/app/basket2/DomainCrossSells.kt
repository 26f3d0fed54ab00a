/*
 * Pairs an algorithm cross-sell with a branded one, either of which may be absent.
 */
package app.basket2

data class DomainCrossSells(
    val algorithmCrossSell: DomainCrossSell?,
    val brandedCrossSell: DomainCrossSell?
) {
    companion object {
        /**
         * getEmpty returns this one shared instance with both parts null, so every empty result is
         * the same object.
         */
        private val EMPTY_INSTANCE = DomainCrossSells(null, null)
        private fun getEmptyInstance(): DomainCrossSells {
            return EMPTY_INSTANCE
        }

        fun getEmpty(): DomainCrossSells {
            return getEmptyInstance()
        }
    }
}
