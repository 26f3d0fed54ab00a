package app.bootstrap

import android.content.Context

/**
 * An interface representing an application initializer that
 * adds the contextual perspective to a bootstrap step.
 */
interface ApplicationInitializer {
    /**
     * Suspending, so callers must run it from a coroutine.
     */
    suspend fun initialize(applicationContext: Context)
}
