package com.renvalio.menu.valvivan

import android.os.Parcelable
import app.basket2.SwitchServiceType
import app.valvivan.ValviVanMarker
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can travel in a Bundle; ValviVanMarker tags it as group-ordering input for
 * other code.
 */
@Parcelize
data class CreateGroupOrderParams(
    val restaurantSeoName: String,
    val menuGroupId: String,
    val serviceType: SwitchServiceType,
    val postcode: String,
    val latitude: Double,
    val longitude: Double,
    val isCertifiedPharmacy: Boolean,
) : Parcelable, ValviVanMarker
