package app.util.sets

/**
 * Wraps this set in a SetView; the element type must be non-null.
 */
public fun <T: Any> Set<T>.asSetView(): SetView<T> = SetView(this)
