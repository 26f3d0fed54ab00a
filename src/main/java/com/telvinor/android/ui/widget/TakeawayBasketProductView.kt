/*
 * A basket line item that inflates basket_product_item and pushes each value into a child view
 * found by id. It keeps no state of its own. Clicking the title or the additions text calls
 * expand(true) on the additions, while setProductAdditionsExpanded passes false.
 * setProductQuantity also writes accessibility descriptions for the increment and decrement
 * buttons, built from TextProvider templates. Note and age label setters pass values to
 * setTextOrHide, and the icon setters map booleans to VISIBLE or GONE.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.R

class TakeawayBasketProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.basket_product_item, this)

        // Both click handlers only expand; nothing here collapses the additions on click.
        findViewById<TakeawayTextView>(R.id.basketItemTitle).setOnClickListener {
            findViewById<ExpandableTextView>(R.id.basketItemAdditions).expand(true)
        }

        findViewById<ExpandableTextView>(R.id.basketItemAdditions).setOnClickListener {
            findViewById<ExpandableTextView>(R.id.basketItemAdditions).expand(true)
        }
    }

    fun setProductQuantityIncrementButtonClickListener(listener: () -> Unit) {
        findViewById<AppCompatImageView>(R.id.basketItemIncrementButton).setOnClickListener { listener() }
    }

    fun setProductQuantityDecrementButtonClickListener(listener: () -> Unit) {
        findViewById<AppCompatImageView>(R.id.basketItemDecrementButton).setOnClickListener { listener() }
    }

    /**
     * For quantity 3, the increment description fills $old with 3 and $new with 4, and the
     * decrement description fills $old with 3 and $new with 2. For quantity 1, the decrement uses
     * the to-zero template, which fills only $product.
     */
    fun setProductQuantity(quantity: Int) {
        findViewById<TakeawayTextView>(R.id.basketItemQuantity).text = quantity.toString()

        // $product is filled with a generic label from TextProvider, not the name given to
        // setProductName.
        val productText = TextProvider.get("accessibility", "basket", "product")
        findViewById<AppCompatImageView>(R.id.basketItemIncrementButton).contentDescription =
            TextProvider.get("accessibility", "basket", "increase_product_quantity")
                .replace("\$product", productText)
                .replace("\$old", quantity.toString())
                .replace("\$new", (quantity + 1).toString())

        findViewById<AppCompatImageView>(R.id.basketItemDecrementButton).contentDescription =
            if (quantity == 1) {
                TextProvider.get("accessibility", "basket", "change_product_quantity_to_zero")
                    .replace("\$product", productText)
            } else {
                TextProvider.get("accessibility", "basket", "decrease_product_quantity")
                    .replace("\$product", productText)
                    .replace("\$old", quantity.toString())
                    .replace("\$new", (quantity - 1).toString())
            }
    }

    fun setProductName(name: String) {
        findViewById<TakeawayTextView>(R.id.basketItemTitle).text = name
    }

    fun setProductPrice(priceText: String) {
        findViewById<TakeawayTextView>(R.id.basketItemPrice).text = priceText
    }

    /**
     * A null value is passed through to the additions view unchanged.
     */
    fun setProductAdditions(productAdditions: Spanned?) {
        findViewById<ExpandableTextView>(R.id.basketItemAdditions).setText(productAdditions)
    }

    /**
     * This passes false to expand and collapse, whereas the click handlers pass true to expand.
     */
    fun setProductAdditionsExpanded(expanded: Boolean) {
        if (expanded) {
            findViewById<ExpandableTextView>(R.id.basketItemAdditions).expand(false)
        } else {
            findViewById<ExpandableTextView>(R.id.basketItemAdditions).collapse(false)
        }
    }

    /**
     * The listener is assigned to a property, so it replaces any earlier listener.
     */
    fun setProductAdditionsExpandedListener(listener: (isExpanded: Boolean) -> Unit) {
        findViewById<ExpandableTextView>(R.id.basketItemAdditions).onExpandedChangedListener = listener
    }

    fun setNoteButtonText(buttonText: String) {
        findViewById<TakeawayTextView>(R.id.basketItemNoteButton).text = buttonText
    }

    /**
     * Takes a raw View visibility constant such as View.GONE.
     */
    fun setNoteButtonVisibility(visibility: Int) {
        findViewById<TakeawayTextView>(R.id.basketItemNoteButton).visibility = visibility
    }

    fun setNoteVisibility(visibility: Int) {
        findViewById<TakeawayTextView>(R.id.basketItemNote).visibility = visibility
    }

    fun setNoteButtonClickListener(listener: () -> Unit) {
        findViewById<TakeawayTextView>(R.id.basketItemNoteButton).setOnClickListener { listener() }
    }

    /**
     * Blank notes such as "  " become null, so blank and missing notes reach setTextOrHide the
     * same way.
     */
    fun setNote(note: String?) {
        findViewById<TakeawayTextView>(R.id.basketItemNote).setTextOrHide(
            if (note.isNullOrBlank()) {
                null
            } else {
                note
            }
        )
    }

    fun setIsXfm(xfm: Boolean) {
        findViewById<AppCompatImageView>(R.id.basketItemXfmIcon).visibility = if (xfm) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * The icon is shown when the flag is true; GONE frees its layout space.
     */
    fun setHasTimeRestriction(isUnavailable: Boolean) {
        findViewById<AppCompatImageView>(R.id.basketItemTimeRestriction).visibility = if (isUnavailable) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Unlike setNote, a blank label is passed through unfiltered.
     */
    fun setAgeRestrictionLabel(label: String?) {
        findViewById<TakeawayTextView>(R.id.basketItemAgeRestriction).setTextOrHide(label)
    }
}
