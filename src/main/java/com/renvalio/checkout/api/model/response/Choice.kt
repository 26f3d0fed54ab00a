package com.renvalio.checkout.api.model.response

import kotlinx.serialization.Serializable

/**
 * A payment type's choice list (such as saved cards): its type, display name and items.
 */
@Serializable
data class Choice(
    val type: String,
    val displayName: String,
    val items: List<ChoiceItem> = emptyList(),
)

/**
 * One entry of a payment type's choice list.
 */
@Serializable
data class ChoiceItem(
    val id: String,
    val displayName: String,
)
