/*
 * Serializable value holding hygiene details as plain strings.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to an empty string, so missing keys still decode.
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
