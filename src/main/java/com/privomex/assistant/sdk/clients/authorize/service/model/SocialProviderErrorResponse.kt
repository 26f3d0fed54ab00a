package com.privomex.assistant.sdk.clients.authorize.service.model

import kotlinx.serialization.Serializable

/**
 * Представляет ответ api в случае ошибки при соцлогине.
 *
 * @property error код ошибки.
 */
@Serializable
data class SocialProviderErrorResponse(
    val error: String,
)
