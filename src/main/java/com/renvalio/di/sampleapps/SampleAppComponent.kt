/*
 * Sets up a sample app: it installs stub factories on StubProvider and then stores an
 * AppComponentConfig in AppCore.config, built from the given build config. createAppComponent
 * calls initStubs first, so the stubs are in place before the config is assigned.
 */
package com.renvalio.di.sampleapps

import android.app.Application
import bz.AppConfigurationDefaults
import bz.AppConfigurationFactory
import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.tracker.JetEventTracker
import com.renvalio.di.AppCore
import com.renvalio.di.StubProvider
import com.renvalio.di.config.AppComponentConfig
import com.renvalio.di.config.JetBuildConfig

interface SampleAppComponent {

    companion object {

        /**
         * The event tracker is built from the lambda's argument, event logging uses
         * EventLogger.NO_OP, and auth state comes from SampleAuthStateProvider.
         */
        private fun initStubs() {
            with(StubProvider) {
                providesJetEventTracker = {
                    JetEventTracker(it)
                }

                providesEventLogger = {
                    EventLogger.NO_OP
                }

                providesAuthStateProvider = {
                    SampleAuthStateProvider
                }
            }
        }

        fun createAppComponent(
            application: Application,
            buildConfig: JetBuildConfig,
            isMockMode: Boolean = false,
            isSampleApp: Boolean = true,
        ) {
            initStubs()
            // The country and environment are read from buildConfig, and appConfig is always built
            // as a debug configuration whatever isMockMode says.
            AppCore.config = AppComponentConfig(
                isMockMode = isMockMode,
                isSampleApp = isSampleApp,
                application = application,
                buildConfig = buildConfig,
                appConfig = AppConfigurationFactory().create(
                    isDebugConfiguration = true,
                    country = buildConfig.country,
                    env = buildConfig.environment,
                ),
                country = buildConfig.country,
                environment = buildConfig.environment,
                configurationDefaults = AppConfigurationDefaults,
            )
        }
    }
}
