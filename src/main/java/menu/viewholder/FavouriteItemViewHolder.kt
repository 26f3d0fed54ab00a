/*
 * Holds the views of one favourite-item row in a RecyclerView and exposes setters that fill it:
 * title with calories, price, an optional description, checkbox state and availability.
 * setAvailable and setUnavailable set the same four views to opposite states, so whichever of them
 * ran last decides how the row looks.
 */
package menu.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources13.ViewIds
import com.renvalio.menu.ui.widget.ComposeCheckbox
import com.renvalio.menu.ui.widget.composable.ComposeFavouritesTitle

class FavouriteItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val favouriteTitle: ComposeFavouritesTitle =
        view.findViewById(ViewIds.item_favourite_textview_title)
    private val favouritePrice: TextView = view.findViewById(ViewIds.item_favourite_textview_price)
    private val favouriteDescription: TextView =
        view.findViewById(ViewIds.item_favourite_textview_description)
    private val favouriteCheckbox: ComposeCheckbox =
        view.findViewById(ViewIds.item_favourite_checkbox_selected)
    private val unavailableLabel: TextView = view.findViewById(ViewIds.item_favourite_textview_unavailable)

    fun setPrice(price: String) {
        favouritePrice.text = price
    }

    fun setTitleAndCalories(title: String, caloriesAndServings: String) {
        favouriteTitle.nameText = title
        favouriteTitle.caloriesText = caloriesAndServings
    }

    /**
     * Visibility is set together with the text, so a row that hideDescription hid earlier becomes
     * visible again.
     */
    fun showDescription(description: String) {
        favouriteDescription.visibility = View.VISIBLE
        favouriteDescription.text = description
    }

    fun hideDescription() {
        favouriteDescription.visibility = View.GONE
    }

    fun setAvailable() {
        favouritePrice.visibility = View.VISIBLE
        favouriteCheckbox.isCheckboxEnabled = true
        unavailableLabel.visibility = View.GONE
        favouriteTitle.unavailable = false
    }

    fun setUnavailable() {
        favouritePrice.visibility = View.GONE
        favouriteCheckbox.isCheckboxEnabled = false
        unavailableLabel.visibility = View.VISIBLE
        favouriteTitle.unavailable = true
    }

    fun setChecked(selected: Boolean) {
        favouriteCheckbox.isChecked = selected
    }

    /**
     * The lambda captures the position passed in at this call, not the holder's current adapter
     * position. It therefore has to be set again whenever the row is bound to a different
     * position.
     */
    fun setCheckboxClickListener(position: Int, listener: (Int) -> Unit) {
        favouriteCheckbox.setOnClickListener {
            listener(position)
        }
    }

    fun clearCheckboxClickListener() {
        // Replaces any previous listener with one that does nothing
        favouriteCheckbox.setOnClickListener { }
    }

}
