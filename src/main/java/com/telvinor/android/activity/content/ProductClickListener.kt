/*
 * Binds one product's position and context to a click listener, so a tap closes that product's
 * side-dish dialog through the adapter.
 */
package com.telvinor.android.activity.content

import android.view.View
import com.telvinor.android.data.Category
import com.telvinor.android.data.Product

internal class ProductClickListener(private val adapter: MenuCardRVAdapter,
                                   private val category: Category,
                                   private val product: Product,
                                   private val holder: MenuCardRVAdapter.MenuCardViewHolder,
                                   private val categoryIndex: Int,
                                   private val productIndex: Int,
                                   private val position: Int) : View.OnClickListener {
    /**
     * Passes only the category's catid and a fixed true flag, plus the indexes and adapter
     * position captured at construction; those values never change, so this listener keeps
     * reporting the binding it was built for.
     */
    override fun onClick(view: View) {
        adapter.closeSidedishDialog(category.catid,
                product,
                holder,
                true,
                categoryIndex,
                productIndex,
                position)
    }
}
