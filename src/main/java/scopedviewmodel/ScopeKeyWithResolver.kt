/*
 * Pairs a key with a predicate, and matchesScope reruns that predicate on every read.
 */
package scopedviewmodel

internal data class ScopeKeyWithResolver<T : Any>(
    private val key: T,
    private val keyInScopeResolver: (T) -> Boolean
) {

    val matchesScope: Boolean
        get() = keyInScopeResolver.invoke(key)
}
