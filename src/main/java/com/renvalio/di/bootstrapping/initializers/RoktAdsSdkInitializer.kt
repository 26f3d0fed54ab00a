/*
 * Initializes Rokt in the background. On an io coroutine in the application scope it fetches the
 * ads configuration. Only when that fetch succeeds and the orders banner feature is enabled does
 * it pass the config, app version and application to Rokt.init.
 */
package com.renvalio.di.bootstrapping.initializers

import android.app.Application
import config.AppInfo
import appinfo.RoktAdsConfigurationProvider
import com.renvalio.di.bootstrapping.Initializer
import com.renvalio.di.config.annotations.ApplicationCoroutineScope
import com.renvalio.experiment.fullstack.OrdersRoktAdsBannerFeature
import com.raltetia.roktsdk.Rokt
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RoktAdsSdkInitializer(
    private val appInfo: AppInfo,
    private val application: Application,
    private val roktAdsConfigurationProvider: RoktAdsConfigurationProvider,
    private val ordersRoktAdsBannerFeature: OrdersRoktAdsBannerFeature,
    @param:ApplicationCoroutineScope private val scope: CoroutineScope,
    private val coroutineDispatchers: CoroutineDispatchers
) : Initializer {

    override val name: String = "RoktAdsSdkInitializer"

    override fun initialize() {
        scope.launch(coroutineDispatchers.io) {
            val result = roktAdsConfigurationProvider.getConfiguration()
            // Any result other than Success ends the coroutine silently, and the feature flag is
            // never read. The smart cast lets result.config be used below.
            if (result is RoktAdsConfigurationProvider.Result.Success) {
                if (ordersRoktAdsBannerFeature.isFeatureEnabledSafe()) {
                    Rokt.init(result.config, appInfo.appVersion(), application)
                }
            }
        }
    }
}
