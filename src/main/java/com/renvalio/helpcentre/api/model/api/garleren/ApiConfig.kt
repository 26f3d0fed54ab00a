/*
 * Client setting; live chat authentication stays off unless the input sets it true.
 */
package com.renvalio.helpcentre.api.model.api.garleren

import kotlinx.serialization.Serializable

@Serializable
data class ApiConfig(
    val liveChatAuthenticationEnabled: Boolean = false
)
