/*
 * Serializable two-value enum; kotlinx encodes constants by name, so renaming changes their
 * encoded form.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

@Serializable
enum class NetworkSignalType {
    SignalResponse,
    SignalGatedResponse,
}
