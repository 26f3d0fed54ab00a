package app.util.sets

/**
 * Wraps this set in a SetView; the element type must be non-null.
 */
public fun <T: Any> Set<T>.asSetView(): SetView<T> = SetView(this)

/**
 * A read-only view of a set, immutable for Compose (a plain Set parameter is not stable); the
 * assistant's saved quick chips are handed to its chip rows in one.
 */
@androidx.compose.runtime.Immutable
public class SetView<T : Any>(private val items: Set<T>) {
    public fun chips(): Set<T> = items
}
