package com.telvinor.android.ui.animation.recyclerview.animator

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/** Fades an added row in (as the default animator does) while it moves up by a quarter of its height. */
class FadeInUpAnimator : DefaultItemAnimator() {

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean =
        super.animateAdd(holder).also { holder.itemView.translationY = holder.itemView.height * 0.25f }

    override fun onAddStarting(item: RecyclerView.ViewHolder) {
        item.itemView.animate().translationY(0f)
    }

    override fun onAddFinished(item: RecyclerView.ViewHolder) {
        item.itemView.translationY = 0f
    }
}
