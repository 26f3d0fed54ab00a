package assistant.ui

import androidx.compose.runtime.compositionLocalOf

/** The size class the chat is laid out for; a host that lays it out compactly provides it. */
data class FormFactor(val isCompact: Boolean)

val LocalFormFactor = compositionLocalOf { FormFactor(isCompact = false) }
