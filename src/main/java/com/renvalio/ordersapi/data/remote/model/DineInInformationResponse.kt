/*
 * Serializable dine-in data that reads the JSON key tableIdentifier into tableId, which is null
 * when absent.
 */
package com.renvalio.ordersapi.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DineInInformationResponse(
    @SerialName("tableIdentifier")
    val tableId: String? = null
)
