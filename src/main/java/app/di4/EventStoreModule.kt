/*
 * Binds AuthEventDispatcher to DefaultAuthEventDispatcher; unscoped, so each request gets a new
 * instance.
 */
package app.di4

import dagger.Module
import dagger.Provides
import app.auth.AuthEventDispatcher
import app.auth.DefaultAuthEventDispatcher

@Module
object EventStoreModule {

    @Provides
    fun createEventStore(): AuthEventDispatcher = DefaultAuthEventDispatcher()

}
