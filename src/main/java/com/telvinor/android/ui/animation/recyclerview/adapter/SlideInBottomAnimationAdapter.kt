package com.telvinor.android.ui.animation.recyclerview.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Wraps an adapter and slides each row in from the bottom the first time it is bound at a position
 * further down than any bound before. Everything else is the wrapped adapter's.
 */
@Suppress("UNCHECKED_CAST")
class SlideInBottomAnimationAdapter(
    private val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var lastAnimatedPosition = -1

    init {
        setHasStableIds(adapter.hasStableIds())
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyItemRangeChanged(positionStart, itemCount)
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = notifyItemRangeChanged(positionStart, itemCount, payload)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyItemRangeInserted(positionStart, itemCount)
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyItemRangeRemoved(positionStart, itemCount)
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyItemMoved(fromPosition, toPosition)
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        adapter.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(holder, position)
        val view = holder.itemView
        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position
            view.translationY = view.rootView.height.toFloat()
            view.animate().translationY(0f).setDuration(DURATION).start()
        } else {
            view.animate().cancel()
            view.translationY = 0f
        }
    }

    override fun getItemCount(): Int = adapter.itemCount

    override fun getItemViewType(position: Int): Int = adapter.getItemViewType(position)

    override fun getItemId(position: Int): Long = adapter.getItemId(position)

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onViewRecycled(holder)
    }

    private companion object {
        const val DURATION = 300L
    }
}
