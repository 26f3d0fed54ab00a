/*
 * Plain view holder that only wraps a row view, with no bindings.
 */
package com.telvinor.android.activity.content.foodinformation

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class FoodInformationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
