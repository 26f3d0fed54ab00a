/*
 * Converts a legacy `Favorite` to `NewFavorite`, copying the shared fields and starting
 * `deliveryAreaPostcodes` as an empty string.
 */
@file:JvmName("MigrationFavoriteKt")

package com.telvinor.android.database

import com.telvinor.android.data.Favorite
import com.telvinor.android.repositories.favorite.model.NewFavorite

/**
 * The polygon status is stored as its enum ordinal, so reordering that enum's constants changes
 * the stored values.
 */
internal fun Favorite.toNew() = NewFavorite(
    id = id,
    name = name,
    polygonSupportedStatus = polygonStatus.ordinal,
    logoURL = logoURL,
    address = address,
    postcode = postcode,
    formattedAddress = currentFormattedAddress,
    latitude = latitude,
    longitude = longitude,
    deliveryArea = deliveryArea,
    country = country,
    deliveryAreaPostcodes = "",
    dateAdded = dateAdded
)
