/*
 * Reacts to a new choice in a product's size spinner by storing the size on the product, then
 * rebuilding that product's side-dish views and info texts through the adapter.
 */
package com.telvinor.android.activity.content

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.telvinor.android.data.Product
import kotlin.jvm.internal.Ref

class SizeSelectedListener(private val spinner: Spinner,
                           private val adapter: MenuCardRVAdapter,
                           private val firstCall: Ref.BooleanRef,
                           private val product: Product,
                           private val categoryId: String,
                           private val holder: MenuCardRVAdapter.MenuCardViewHolder) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Ignore the first selection event
        if (firstCall.element) {
            // firstCall is a shared reference, so clearing it here is also seen by the code that
            // created it.
            firstCall.element = false
            return
        }
        // Reads the position from the spinner rather than from the callback's position argument,
        // and passes the dataset's ordering mode along with it.
        product.setSelectedSize(spinner.selectedItemPosition, adapter.activity.dataset.orderingMode)
        // Clearing the whole map drops the cached side-dish holders of every product, not only
        // this one.
        adapter.sidedishLayouts.clear()
        val sidedishHolders = adapter.getSidedishHolders(product)
        // Keys the holders by category id followed by the new size id; for example, "12" and "3"
        // give "123".
        adapter.sidedishLayouts.put(categoryId + product.selectedSize.sizeid, sidedishHolders)
        // These calls read product.selectedSize, so they must come after setSelectedSize.
        adapter.fillSidedishes(categoryId, product, holder, sidedishHolders)
        adapter.updateSidedishConfirmButton(categoryId, product, holder)
        adapter.updateFoodWarningInfo(product.selectedSize.foodInformation, holder)
        adapter.updateProductMinimumExclusionText(product, holder)
    }
}
