/*
 * Shows a menu category header through Compose. bind builds the offer label from the category's
 * offer message and two offer flags, then renders the category with that label and its
 * under-highlights flag inside JetTheme.
 */
package app.menu.holders

import androidx.compose.ui.platform.ComposeView
import app.elevation.JetTheme
import app.offer.label.CategoryOfferLabelProvider
import com.renvalio.menu.model.DisplayCategory
import menu.ui.composable.renderCategory

data class CategoryHeaderViewHolder(
    private val compose: ComposeView
) : BaseViewHolder(compose) {

    /**
     * Each setContent call replaces the earlier composition, so rebinding a recycled holder shows
     * only the newest category.
     */
    fun bind(
        displayCategory: DisplayCategory,
        resolveCategoryOfferText: CategoryOfferLabelProvider,
        isCategoryUnderHighlights: Boolean
    ) = compose.setContent {
        JetTheme {
            renderCategory(
                displayCategory,
                resolveCategoryOfferText.buildOfferLabel(
                    displayCategory.offerMessage,
                    displayCategory.offerBogof,
                    displayCategory.offerBogohp
                ),
                isCategoryUnderHighlights
            )
        }
    }
}
