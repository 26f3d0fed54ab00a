/*
 * Wraps a ComposeView as a RecyclerView row showing FavouritesCheckboxSelection, passing bind's
 * click callback straight through.
 */
package menu.viewholder

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import app.basket.stepper.FavouritesCheckboxSelection

data class FavouriteTitleViewHolder(private val compose: ComposeView) :
    RecyclerView.ViewHolder(compose) {
    fun bind(clickListener: () -> Unit) {
        compose.setContent {
            FavouritesCheckboxSelection(clickListener)
        }
    }
}
