/*
 * Serializable slot record where instanceGuid and token are required, while offer and
 * layoutVariant default to null when absent from input.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkSlotLayout(
    val instanceGuid: String,
	val token: String,
	val offer: NetworkOfferLayout? = null,
	val layoutVariant: NetworkLayoutVariant? = null
)
