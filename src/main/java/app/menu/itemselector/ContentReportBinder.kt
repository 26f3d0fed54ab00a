/*
 * Chooses, per menu header, between showing a content-report URL and hiding the report button.
 */
package app.menu.itemselector

import app.basket.MenuListItem
import app.feature.DsaContentReportFeature
import featureflags.FeatureFlagManager
import featureflags.FeatureFlag
import javax.inject.Inject

class ContentReportBinder @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
    private val menuDsaContentReportFeature: DsaContentReportFeature
) {

    fun bind(view: ContentReportView, data: MenuListItem.Header) {
        when {
            // The checks split on MENU_PRODUCT_MORE_INFO: with it on, only headers with multiple
            // variations get the URL; with it off, the DSA feature alone decides.
            isReportable(data).not() && isLegacyReportEnabled().not() -> view.hideReportButton()
            else -> view.showUrl(data.contentReportUrl)
        }
    }

    private fun isReportable(listItem: MenuListItem.Header) =
        featureFlagManager.isEnabled(FeatureFlag.MENU_PRODUCT_MORE_INFO) && listItem.hasMultipleVariations

    private fun isLegacyReportEnabled() =
        featureFlagManager.isEnabled(FeatureFlag.MENU_PRODUCT_MORE_INFO).not() && menuDsaContentReportFeature.isEnabled()
}
