/*
 * Shows additives and allergens rows in a RecyclerView, choosing one layout per row class.
 * getItemViewType returns that layout's resource id, and onCreateViewHolder inflates that same id.
 * onBindViewHolder then fills the text or sizes the skeleton rows. The skeleton width bounds start
 * at the defaults and are replaced from dimension resources once the adapter is attached. The
 * diffUtil callback decides how submitList changes are animated.
 */
package com.telvinor.android.additivesallergens

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.ui.widget.toListItem

internal class AdditivesAllergensAdapter :
    ListAdapter<AdditivesAllergensRow, AdditivesAllergensViewHolder>(diffUtil) {

    /**
     * Both defaults are 30, so a skeleton bound before attachment always gets a width of exactly
     * 30 px.
     */
    private var skeletonMinWidth = DEFAULT_SKELETON_MIN_WIDTH
    private var skeletonMaxWidth = DEFAULT_SKELETON_MAX_WIDTH

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Resources are only reachable through the RecyclerView, so the pixel bounds are read here
        // rather than at construction.
        skeletonMaxWidth = recyclerView.resources.getDimensionPixelSize(R.dimen.aa_skeleton_maxwidth)
        skeletonMinWidth = recyclerView.resources.getDimensionPixelSize(R.dimen.aa_skeleton_minwidth)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditivesAllergensViewHolder =
        LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)
            .let(::AdditivesAllergensViewHolder)

    override fun onBindViewHolder(holder: AdditivesAllergensViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is AdditivesAllergensHeader -> (holder.itemView as TextView).setText(item.text)
            is AdditivesAllergensText -> (holder.itemView as TextView).text = item.text.toListItem()
            is AdditivesAllergensHeaderSkeleton -> {
                // no init necessary
            }
            is AdditivesAllergensItemSkeleton -> {
                // The width is picked at random on every bind, so a rebound skeleton row changes
                // length. For example, with min 40, max 120 and a random value of 0.25, the width
                // is 40 + 20 = 60 px.
                holder.itemView.layoutParams.width =
                    (skeletonMinWidth + (Math.random() * (skeletonMaxWidth - skeletonMinWidth)).toInt())
            }
            is AllergensVerifiedByText -> (holder.itemView as TextView).setText(item.text)
        }
    }

    /**
     * The returned layout id is also the view type, so onCreateViewHolder needs no separate
     * mapping; a row of any other class throws here.
     */
    @LayoutRes
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is AdditivesAllergensHeader -> R.layout.aa_header
        is AdditivesAllergensText -> R.layout.aa_item
        is AdditivesAllergensHeaderSkeleton -> R.layout.aa_header_skeleton
        is AdditivesAllergensItemSkeleton -> R.layout.aa_item_skeleton
        is AllergensVerifiedByText -> R.layout.aa_verified_item
        else -> throw IllegalArgumentException("unknown A&A viewtype for position $position")
    }

    companion object {
        const val DEFAULT_SKELETON_MIN_WIDTH = 30
        const val DEFAULT_SKELETON_MAX_WIDTH = 30
    }
}

/**
 * Rows count as the same item only when they are equal under their own equals.
 */
internal val diffUtil = object : DiffUtil.ItemCallback<AdditivesAllergensRow>() {
    override fun areItemsTheSame(oldItem: AdditivesAllergensRow, newItem: AdditivesAllergensRow): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: AdditivesAllergensRow, newItem: AdditivesAllergensRow): Boolean {
        return when {
            // Only text rows can count as unchanged, and only when their text matches; any other
            // pair is reported as changed and rebound.
            oldItem is AdditivesAllergensTextRow && newItem is AdditivesAllergensTextRow -> oldItem.text == newItem.text
            else -> false
        }
    }
}
