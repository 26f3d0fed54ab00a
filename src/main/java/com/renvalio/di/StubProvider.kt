/*
 * Hands out one shared EventLogger, JetEventTracker and AuthStateProvider, each built on first
 * request by a factory lambda and then kept in a volatile field. The factories are lateinit and
 * must be assigned before the first request, since reading one earlier throws
 * UninitializedPropertyAccessException.
 */
package com.renvalio.di

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.tracker.JetEventTracker

import i31.e_2

import kotlinx.coroutines.CoroutineScope

import auth.AuthStateProvider

@e_2
internal object StubProvider {
    lateinit var providesEventLogger: () -> EventLogger
    lateinit var providesJetEventTracker: (CoroutineScope) -> JetEventTracker
    lateinit var providesAuthStateProvider: () -> AuthStateProvider

    @Volatile private var _eventLogger: EventLogger? = null
    fun eventLogger(): EventLogger =
        _eventLogger ?: providesEventLogger().also {
            _eventLogger = it
        }

    @Volatile private var _jetEventTracker: JetEventTracker? = null
    /**
     * The scope is used only when the tracker is first built; later calls return the cached
     * tracker whatever scope they pass.
     */
    fun jetEventTracker(scope: CoroutineScope): JetEventTracker =
        _jetEventTracker ?: providesJetEventTracker(scope).also {
            _jetEventTracker = it
        }

    @Volatile private var _authStateProvider: AuthStateProvider? = null
    fun authStateProvider(): AuthStateProvider =
        _authStateProvider ?: providesAuthStateProvider().also {
            _authStateProvider = it
        }
}
