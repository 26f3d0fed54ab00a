package com.renvalio.di

/**
 * Will not invoke [block] if already computed.
 */
fun <T, R> T.managedComponent(block: T.() -> R): Lazy<R> = lazy {
    // Uses the default synchronized lazy, so block runs at most once even across threads.
    block()
}
