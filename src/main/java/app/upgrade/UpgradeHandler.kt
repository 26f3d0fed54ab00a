/*
 * Sends the user to upgrade the app in one of two ways: through a store intent built by
 * StoreIntentFactory, or by opening the configured website with tracking parameters. Both start
 * from the Activity given to the constructor, and the constructor logs the website URL once.
 */
package app.upgrade

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.crashlog.DebugLogger
import app.experiment.OtherTenantDownloadExperiment
import app.navigation.DestinationRouter
import app.packagename.PackageNameResolver
import app.status.support.OtherTenantDownloadFeature
import app.store.StoreIntentFactory
import config.AppConfiguration
import config.CountryCodeUtil

class UpgradeHandler(
    private val activity: Activity,
    private val appConfiguration: AppConfiguration,
    private val navigator: DestinationRouter,
    private val appPackageResolver: PackageNameResolver,
    private val countryCodeUtil: CountryCodeUtil,
    private val promptOtherTenantDownloadFeature: OtherTenantDownloadFeature,
) {
    init {
        DebugLogger.logInfo(HomeLogTag.tag, "home ${appConfiguration.websiteUrl}")
    }

    fun promptUpgrade() {
        // The factory gets the negation of this check, so its flag is true only when the
        // other-tenant download prompt is off.
        val isOtherTenant = OtherTenantDownloadExperiment.isPromptEnabled(countryCodeUtil, promptOtherTenantDownloadFeature)
        navigator.route(
            this@UpgradeHandler.activity,
            StoreIntentFactory(this@UpgradeHandler.appPackageResolver, !isOtherTenant)
        )
    }

    fun openUpgradeWebsite() {
        // The three utm parameters are appended after any query the configured URL already has.
        // startActivity throws ActivityNotFoundException if no app handles ACTION_VIEW for that
        // URL.
        activity.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri
                    .parse(this.appConfiguration.websiteUrl)
                    .buildUpon()
                    .appendQueryParameter("utm_medium", "internal")
                    .appendQueryParameter("utm_source", "android_app")
                    .appendQueryParameter("utm_campaign", "forced_upgrade")
                    .build()
            )
        )
    }
}
