/*
 * Parcelable order history row where only id and name are required and the rest default to empty
 * or zero.
 */
package com.renvalio.helpcentre.ui.form.compose.component

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderHistoryItemData(
    val id: String,
    val name: String,
    val date: String = "",
    val number: String = "",
    val basketSize: Int = 0,
    val totalPrice: String = ""
) : Parcelable
