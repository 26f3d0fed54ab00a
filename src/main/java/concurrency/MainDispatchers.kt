/*
 * Builds a Main dispatcher through a MainDispatcherFactory, and if the factory throws, that
 * failure is rethrown rather than replaced by a placeholder. createMissingDispatcher never
 * returns: it throws the given cause, or throws the missing-module error when there is no cause.
 * isMissing reports whether a dispatcher's immediate form is a MissingMainDispatcher.
 */
@file:OptIn(InternalCoroutinesApi::class)

package concurrency

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory

internal fun createDispatcher(
    factory: MainDispatcherFactory,
    factories: List<MainDispatcherFactory>): MainCoroutineDispatcher =
    try {
        factory.createDispatcher(factories)
    } catch (cause: Throwable) {
        createMissingDispatcher(cause, factory.hintOnError())
    }

/**
 * MissingMainDispatcher returns itself as immediate, so this check also matches a bare missing
 * dispatcher.
 */
internal fun MainCoroutineDispatcher.isMissing(): Boolean =
    immediate is MissingMainDispatcher

// Always throws: the given cause if there is one, otherwise the missing-module error.
private fun createMissingDispatcher(cause: Throwable? = null, errorHint: String? = null): MissingMainDispatcher {
    if (cause != null) throw cause
    missingMainDispatcher()
}

internal fun missingMainDispatcher(): Nothing {
    throw IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'")
}
