/*
 * Plain holder; DineInAdapter finds the DineInCard in itemView on every bind.
 */
package com.telvinor.restaurantlistui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class DineInViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
