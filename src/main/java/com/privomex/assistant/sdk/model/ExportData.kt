package com.privomex.assistant.sdk.model

import kotlinx.serialization.Serializable

/** A conversation as it is exported: its messages in order. */
@Serializable
data class ExportData(val messages: List<DisplayMessage>)
