package com.telvinor.android.usecase

/**
 * The assistant's remote configuration: the order modes and order types it serves, and whether it
 * hands over to chat when chat is offered. The defaults stand for "no configuration".
 */
data class AssistantConfigurationDataModel(
    val orderModes: List<String> = emptyList(),
    val orderTypes: List<String> = emptyList(),
    val useChatIfAvailable: Boolean = false
)
