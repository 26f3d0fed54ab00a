/*
 * Binds a menu category header: title, preview, a divider only on the first category, an offer
 * message, an item count and the click listener. Each bind sets every one of these parts to shown
 * or hidden, so nothing from an earlier bind stays visible.
 */
package app.menu.binding

import javax.inject.Inject

import app.offer.label.CategoryOfferLabelProvider
import com.renvalio.menu.model.DisplayCategory
import com.renvalio.menu.model.DisplayCategoryOfferMessage

class CategoryHeaderPresenter @Inject constructor(
    private val resolveCategoryOfferText: CategoryOfferLabelProvider
) {

    fun bindCategory(
        isFirstCategory: Boolean,
        displayCategory: DisplayCategory,
        clickListener: (DisplayCategory) -> Unit,
        view: CategoryHeaderView
    ) {
        view.setTitle(displayCategory.title)
        view.setPreview(displayCategory.preview)
        if (isFirstCategory) {
            view.showFirstCategoryDivider()
        } else {
            view.hideFirstCategoryDivider()
        }
        bindOfferMessage(
            displayCategory.offerMessage,
            displayCategory.offerBogof,
            displayCategory.offerBogohp,
            view
        )
        // The count shows only for a positive quantity; zero or a negative value hides it.
        if (displayCategory.quantity > 0) {
            view.showItemCount(displayCategory.quantity)
        } else {
            view.hideItemCount()
        }
        view.bindClickListener(displayCategory, clickListener)
    }

    /**
     * The provider builds a label from the message and the two offer flags; a non-empty label
     * shows the offer message and an empty one hides it.
     */
    private fun bindOfferMessage(
        offerMessage: DisplayCategoryOfferMessage,
        offerBogof: Boolean,
        offerBogohp: Boolean,
        view: CategoryHeaderView
    ) {
        val offerText = resolveCategoryOfferText.buildOfferLabel(
            offerMessage,
            offerBogof,
            offerBogohp
        )
        if (offerText.isNotEmpty()) view.showOfferMessage() else view.hideOfferMessage()
    }
}
