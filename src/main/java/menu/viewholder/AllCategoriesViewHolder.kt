/*
 * Wraps a ComposeView as a RecyclerView row that draws one category through CategoryItem, styled
 * by JetTheme.
 */
package menu.viewholder

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import app.basket.stepper.CategoryItem
import app.elevation.JetTheme
import com.renvalio.menu.model.DisplayCategory

data class AllCategoriesViewHolder(
    private val composeView: ComposeView
) : RecyclerView.ViewHolder(composeView) {

    fun bind(
        displayCategory: DisplayCategory,
        selectedCategoryId: String,
        clickListener: (id: String) -> Unit
    ) {
        // Each bind call replaces the view's previous composition, so a recycled holder shows only
        // the latest category, selection and listener.
        composeView.setContent {
            JetTheme {
                CategoryItem(displayCategory, selectedCategoryId, clickListener)
            }
        }
    }
}
