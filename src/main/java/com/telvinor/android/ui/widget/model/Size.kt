package com.telvinor.android.ui.widget.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * A product size with its price for the order mode and its side dishes.
 */
@Parcelize
data class Size(
    val id: String,
    val name: String,
    val price: BigDecimal,
    val hasFoodInformation: Boolean,
    val isXfm: Boolean,
    val sideDishes: List<SideDish>
) : Parcelable
