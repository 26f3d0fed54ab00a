package app.di3

/**
 * Lazily evaluates [block] on this receiver.
 */
inline fun <T : Any, R> T.deferred(crossinline block: T.() -> R) = lazy { block() }
