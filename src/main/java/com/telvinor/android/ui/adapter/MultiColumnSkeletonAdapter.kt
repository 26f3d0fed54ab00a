/*
 * A RecyclerView adapter that shows loading placeholders: it always reports 14 items and asks the
 * constructor's viewTypeByPosition lambda which kind of placeholder each position gets.
 * onCreateViewHolder inflates the section or product skeleton layout for that type, and
 * onBindViewHolder adjusts margins or padding per type.
 */
package com.telvinor.android.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.marginLayoutParams

class MultiColumnSkeletonAdapter(val viewTypeByPosition: (position: Int) -> Int) : RecyclerView.Adapter<MultiColumnSkeletonAdapter.MultiColumnSkeletonViewHolder>() {

    companion object {
        const val VIEW_TYPE_SKELETON_SECTION = 1
        const val VIEW_TYPE_SKELETON_PRODUCT = 2
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiColumnSkeletonViewHolder {
        val layout = when (viewType) {
            VIEW_TYPE_SKELETON_SECTION -> R.layout.category_item_skeleton
            VIEW_TYPE_SKELETON_PRODUCT -> R.layout.grocery_item_skeleton
            else -> 0
        }

        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return MultiColumnSkeletonViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        // The lambda is only ever asked about positions 0 to 13, because getItemCount is fixed.
        return viewTypeByPosition(position)
    }

    override fun onBindViewHolder(holder: MultiColumnSkeletonViewHolder, position: Int) {

        with(holder.itemView) {
            val layoutParams = marginLayoutParams
            // Both dimensions are read again on every bind, since the adapter keeps no cached
            // values.
            val padding = holder.itemView.resources.getDimensionPixelSize(R.dimen.padding16dp)
            val padding2 = holder.itemView.resources.getDimensionPixelSize(R.dimen.padding12dp)

            when (getItemViewType(position)) {
                VIEW_TYPE_SKELETON_SECTION -> {
                    layoutParams.bottomMargin = padding2
                    // The negative start margin pulls the section placeholder toward the start by
                    // one padding16dp width, past any padding on the parent.
                    layoutParams.marginStart = -padding
                }
                VIEW_TYPE_SKELETON_PRODUCT -> {
                    // This keeps the view's current start and top padding and replaces only the
                    // end and bottom padding with padding16dp.
                    setPadding(paddingStart, paddingTop, padding, padding)
                }
            }
        }
    }

    override fun getItemCount() = 14

    class MultiColumnSkeletonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
