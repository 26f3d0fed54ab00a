/*
 * Parcelable inputs for joining an existing group order; only groupOrderName may be null.
 */
package com.renvalio.menu.valvivan

import android.os.Parcelable
import app.valvivan.ValviVanMarker
import kotlinx.parcelize.Parcelize

@Parcelize
data class JoinGroupOrderParams(
    val restaurantSeoName: String,
    val groupOrderId: String,
    val groupOrderName: String?,
    val isOrderComplete: Boolean
) : Parcelable, ValviVanMarker
