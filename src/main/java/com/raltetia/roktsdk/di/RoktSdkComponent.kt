package com.raltetia.roktsdk.di

import androidx.lifecycle.Lifecycle
import com.raltetia.roktsdk.PartnerDataInfo
import com.raltetia.roktsdk.di.application.AppProvider
import common.ViewModelFactory

/**
 * The `RoktSdkComponent` provides dependencies used within the scope of one `Rokt.execute()` call,
 * this includes the AppProvider's dependencies.
 */
internal interface RoktSdkComponent : SdkProvider {

    /**
     * Identifies the plugin whose layout this execute call renders.
     */
    val pluginId: String

    val viewModelFactory: ViewModelFactory

    interface Factory {
        /**
         * Builds one component per execute call; lifecycle may be null when no owner is passed in.
         */
        fun create(
            appProvider: AppProvider,
            partnerInfo: PartnerDataInfo,
            pluginId: String,
            executeId: String,
            lifecycle: Lifecycle? = null,
        ): RoktSdkComponent
    }
}
