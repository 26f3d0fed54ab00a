/*
 * Holds a retailer's id, names and brand name for kotlinx serialization.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is required, and wire keys are capitalized, such as UniqueName.
 */
@Serializable
data class RetailerWithBrandName(
    @SerialName("Id")
    val id: Long,
    @SerialName("Name")
    val name: String,
    @SerialName("UniqueName")
    val uniqueName: String,
    @SerialName("BrandName")
    val brandName: String,
)
