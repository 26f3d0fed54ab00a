/*
 * Models an analytics context that holds one cancellation reason and is tagged with a fixed Iglu
 * schema URI through SelfDescribingEntity, and kotlinx.serialization writes the reason as its
 * SerialName text. Equality, hashing and the text form depend on reason alone.
 */
package com.privomex.analytics.model.cust.skip

import analytics.SelfDescribingEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class ContextCancellationReasonV1_0_0(
    public val reason: Reason,
) : SelfDescribingEntity {
    public override val schema: String
        get() = "iglu:jet.cust.skip/cx_cancellationReason/jsonschema/1-0-0"

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextCancellationReasonV1_0_0) return false
        return this.reason == other.reason
    }

    public override fun hashCode(): Int = reason.hashCode()

    public override fun toString(): String = "ContextCancellationReasonV1_0_0(reason=$reason)"

    /**
     * Constants serialize as their SerialName text, so ALL_ITEMS_OOS becomes "All items OOS";
     * editing those strings changes the emitted data.
     */
    @Serializable
    public enum class Reason {
        @SerialName(value = "All items OOS")
        ALL_ITEMS_OOS,
        @SerialName(value = "Most items OOS")
        MOST_ITEMS_OOS,
        @SerialName(value = "Order matching")
        ORDER_MATCHING,
        @SerialName(value = "Other")
        OTHER,
    }
}
