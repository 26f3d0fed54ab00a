package com.telvinor.android.ui.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Base of the restaurant filter rows' holders; each destructures into the views of its row. */
abstract class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
