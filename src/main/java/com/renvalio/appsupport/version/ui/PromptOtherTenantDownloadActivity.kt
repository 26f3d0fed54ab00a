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
import app.tracking2.PromptOtherTenantTracker
import app.tracking2.TrackingEvent
import app.upgrade.UpgradeHandler
import app.version.injection.VersionComponent
import com.renvalio.di.managedComponent
import javax.inject.Inject
import pie.components.ButtonVariant2
import pie.components.PieButton
import pie.components.SizeMode
import ui.compose.JetText as Text

/**
 * Asks the user to download the other tenant's app: the primary action opens its store listing,
 * the secondary one closes the prompt. Both, and the prompt's showing, are tracked.
 */
class PromptOtherTenantDownloadActivity : AppCompatActivity(), SplashFeatureMarker {

    @Inject
    internal lateinit var upgradeActionNavigator: UpgradeHandler

    @Inject
    internal lateinit var promptOtherTenantTracker: PromptOtherTenantTracker

    private val injector by managedComponent {
        VersionComponent.builder().activity(this).appComponent(application.unwrapValue<AppComponent>()).build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injector.injectPromptOtherTenantDownload(this)
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) promptOtherTenantTracker.track(TrackingEvent.View2)
        setContent {
            JetTheme {
                Column(
                    modifier = Modifier.padding(JetTheme.spacings.medium.size),
                    verticalArrangement = Arrangement.spacedBy(JetTheme.spacings.small.size)
                ) {
                    Text(text = stringResource(R.string.dialog_prompt_other_tenant_download_title), style = JetTheme.typography.headline)
                    Text(text = stringResource(R.string.dialog_prompt_other_tenant_download_body), style = JetTheme.typography.body)
                    PieButton(
                        text = stringResource(R.string.dialog_prompt_other_tenant_primary_cta),
                        variant = ButtonVariant2.Primary,
                        sizeMode = SizeMode.Fluid,
                        onClick = {
                            promptOtherTenantTracker.track(TrackingEvent.Click)
                            upgradeActionNavigator.promptUpgrade()
                            finish()
                        }
                    )
                    PieButton(
                        text = stringResource(R.string.dialog_prompt_other_tenant_secondary_cta),
                        variant = ButtonVariant2.Outline,
                        sizeMode = SizeMode.Fluid,
                        onClick = {
                            promptOtherTenantTracker.track(TrackingEvent.Close)
                            finish()
                        }
                    )
                }
            }
        }
    }
}
