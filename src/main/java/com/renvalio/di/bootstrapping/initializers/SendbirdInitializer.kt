/*
 * Starts the courier chat engine in the background during app bootstrapping. initialize launches a
 * coroutine on the application scope with the IO dispatcher, and that coroutine checks the chat
 * feature flag. Only when the flag is enabled does it build a CourierChatConfig from the
 * country-specific app id and the chat delegate. It then starts the engine with the application
 * and the debug flag from the build config.
 */
package com.renvalio.di.bootstrapping.initializers

import android.app.Application
import com.renvalio.di.bootstrapping.Initializer
import com.renvalio.di.config.AppComponentConfig
import com.renvalio.di.config.annotations.ApplicationCoroutineScope
import chatconfig.CountrySendbirdAppId
import courierchat.CourierChatConfig
import courierchat.CourierChatDelegate
import courierchat.CourierChatEngine
import chatfeature.CourierChatFeature
import features.isEnabled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dispatchers.CoroutineDispatchers

class SendbirdInitializer(
    private val appComponentConfig: AppComponentConfig,
    private val courierChatEngine: CourierChatEngine,
    private val courierChatDelegate: CourierChatDelegate,
    private val courierChatFeature: CourierChatFeature,
    private val application: Application,
    @ApplicationCoroutineScope private val scope: CoroutineScope,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val countrySendbirdAppId: CountrySendbirdAppId,
) : Initializer {

    override val name: String = "SendbirdInitializer"

    override fun initialize() {
        // initialize returns before the flag check or engine start runs, so callers cannot assume
        // the engine is started when it returns.
        scope.launch(coroutineDispatchers.io) {
            // When the feature is disabled nothing is started, and nothing retries later.
            if (courierChatFeature.isEnabled()) {
                courierChatEngine.start(
                    application,
                    CourierChatConfig(countrySendbirdAppId.get(), courierChatDelegate),
                    appComponentConfig.buildConfig.isDebug(),
                )
            }
        }
    }
}
