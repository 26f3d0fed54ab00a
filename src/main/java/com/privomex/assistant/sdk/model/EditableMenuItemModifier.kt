/*
 * Serializable modifier option carrying its choice limits and added price, plus a Compose state
 * for the selected count.
 */
package com.privomex.assistant.sdk.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class EditableMenuItemModifier(
    val id: String,
    val name: String,
    val isOnline: Boolean,
    val minChoices: Int,
    val maxChoices: Int,
    val additionPrice: Double,
    @Transient val quantity: MutableState<Int> = mutableStateOf(0)
)
