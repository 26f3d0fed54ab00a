package contentreport

import app.feature.DsaContentReportFeature

/**
 * The product info's content report link shows when the DSA content report feature is on and the
 * sheet was opened from the menu's item selector header.
 */
fun isVisible(dsaFeature: DsaContentReportFeature, isLaunchedFromMenu: Boolean): Boolean =
    dsaFeature.isEnabled() && isLaunchedFromMenu
