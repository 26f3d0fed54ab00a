package app.di4

import app.auth.AuthEventDispatcher
import app.auth.DefaultAuthEventDispatcher

/**
 * Each call returns a new dispatcher instance.
 */
object EventStoreModule {

    fun createEventStore(): AuthEventDispatcher = DefaultAuthEventDispatcher()

}
