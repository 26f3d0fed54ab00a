/*
 * Shows the localized points page in the shared web-page screen. Injection through a Dagger
 * component built from the application's AppComponent fills the configuration, language settings,
 * app info and view model factory before the base onCreate runs. It shares its analytics screen
 * name with the terms screen and sets no action bar.
 */
package com.privomex.points.ui

import android.os.Bundle
import androidx.activity.viewModels
import config.AppConfiguration
import config.AppInfo
import app.di3.AppComponent
import app.di3.unwrapValue
import com.renvalio.di.managedComponent
import app.points.inject.DaggerPointsWebPageInjector
import javax.inject.Inject
import app.language.LanguageSettings
import app.points.terms.localizedPointsUrl
import app.viewmodel.ViewModelFactory
import app.ixnerix.WebPageActivity
import app.ixnerix.WebPageViewModel

/**
 * An activity for displaying the points page.
 */
internal class PointsWebPageActivity : WebPageActivity() {

    @Inject
    lateinit var appConfiguration: AppConfiguration

    @Inject
    lateinit var localeManager: LanguageSettings

    @Inject
    override lateinit var appInfo: AppInfo

    override val screenName: String = "AndroidPointsWeb"

    override val url: String
        get() = localizedPointsUrl(appConfiguration, localeManager)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The lazy delegate reads viewModelFactory only on first access, which must come after
     * injection in onCreate.
     */
    override val viewModel: WebPageViewModel by viewModels { viewModelFactory }

    private val component by managedComponent {
        DaggerPointsWebPageInjector.factory().create(applicationContext.unwrapValue<AppComponent>())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    companion object
}
