/*
 * Immutable, Serializable address value where every part, coordinates included, is nullable and
 * defaults to null.
 */
package com.telvinor.android.repositories.addresses.model

import java.io.Serializable

data class Address(
        val postcode: String? = null,
        val city: String? = null,
        val street: String? = null,
        val houseNumber: String? = null,
        val latitude: Double? = null,
        val longitude: Double? = null
) : Serializable
