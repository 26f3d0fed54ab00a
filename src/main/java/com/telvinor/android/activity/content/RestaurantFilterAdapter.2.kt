package com.telvinor.android.activity.content

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.telvinor.android.core.restaurantlist.FilterPageListItem
import com.telvinor.android.core.restaurantlist.FilterPageListTitle

/**
 * Identity rule: items of different classes never match; titles match only by filterClass; any two
 * other items of the same class count as the same item.
 */
val filterDiffCallback: DiffUtil.ItemCallback<FilterPageListItem> = object : DiffUtil.ItemCallback<FilterPageListItem>() {
    override fun areItemsTheSame(oldItem: FilterPageListItem, newItem: FilterPageListItem) : Boolean {
        return when {
            oldItem.javaClass != newItem.javaClass -> false
            oldItem is FilterPageListTitle -> oldItem.filterClass == (newItem as? FilterPageListTitle)?.filterClass
            else -> true
        }
    }

    // Always false, so every submitted list rebinds every row.
    override fun areContentsTheSame(oldItem: FilterPageListItem, newItem: FilterPageListItem) = false
}

fun TextView.setCounterText(counter: Int?) {
    val newText = counter?.let { "($it)" } ?: ""
    // The tag holds the last requested text, so repeating a value starts no animation, and a
    // change arriving mid-fade is still caught.
    if (tag != newText) {
        tag = newText
        // Fades out over 200 ms, swaps the text, then fades back in over 150 ms; the listener is
        // cleared so the fade-in does not repeat the swap.
        animate().alpha(0f).setListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        text = newText
                        animate().alpha(1f).setListener(null).setDuration(150).start()
                    }
                }
        ).setDuration(200).start()
    }
}
