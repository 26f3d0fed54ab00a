package com.privomex.assistant.model

import kotlinx.serialization.Serializable

/**
 * Dto representing Hygiene Info. Every field defaults to an empty string.
 * @property imageUrl The URL of the hygiene status image
 * @property alternativeText Alternative text for the image
 * @property moreInfoUrl URL for more detailed information
 * @property status The hygiene status
 * @property lastInspectionDate Date of the last inspection
 * @property rating Optional rating information
 */
@Serializable
data class HygieneInfo(
    val imageUrl: String = "",
    val alternativeText: String = "",
    val moreInfoUrl: String = "",
    val status: String = "",
    val lastInspectionDate: String = "",
    val rating: String = ""
)
