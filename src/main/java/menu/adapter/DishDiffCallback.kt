/*
 * Tells the dish list's diff that two rows are the same dish when variationId matches. It reports
 * changed content only when basketQuantity differs, so other fields of a matching dish do not
 * trigger a rebind.
 */
package menu.adapter

import androidx.recyclerview.widget.DiffUtil

import com.renvalio.menu.model.DisplayDishItem

internal class DishDiffCallback : DiffUtil.ItemCallback<DisplayDishItem>() {
  override fun areItemsTheSame(
    oldItem: DisplayDishItem,
    newItem: DisplayDishItem,
  ): Boolean {
    return oldItem.variationId == newItem.variationId
  }

  override fun areContentsTheSame(
    oldItem: DisplayDishItem,
    newItem: DisplayDishItem,
  ): Boolean {
    return oldItem.basketQuantity == newItem.basketQuantity
  }
}
