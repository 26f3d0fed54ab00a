package com.telvinor.android.additivesallergens

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of the additives and allergens list; the adapter binds its view directly. */
internal class AdditivesAllergensViewHolder(view: View) : RecyclerView.ViewHolder(view)
