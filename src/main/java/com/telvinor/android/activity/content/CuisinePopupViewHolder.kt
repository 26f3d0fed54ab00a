/*
 * Plain holder for a popup cuisine row; the adapter finds its views at bind time.
 */
package com.telvinor.android.activity.content

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CuisinePopupViewHolder(view: View) : RecyclerView.ViewHolder(view)
