/*
 * Server event naming a partner and, optionally, one of that partner's items. It is tagged
 * focus.item.partner_and_item for polymorphic serialization, and equals, hashCode and toString
 * give it value semantics over both fields.
 */
package com.privomex.assistant.sdk.clients.realtime.model.events.server

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("focus.item.partner_and_item")
class RtaFocusItemPartnerAndItemEvent(
    val partnerName: String,
    val partnerItemName: String? = null
) : RtaServerEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RtaFocusItemPartnerAndItemEvent) return false

        if (partnerName != other.partnerName) return false
        if (partnerItemName != other.partnerItemName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = partnerName.hashCode()
        // Uses the usual multiply-by-31 mix, and a null partnerItemName adds 0, so equal events
        // hash alike.
        result = 31 * result + (partnerItemName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RtaFocusItemPartnerAndItemEvent(partnerName=$partnerName, partnerItemName=$partnerItemName)"
    }
}
