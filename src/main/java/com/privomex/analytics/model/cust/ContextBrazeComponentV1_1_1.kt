/*
 * Models a Braze component context as a serializable analytics entity whose id must be one of
 * three enum values; equality, hashing and toString cover all four constructor fields, and the
 * schema getter names the 1-1-1 schema.
 */
package com.privomex.analytics.model.cust

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import analytics.SelfDescribingEntity

/**
 * Braze component context with an enumerated id.
 *
 * See [ContextBrazeComponentV1_1_2] for the variant where id is a plain string.
 */
@Serializable
class ContextBrazeComponentV1_1_1(
    val id: Id,
    val type: Type,
    val errorType: String? = null,
    val cardsCount: Int? = null,
) : SelfDescribingEntity {
    /**
     * A getter without a backing field, so kotlinx.serialization does not write it and equals
     * ignores it.
     */
    override val schema: String get() = "iglu:jet.cust/cx_brazeComponent/jsonschema/1-1-1"

    @Serializable
    enum class Id {
        /**
         * The SerialName values, not the constant names, appear in serialized output, so
         * SERP_MULTI_BANNER becomes serp_multi_banner.
         */
        @SerialName("serp_multi_banner") SERP_MULTI_BANNER,
        @SerialName("rewards_promotions") REWARDS_PROMOTIONS,
        @SerialName("app_overlay") APP_OVERLAY
    }

    @Serializable
    enum class Type {
        @SerialName("list") LIST,
        @SerialName("carousel") CAROUSEL,
        @SerialName("overlay") OVERLAY
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextBrazeComponentV1_1_1) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (errorType != other.errorType) return false
        if (cardsCount != other.cardsCount) return false

        return true
    }

    /**
     * Nullable fields add 0 when null, so two instances that equals accepts always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (errorType?.hashCode() ?: 0)
        result = 31 * result + (cardsCount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ContextBrazeComponentV1_1_1(id=$id, type=$type, errorType=$errorType, cardsCount=$cardsCount)"
}
