/*
 * Routes each kind of MenuListItem row to the binder injected for it and keeps no state of its
 * own. Every method passes its data, view and listeners straight to exactly one delegate and
 * returns nothing, so the behaviour of a row lives entirely in that delegate.
 */
package app.menu.itemselector

import app.basket.MenuListItem
import javax.inject.Inject

class ItemSelectorBinder3 @Inject internal constructor(
    private val headerBinder: ItemSelectorBinder2,
    private val variationHeaderBinder: ItemSelectorSummaryBinder,
    private val variationBinder: ItemSelectorBinder,
    private val modifierSingleBinder: MenuItemPresenter,
    private val modifierMultipleBinder: ModifierMultipleBinder,
    private val modifierHeaderBinder: ModifierHeaderBinder,
    private val dealVariationBinder: MenuItemBinder,
    private val dealVariationMultipleBinder: MenuItemSelectorBinder,
    private val missedItemsReminderBinder: MissedItemsReminderBinder,
    private val freeItemHeaderBinder: TitleSubtitleBinder,
    private val singleFreeItemHeaderBinder: ProductInfoBinder
) {

    /**
     * Binds a DealVariation row through dealVariationMultipleBinder with delete, click and
     * more-info listeners. bindVariationItem takes the same data type but has no delete listener
     * and uses a different binder.
     */
    fun bindHeaderItem(
        data: MenuListItem.DealVariation,
        view: MenuItemSelectorView,
        deleteClickListener: (MenuListItem) -> Unit,
        clickListener: (MenuListItem) -> Unit,
        moreInfoClickListener: (MenuListItem) -> Unit
    ) {
        dealVariationMultipleBinder.bind(
            data,
            view,
            deleteClickListener,
            clickListener,
            moreInfoClickListener
        )
    }

    fun bindVariationItem(
        data: MenuListItem.DealVariation,
        view: MenuItemView,
        clickListener: (MenuListItem) -> Unit,
        moreInfoClickListener: (MenuListItem) -> Unit
    ) {
        dealVariationBinder.bind(data, view, clickListener, moreInfoClickListener)
    }

    fun bindFreeItemHeader(data: MenuListItem.FreeItemHeader, view: TitleSubtitleView) {
        freeItemHeaderBinder.bind(data, view)
    }

    /**
     * Binds a Header row through headerBinder. The allergen listener takes no argument, unlike the
     * other listeners, which receive the clicked MenuListItem.
     */
    fun bindAllergenItem(
        data: MenuListItem.Header,
        view: ItemSelectorView,
        moreInfoClickListener: (MenuListItem) -> Unit,
        allergenInfoClickListener: () -> Unit
    ) {
        headerBinder.bind(data, view, moreInfoClickListener, allergenInfoClickListener)
    }

    /**
     * ModifierMultipleBinder branches on maxChoices itself, so single-choice and multi-choice
     * modifiers can both be bound through this method.
     */
    fun bindModifierMultipleItem(
        data: MenuListItem.Modifier,
        view: ModifierMultipleView,
        deleteClickListener: (MenuListItem) -> Unit,
        clickListener: (MenuListItem) -> Unit,
        moreInfoClickListener: (MenuListItem) -> Unit
    ) {
        modifierMultipleBinder.bind(
            data,
            view,
            deleteClickListener,
            clickListener,
            moreInfoClickListener
        )
    }

    /**
     * Binds a modifier row through modifierSingleBinder, which takes no delete listener.
     */
    fun bindModifierSingleItem(
        data: MenuListItem.Modifier,
        view: MenuItemView2,
        clickListener: (MenuListItem) -> Unit,
        moreInfoClickListener: (MenuListItem) -> Unit
    ) {
        modifierSingleBinder.bind(data, view, clickListener, moreInfoClickListener)
    }

    /**
     * ModifierHeaderBinder derives the title, price, selection prompts, subtitle and product info
     * from the header data alone, so no listeners are needed.
     */
    fun bindModifierHeaderItem(data: MenuListItem.ModifierHeader, view: ModifierHeaderView) {
        modifierHeaderBinder.bind(data, view)
    }

    fun bindSingleFreeItemHeader(
        data: MenuListItem.SingleFreeItemHeader,
        view: ProductHeaderView
    ) {
        singleFreeItemHeaderBinder.bind(data, view)
    }

    /**
     * Takes a plain Variation, not a DealVariation, and binds it through variationBinder.
     */
    fun bindDealVariationItem(
        data: MenuListItem.Variation,
        view: MenuItemFullView,
        clickListener: (MenuListItem) -> Unit,
        moreInfoClickListener: (MenuListItem) -> Unit
    ) {
        variationBinder.bind(data, view, clickListener, moreInfoClickListener)
    }

    fun bindVariationHeaderItem(data: MenuListItem.VariationHeader, view: MenuItemSelectorActions) {
        variationHeaderBinder.bind(data, view)
    }

    /**
     * The reminder carries no item data, so only the view and a no-argument click callback are
     * passed on.
     */
    fun bindMissedItemsReminder(view: MissedItemsReminderView, clickListener: () -> Unit) {
        missedItemsReminderBinder.bind(view, clickListener)
    }
}
