/*
 * Models an analytics fulfillment context with three enum fields, tagged with a fixed Iglu schema
 * URI through SelfDescribingEntity. kotlinx.serialization writes each field using its constant's
 * SerialName, and equality, hashing and toString cover all three fields together.
 */
package com.privomex.analytics.model.cust.skip

import analytics.SelfDescribingEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class ContextFulfillmentV1_0_1(
    public val method: Method,
    public val type: Type,
    public val collectType: CollectType,
) : SelfDescribingEntity {
    public override val schema: String
        get() = "iglu:jet.cust.skip/cx_fulfillment/jsonschema/1-0-1"

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextFulfillmentV1_0_1) return false
        if (this.method != other.method) return false
        if (this.type != other.type) return false
        if (this.collectType != other.collectType) return false
        return true
    }

    /**
     * Folds the three enum hashes with the multiplier 31 in declaration order, so objects that are
     * equal under equals always hash alike.
     */
    public override fun hashCode(): Int {
        var result = method.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + collectType.hashCode()
        return result
    }

    public override fun toString(): String = "ContextFulfillmentV1_0_1(method=$method, type=$type, collectType=$collectType)"

    /**
     * Serialized values hold spaces and hyphens, such as "pre-order" and "shop and pay", so the
     * output uses these strings rather than the constant names.
     */
    @Serializable
    public enum class Type {
        @SerialName(value = "asap")
        ASAP,
        @SerialName(value = "pre-order")
        PRE_ORDER,
    }

    @Serializable
    public enum class CollectType {
        @SerialName(value = "delco")
        DELCO,
        @SerialName(value = "shop and pay")
        SHOP_AND_PAY,
    }

    @Serializable
    public enum class Method {
        @SerialName(value = "delivery")
        DELIVERY,
        @SerialName(value = "collection")
        COLLECTION,
        @SerialName(value = "dine-in")
        DINE_IN,
    }
}
