/*
 * Hands DiffUtil's identity, content and payload checks to MenuRow's own methods. A non-null
 * payload lets RecyclerView bind a partial change instead of a full rebind.
 */
package menu.adapter

import androidx.recyclerview.widget.DiffUtil

internal class ModifierDiffCallback : DiffUtil.ItemCallback<MenuRow>() {

    override fun areItemsTheSame(oldItem: MenuRow, newItem: MenuRow): Boolean {
        return oldItem.isSameKind(newItem)
    }

    override fun areContentsTheSame(oldItem: MenuRow, newItem: MenuRow): Boolean {
        return oldItem.isSameContent(newItem)
    }

    override fun getChangePayload(oldItem: MenuRow, newItem: MenuRow): Any? {
        return oldItem.getChangePayload(newItem)
    }
}
