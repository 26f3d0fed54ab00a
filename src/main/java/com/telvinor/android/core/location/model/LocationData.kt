/*
 * Holds postcode, address and city as a Serializable value with data-class equality.
 */
package com.telvinor.android.core.location.model

import java.io.Serializable

data class LocationData(
    val postCode: String,
    val address: String,
    val city: String
) :Serializable
