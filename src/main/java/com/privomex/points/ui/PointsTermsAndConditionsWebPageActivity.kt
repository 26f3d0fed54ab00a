/*
 * Shows the points terms and conditions in the shared web-page screen, supplying its address,
 * analytics screen name, view model and action bar title. On creation it builds a Dagger component
 * from the application's AppComponent and injects the fields. It then runs the base setup and
 * finally sets the action bar.
 */
package com.privomex.points.ui

import android.os.Bundle
import androidx.activity.viewModels
import config.AppConfiguration
import config.AppInfo
import app.di3.AppComponent
import app.di3.unwrapValue
import com.renvalio.di.managedComponent
import app.points.inject.DaggerPointsTermsInjector
import javax.inject.Inject
import app.language.LanguageSettings
import app.points.PointsStrings
import app.points.terms.termsUrl
import app.viewmodel.ViewModelFactory
import app.ixnerix.WebPageActivity
import app.ixnerix.WebPageViewModel

/**
 * An activity for displaying Points T&Cs in a web page.
 */
internal class PointsTermsAndConditionsWebPageActivity : WebPageActivity() {

    @Inject
    lateinit var appConfiguration: AppConfiguration

    @Inject
    lateinit var localeManager: LanguageSettings

    @Inject
    override lateinit var appInfo: AppInfo

    override val screenName: String = "AndroidPointsWeb"

    /**
     * Recomputed on each read from the configuration and language settings; reading it before
     * injection throws, since both are lateinit.
     */
    override val url: String
        get() = termsUrl(appConfiguration, localeManager)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override val viewModel: WebPageViewModel by viewModels { viewModelFactory }

    private fun initActionBar() {
        // supportActionBar is null when the theme has no action bar, and then nothing is set.
        supportActionBar?.run {
            setTitle(PointsStrings.points_terms_and_conditions_title)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private val component by managedComponent {
        DaggerPointsTermsInjector.factory().create(applicationContext.unwrapValue<AppComponent>())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        component.inject(this)
        super.onCreate(savedInstanceState)
        initActionBar()
    }

    companion object
}
