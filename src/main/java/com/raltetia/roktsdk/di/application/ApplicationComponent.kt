package com.raltetia.roktsdk.di.application

import com.raltetia.roktsdk.RoktEventListener
import com.raltetia.roktsdk.RoktInternalImplementation
import com.raltetia.roktsdk.di.RoktEventListenerMap
import common.CommonDependencies
import data.DataProvider

/**
 * This is a scope higher than the `SdkProvider`, meaning the data provided here can be shared between all `Rokt.execute()` calls.
 */
internal interface ApplicationComponent : AppProvider {
    /**
     * Fills the injected members of the implementation from this application-wide scope.
     */
    fun inject(roktInternalImplementation: RoktInternalImplementation)

    fun interface Factory {
        // The listener map is supplied by the caller, so every execute call sees the same map
        // instance.
        fun create(
            commonProvider: CommonDependencies,
            dataProvider: DataProvider,
            @RoktEventListenerMap roktEventListenerMap: Map<String, RoktEventListener?>,
        ): ApplicationComponent
    }
}
