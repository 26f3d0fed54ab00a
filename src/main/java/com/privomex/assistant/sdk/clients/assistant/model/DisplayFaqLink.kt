/*
 * Serializable pair of a title and a URL, both required when decoding.
 */
package com.privomex.assistant.sdk.clients.assistant.model

import kotlinx.serialization.Serializable

@Serializable
data class DisplayFaqLink(val title: String, val url: String)
