/*
 * Fills a RecyclerView with a fixed number of placeholder rows, each inflated from the layout
 * resource that the supplied function returns for its position. Nothing is bound, so each row
 * shows only its raw layout.
 */
package com.telvinor.android.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SkeletonAdapter(val layoutByPosition: (position: Int) -> Int) : RecyclerView.Adapter<SkeletonAdapter.SkeletonViewHolder>() {
    class SkeletonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkeletonViewHolder {
        /**
         * The viewType is the layout ID from getItemViewType, so it is inflated directly.
         */
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)

        return SkeletonViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: SkeletonViewHolder, position: Int) {

    }

    // The view type is the layout resource to inflate for the position
    override fun getItemViewType(position: Int): Int {
        return layoutByPosition.invoke(position)
    }

    override fun getItemCount(): Int {
        // Always 15 placeholder rows, regardless of the layouts returned.
        return 15
    }
}
