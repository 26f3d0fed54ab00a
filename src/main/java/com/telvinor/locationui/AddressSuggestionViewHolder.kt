package com.telvinor.locationui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Holds one row of the address suggestions: an address, or a decoration row (header, logo). */
class AddressSuggestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
