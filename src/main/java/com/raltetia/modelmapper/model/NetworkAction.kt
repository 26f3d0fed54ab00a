/*
 * Lists the two network action kinds that can be serialized.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

@Serializable
internal enum class NetworkAction {
    Url,
    CaptureOnly
}
