/*
 * Maps a login verification link type to the analytics screen it is reported under: login and
 * checkout map to their own screens, and any other type maps to UNDEFINED.
 */
package com.telvinor.android.activity.content

import com.telvinor.android.analytics.AnalyticsLoginVerificationLinkType
import com.telvinor.android.analytics.AnalyticsScreenName
import javax.inject.Inject

class AnalyticsReferralConverter @Inject constructor() {
    fun convert(linkType: AnalyticsLoginVerificationLinkType) =
        when (linkType) {
            AnalyticsLoginVerificationLinkType.LOGIN -> AnalyticsScreenName.LOGIN
            AnalyticsLoginVerificationLinkType.CHECKOUT -> AnalyticsScreenName.CHECKOUT
            else -> AnalyticsScreenName.UNDEFINED
        }
}
