package com.privomex.assistant.model

import kotlinx.serialization.Serializable

/**
 * Represents a FAQ link with a title and a URL.
 */
@Serializable
data class DisplayFaqLink(val title: String, val url: String)
