/*
 * Shows a web page through the shared WebPageActivity by overriding its URL, screen name, view
 * model and app info. The injected dependencies come from a TelleNiaComponent built on the
 * application's AppComponent. They are filled in during onCreate before the superclass runs.
 */
package com.privomex.tellenia

import android.os.Bundle
import androidx.activity.viewModels
import app.di3.AppComponent
import com.renvalio.di.managedComponent
import app.di3.unwrapValue
import config.AppConfiguration
import config.AppInfo
import app.language.LanguageSettings
import app.factories2.DaggerTelleNiaComponent
import app.factories2.TelleNiaComponent
import app.tellenia.buildTelleNiaUrl
import javax.inject.Inject
import app.viewmodel.ViewModelFactory
import app.ixnerix.WebPageActivity
import app.ixnerix.WebPageViewModel

/**
 * WebPageActivity to display stamp cards list
 */
class TelleNiaWebPageActivity : WebPageActivity() {

    @Inject
    lateinit var appConfiguration: AppConfiguration

    @Inject
    override lateinit var appInfo: AppInfo

    @Inject
    lateinit var localeManager: LanguageSettings

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built lazily on first access, using the AppComponent taken from the application context as
     * its parent.
     */
    private val component: TelleNiaComponent by managedComponent {
        DaggerTelleNiaComponent.builder()
            .setAppComponent(applicationContext.unwrapValue<AppComponent>())
            .build()
    }

    override val viewModel: WebPageViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Recomputed on every read from the current configuration and language settings, so a language
     * change shows up in the next URL.
     */
    override val url: String
        get() = buildTelleNiaUrl(appConfiguration, localeManager)

    override val screenName: String = "AndroidTelleNiaWeb"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate, because the lateinit fields throw if the base class
        // reads them before injection.
        component.injectWebPage(this)
        super.onCreate(savedInstanceState)
    }

    companion object
}
