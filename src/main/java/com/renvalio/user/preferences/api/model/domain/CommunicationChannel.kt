/*
 * Lists the communication channels; each constant's SerialName equals its value string, so SMS
 * serializes as "sms" and has value "sms".
 */
package com.renvalio.user.preferences.api.model.domain

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CommunicationChannel(val value: String) {
    @SerialName("email") EMAIL("email"),
    @SerialName("externally-managed") EXTERNALLY_MANAGED("externally-managed"),
    @SerialName("push") PUSH("push"),
    @SerialName("sms") SMS("sms"),
    @SerialName("unknown") UNKNOWN("unknown")
}
