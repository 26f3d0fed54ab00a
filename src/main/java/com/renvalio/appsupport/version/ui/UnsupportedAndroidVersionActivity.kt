package com.renvalio.appsupport.version.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.di3.AppComponent
import app.di3.unwrapValue
import app.elevation.JetTheme
import app.splash.api.SplashFeatureMarker
import app.upgrade.UpgradeHandler
import app.version.injection.VersionComponent
import com.renvalio.di.managedComponent
import config.AppConfiguration
import javax.inject.Inject
import ui.compose.JetText as Text
import upgrade.compose.WebsiteButton

/**
 * Tells the user that this Android version can't run the app, and offers the website instead.
 */
class UnsupportedAndroidVersionActivity : AppCompatActivity(), SplashFeatureMarker {

    @Inject
    internal lateinit var appSettings: AppConfiguration

    @Inject
    internal lateinit var upgradeActionNavigator: UpgradeHandler

    private val injector by managedComponent {
        VersionComponent.builder().activity(this).appComponent(application.unwrapValue<AppComponent>()).build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injector.injectUnsupportedAndroidVersion(this)
        super.onCreate(savedInstanceState)
        setContent {
            JetTheme {
                Column(
                    modifier = Modifier.padding(JetTheme.spacings.medium.size),
                    verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.small.size)
                ) {
                    Text(text = stringResource(R.string.unsupported_android_version_title), style = JetTheme.typography.headline)
                    Text(text = stringResource(R.string.unsupported_android_version_message), style = JetTheme.typography.body)
                    Text(text = appSettings.websiteUrl, style = JetTheme.typography.body)
                    WebsiteButton(onClick = upgradeActionNavigator::openUpgradeWebsite)
                }
            }
        }
    }
}
