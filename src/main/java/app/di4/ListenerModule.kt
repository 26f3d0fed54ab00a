/*
 * Provides the delegate that ties sensitive-information consent to the app data store and its
 * feature flag.
 */
package app.di4

import app.feature.SensitiveInformationConsentFeature
import app.preferences.AppDataStore
import basket2.SensitiveInformationConsentDelegate
import coroutines.CoroutineContexts
import dagger.Module
import dagger.Provides

@Module
class ListenerModule {

    /**
     * The return type is inferred from the constructor call. With no scope, each injection gets a
     * new delegate, but they all share the singleton AppDataStore.
     */
    @Provides
    fun provideSensitiveInformationRepository(
        renvaLioDataStore: AppDataStore,
        sensitiveInformationConsentFeature: SensitiveInformationConsentFeature,
        dispatchers: CoroutineContexts
    ) = SensitiveInformationConsentDelegate(
        dataStore = renvaLioDataStore,
        sensitiveInformationConsentFeature = sensitiveInformationConsentFeature,
        dispatchers = dispatchers
    )
}
