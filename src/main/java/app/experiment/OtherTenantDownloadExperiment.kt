package app.experiment

import app.status.support.OtherTenantDownloadFeature
import config.CountryCodeUtil

/**
 * Whether users are asked to download the app of the market they chose.
 */
object OtherTenantDownloadExperiment {
    fun isPromptEnabled(countryCodeUtil: CountryCodeUtil, feature: OtherTenantDownloadFeature): Boolean =
        countryCodeUtil.isOtherTenant() && feature.isEnabled()
}
