package app.util.collections

import java.util.LinkedHashSet
import lists.ItemList
import scope.ScopeType

// Adds to the receiver in place when it is already a LinkedHashSet, otherwise copies it
internal fun <T> Collection<T>?.union(collection: Collection<T>): Collection<T>? {
    return when {
        // An empty argument returns the receiver unchanged, including null.
        collection.isEmpty() -> this
        // A null receiver with a non-empty argument returns the argument itself, not a copy.
        this == null -> collection
        this is LinkedHashSet -> {
            addAll(collection)
            this
        }
        else -> {
            val result = LinkedHashSet(this)
            result.addAll(collection)
            result
        }
    }
}

/**
 * Drops nulls and ScopeType.Unknown; the identity check relies on Unknown being a single instance.
 */
internal fun filterValidScopes(scopes: Iterable<ScopeType?>): ItemList<ScopeType> =
    scopes.filterNotNullTo(ItemList()).filterTo(ItemList()) { it !== ScopeType.Unknown }
