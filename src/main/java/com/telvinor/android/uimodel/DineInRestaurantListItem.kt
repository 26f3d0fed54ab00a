/*
 * Immutable restaurant row with display-ready strings, rating count and stars, and the unchanged
 * repository address.
 */
package com.telvinor.android.uimodel

import com.telvinor.android.repositories.addresses.model.Address

data class DineInRestaurantListItem(
    val id: String,
    val name: String,
    val logoImageUrl: String,
    val headerImageUrl: String,
    val ratingCount: Int,
    val ratingText: String,
    val ratingStars: Float,
    val address: Address
)
