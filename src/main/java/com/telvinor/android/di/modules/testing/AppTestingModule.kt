/*
 * Supplies Espresso with a named LockableIdlingResource through Dagger, built once per request for
 * the qualifier and passed to addToRegistry before being returned to the injection site.
 */
package com.telvinor.android.di.modules.testing

import androidx.test.espresso.IdlingResource
import com.telvinor.android.common.testing.LockableIdlingResource
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named

@Module
class AppTestingModule {

    @Provides
    @Reusable
    @Named(RestaurantListReady)
    fun provideRestaurantListResource(): LockableIdlingResource =
        LockableIdlingResource(RestaurantListReady).also {
            addToRegistry(it)
        }

    private fun addToRegistry(resource: IdlingResource) {

    }

    companion object {
        /**
         * Serves both as the Named qualifier and as the resource's own name, so injectors and the
         * resource agree.
         */
        const val RestaurantListReady = "RestaurantList.ready"
    }
}
