/*
 * Defines the DiffUtil callback that FoodInformationAdapter passes to ListAdapter: rows match by
 * equals, and matched rows are always rebound because their contents never count as the same.
 */
@file:JvmName("FoodInformationAdapterKt")

package com.telvinor.android.activity.content.foodinformation

import androidx.recyclerview.widget.DiffUtil

val diffUtil = object : DiffUtil.ItemCallback<FoodInformation>() {
    override fun areItemsTheSame(oldItem: FoodInformation, newItem: FoodInformation): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: FoodInformation, newItem: FoodInformation): Boolean {
        return false
    }
}
