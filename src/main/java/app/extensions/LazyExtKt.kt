package app.extensions

// Lazy without synchronization; only for single-threaded access.
fun <T> lazyNone(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
