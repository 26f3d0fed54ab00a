/*
 * Matches categories by id for DiffUtil, and treats a row as unchanged only when the old and new
 * objects are equal by equals.
 */
package menu.adapter

import androidx.recyclerview.widget.DiffUtil
import com.renvalio.menu.model.DisplayCategory

internal object CategoryDiffCallback : DiffUtil.ItemCallback<DisplayCategory>() {
    override fun areItemsTheSame(oldItem: DisplayCategory, newItem: DisplayCategory) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: DisplayCategory, newItem: DisplayCategory) =
        oldItem == newItem
}
