/*
 * Parcelable record naming a product whose availability changed, via @Parcelize.
 */
package com.telvinor.android.activity.basket

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductAvailabilityChangeUiModel(val productName: String) : Parcelable
