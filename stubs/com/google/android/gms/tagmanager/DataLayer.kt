// Stand-in for com.google.android.gms:play-services-tagmanager (not served by the registry): keeps
// the merged state of everything pushed, as the real data layer does.
package com.google.android.gms.tagmanager

class DataLayer {
    private val state = mutableMapOf<String, Any?>()

    @Synchronized
    fun push(update: Map<String, Any?>) {
        state.putAll(update)
    }

    companion object {
        /** Builds a map from alternating keys and values, as DataLayer.mapOf("event", "x", ...) does. */
        @JvmStatic
        fun mapOf(vararg keysAndValues: Any?): Map<String, Any?> {
            require(keysAndValues.size % 2 == 0) { "odd number of arguments" }
            val map = LinkedHashMap<String, Any?>()
            for (i in keysAndValues.indices step 2) map[keysAndValues[i] as String] = keysAndValues[i + 1]
            return map
        }
    }
}
