/*
 * Matches MenuListItem rows by stableId, the same value the item selector adapter returns from
 * getItemId, and compares their contents by hashCode alone.
 */
package menu.adapter

import androidx.recyclerview.widget.DiffUtil
import app.basket.MenuListItem

internal class ItemDiffCallback2 : DiffUtil.ItemCallback<MenuListItem>() {

    override fun areItemsTheSame(oldItem: MenuListItem, newItem: MenuListItem) =
        oldItem.stableId == newItem.stableId

    override fun areContentsTheSame(oldItem: MenuListItem, newItem: MenuListItem) =
        oldItem.hashCode() == newItem.hashCode()
}
