/*
 * Fixed tag strings that getAllTags adds ahead of a country's configured tags.
 */
package com.telvinor.android.domain.support.chat.model

internal enum class OptionalZendeskTagsEnum(val tagName: String) {
    ASSISTANT_FLOW(tagName = "assistant_app"),
    SCOOBER_ORDER(tagName = "scoober"),
    ORDER_REFERENCE(tagName = "order_reference")
}
