package app.di3

import android.app.Application
import android.content.pm.ApplicationInfo
import appconfig.BuildConfig
import config.CountryCode
import environment.Environment
import app.preferences2.setContext

/**
 * The application: builds the [AppComponent] and runs the start-up steps through [AppBootstrap],
 * and holds the component for the screens (`application.unwrapValue<AppComponent>()`).
 * The build ships for the country of its package (at.lieferservice.android) against the live
 * environment; a stored debug environment (DebugPreferences) overrides that, e.g. LOCAL.
 */
class MainApplication : Application(), ValueHolder<AppComponent> {

    private val appBootstrap = AppBootstrap()

    override fun onCreate() {
        super.onCreate()
        // The app-wide settings store (app.preferences2.preferences) reads through this context.
        setContext(this)
        val isDebug = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        val buildConfig = BuildConfig(isDebug = isDebug, isLegacyBuild = false, environment = Environment.LIVE, country = CountryCode.AT)
        appBootstrap.initialize(this, buildConfig, enableAnalytics = !isDebug, isRunningUiTest = false)
    }

    override fun getValue(): AppComponent = appBootstrap.component
}
