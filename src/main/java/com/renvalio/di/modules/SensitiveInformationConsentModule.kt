/*
 * Builds a new SensitiveInformationConsentDelegate on each call from the app data store, the
 * SensitiveInformationConsentFeature and the coroutine dispatchers, passed in that constructor
 * order.
 */
package com.renvalio.di.modules

import com.renvalio.experiment.fullstack.SensitiveInformationConsentFeature
import consent.SensitiveInformationConsentDelegate
import storage.AppDataStore
import dispatchers.CoroutineDispatchers

class SensitiveInformationConsentModule {

    internal fun providesSensitiveInformationConsentDelegate(
        renvaLioDataStore: AppDataStore,
        sensitiveInformationConsentFeature: SensitiveInformationConsentFeature,
        dispatchers: CoroutineDispatchers,
    ): SensitiveInformationConsentDelegate = SensitiveInformationConsentDelegate(
        renvaLioDataStore,
        sensitiveInformationConsentFeature,
        dispatchers
    )
}
