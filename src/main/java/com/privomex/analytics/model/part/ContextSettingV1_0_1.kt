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
data class ContextSettingV1_0_1(
        val section: Section,
        val name: Name? = null,
        val type: String? = null
) : SelfDescribingEntity {

    /**
     * Same values as 1-0-0 plus TUTORIALS; existing serial names must stay identical so older and
     * newer events agree.
     */
    @Serializable
    enum class Section {
        @SerialName("pin") PIN,
        @SerialName("delivery display") DELIVERY_DISPLAY,
        @SerialName("receipt") RECEIPT,
        @SerialName("order list") ORDER_LIST,
        @SerialName("sound") SOUND,
        @SerialName("tutorials") TUTORIALS
    }

    @Serializable
    enum class Name {
        @SerialName("pin") PIN,
        @SerialName("address") ADDRESS,
        @SerialName("postcode") POSTCODE,
        @SerialName("order reference") ORDER_REFERENCE,
        @SerialName("name") NAME,
        @SerialName("product id") PRODUCT_ID,
        @SerialName("auto print") AUTO_PRINT,
        /**
         * Shares the serial name "tutorials" with the Section entry, so only the field it sits in
         * tells them apart.
         */
        @SerialName("tutorials") TUTORIALS
    }

    /**
     * Points at schema 1-0-1, which must accept the added "tutorials" values; sending them under
     * the 1-0-0 URI would not match.
     */
    override val schema: String
        get() = "iglu:jet.part/cx_setting/jsonschema/1-0-1"
}
