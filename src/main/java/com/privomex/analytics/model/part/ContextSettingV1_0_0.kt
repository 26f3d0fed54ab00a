package com.privomex.analytics.model.part

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import analytics.SelfDescribingEntity

/**
 * Model used to track a user setting.
 *
 * @param section   The [Section] in the setting
 * @param name      The [Name] of the setting (optional)
 * @param type      The status of the setting (optional)
 */
@Serializable
data class ContextSettingV1_0_0(
        val section: Section,
        val name: Name? = null,
        val type: String? = null
) : SelfDescribingEntity {

    @Serializable
    enum class Section {
        @SerialName("pin") PIN,
        @SerialName("delivery display") DELIVERY_DISPLAY,
        @SerialName("receipt") RECEIPT,
        @SerialName("order list") ORDER_LIST,
        @SerialName("sound") SOUND
    }

    @Serializable
    enum class Name {
        @SerialName("pin") PIN,
        @SerialName("address") ADDRESS,
        @SerialName("postcode") POSTCODE,
        @SerialName("order reference") ORDER_REFERENCE,
        @SerialName("name") NAME,
        @SerialName("product id") PRODUCT_ID,
        @SerialName("auto print") AUTO_PRINT
    }

    /**
     * The URI's version must match the fields and enum values this class can emit; adding a value
     * needs a new versioned class, as in 1-0-1.
     */
    override val schema: String
        get() = "iglu:jet.part/cx_setting/jsonschema/1-0-0"
}
