package com.telvinor.android.repositories.dinein.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/** An order placed as dine-in on this device (dine_in_order), by order number. */
@Entity(tableName = "dine_in_order")
data class DineInOrderData(
    @PrimaryKey
    val orderNumber: String
)
