/*
 * Lets a diffing adapter compare BasketListItem rows. It delegates identity to isSameItem and
 * content equality to isContentSame on the items themselves.
 */
package menu.adapter

import androidx.recyclerview.widget.DiffUtil

internal class ItemDiffCallback : DiffUtil.ItemCallback<BasketListItem>() {
  override fun areItemsTheSame(
    oldItem: BasketListItem,
    newItem: BasketListItem,
  ): Boolean {
    return oldItem.isSameItem(newItem)
  }

  override fun areContentsTheSame(
    oldItem: BasketListItem,
    newItem: BasketListItem,
  ): Boolean {
    return oldItem.isContentSame(newItem)
  }
}
