/*
 * Serializable holder of a brand's marketing title, body text and privacy text.
 */
package com.renvalio.experiment.fullstack

import kotlinx.serialization.Serializable

@Serializable
internal data class BrandMarketingInfo(
    val title: String,
    val text: String,
    val privacyText: String
)
