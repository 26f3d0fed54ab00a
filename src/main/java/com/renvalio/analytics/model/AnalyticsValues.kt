/*
 * Holds the Adjust signature key and token as one value.
 */
package com.renvalio.analytics.model

import com.renvalio.analytics.AdjustSignatureKey

data class AnalyticsValues(
    val adjustSignatureKey: AdjustSignatureKey,
    val adjustToken: String
)
