/*
 * Fills a short receipt card with the restaurant name and logo, the order number, item rows, the
 * total and two buttons. bind accepts any ShortReceipt, but only the Card variant changes the
 * views. After that check, the binding is cast to the short-receipt layout. On each bind, addItems
 * rebuilds the item rows from scratch, inflating one product-detail row per receipt item.
 */
package com.telvinor.android.orderdetails.presentation.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.telvinor.android.common.isValidUrl
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsShortReceiptBinding
import com.telvinor.android.orderdetails.databinding.ItemReceiptProductDetailBinding
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.orderdetails.uimodel.ReceiptItemUiModel

class ShortReceiptViewHolder(
    private val binding: ViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ListItemUiModel.ShortReceipt) {
        // Other variants return early, so the views keep whatever an earlier bind left in them.
        if (item !is ListItemUiModel.ShortReceipt.Card) return
        // A Card bound to a holder built with any other binding type makes this cast throw
        // ClassCastException.
        with(binding as ItemOrderDetailsShortReceiptBinding) {
            restaurantNameTextView.text = item.restaurantName
            // The logo loads only for a non-null URL that passes isValidUrl. A null or invalid URL
            // makes the chain yield null, so the image is cleared and a reused holder drops its
            // old logo.
            item.restaurantLogoUrl?.isValidUrl()
                .takeIf { it == true }
                ?.let { item.restaurantLogoUrl }
                ?.let {
                    Glide.with(root)
                        .load(it)
                        .into(restaurantLogoImageView)
                } ?: restaurantLogoImageView.setImageDrawable(null)

            orderNumberTextView.text = item.orderNumber
            itemsListLayout.addItems(item.items)
            totalLabelTextView.text = item.totalLabel
            totalAmountTextView.text = item.totalAmount

            with(openFullReceiptButton) {
                text = item.actionTitle
                setOnClickListener { item.action() }
            }

            // Without orderAgain the button is hidden; with it the button is made visible again,
            // so a reused holder shows it.
            item.orderAgain?.let { orderAgain ->
                with(orderAgainButton) {
                    visibility = View.VISIBLE
                    text = orderAgain.title
                    setOnClickListener { orderAgain.action() }
                }
            } ?: run { orderAgainButton.visibility = View.GONE }
        }
    }

    private fun ViewGroup.addItems(items: List<ReceiptItemUiModel>) {
        // Clearing first stops rows piling up across rebinds: a holder shown with 3 items and then
        // rebound with 2 ends with exactly 2 rows.
        removeAllViews()
        items.forEach { item ->
            val binding = ItemReceiptProductDetailBinding.inflate(
                LayoutInflater.from(context),
                this,
                false
            )
            with(binding) {
                itemQuantityTextView.text = item.quantity.toString()
                itemNameTextView.text = item.name

                // The short form always hides the price.
                itemPriceTextView.visibility = View.GONE

                // Rows are freshly inflated each time, so only the hide case needs to set
                // visibility.
                if (item.additions.isNullOrBlank()) {
                    itemSidesTextView.visibility = View.GONE
                } else {
                    itemSidesTextView.text = item.additions
                }

                if (item.note.isNullOrBlank()) {
                    itemNoteTextView.visibility = View.GONE
                } else {
                    itemNoteTextView.text = item.note
                }
            }
            // The row was inflated against this group without attaching, so it gets the group's
            // layout params and is added here.
            addView(binding.root)
        }
    }
}
