/*
 * Declares how the execute-scoped graph gets its view model factory binding, its ExecuteStateBag
 * and the event callback read from that bag.
 */
package com.raltetia.roktsdk.di

import com.raltetia.roktsdk.ApplicationStateRepository
import com.raltetia.roktsdk.ExecuteStateBag
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.RoktViewModel
import common.AssistedViewModelFactory

internal abstract class SdkModule {

    abstract fun bindsRoktViewModelV2Factory(
        factory: RoktViewModel.Factory,
    ): AssistedViewModelFactory<*>

    companion object {
        // requireNotNull throws IllegalArgumentException when the repository holds no bag for this
        // executeId, so the bag must be registered before this component is built.
        fun provideExecuteStateBag(
            applicationStateRepository: ApplicationStateRepository,
            executeId: String,
        ): ExecuteStateBag = requireNotNull(applicationStateRepository.getExecuteStateBag(executeId))

        fun provideRoktEventCallback(
            placementStateBag: ExecuteStateBag,
        ): Rokt.RoktEventCallback? = placementStateBag.roktEventCallback
    }
}
