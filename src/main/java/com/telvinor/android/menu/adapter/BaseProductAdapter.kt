/*
 * Base for menu product adapters: it diffs MenuViewType rows with productDiffCallback and carries
 * mutable display state, such as the menu, basket and grocery-closed flag, that subclasses use
 * when showing rows. Subclasses provide the item list, category positions and side-dish selection
 * handling.
 */
package com.telvinor.android.menu.adapter

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.deprecateddata.MenuViewType
import com.telvinor.android.menu.uimodel.ProductState
import com.telvinor.android.repositories.menu.model.Menu

abstract class BaseProductAdapter(
    val productState: ProductState
) : ListAdapter<MenuViewType, BaseProductAdapter.MenuCardViewHolder>(productDiffCallback) {
    /**
     * Must be assigned before its first read, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var menu: Menu
    abstract val menuCardCategoryPositions: List<Int>
    var basket: Basket = Basket(ArrayList())
    abstract val items: List<MenuViewType>
    var alwaysShowProductInfoButton = false
    var isGroceryPartnerClosed: Boolean = false

    companion object {
        const val KG_TO_GRAMS = 1000
    }

    abstract fun onSideDishSelected(index: Int, type: Int)
    inner class MenuCardViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    )
}
