/*
 * Shows a list of mixed MenuListItem rows for the item selector and also serves as a sticky header
 * provider. submitItems hands a list to ListAdapter, which diffs it with ItemDiffCallback2.
 * getItemViewType maps each item subtype to a Layout code, and onCreateViewHolder inflates the
 * matching layout and builds the holder for that code. onBindViewHolder then picks an
 * ItemSelectorBinder3 method from the holder's class and passes it the item and the listeners.
 * Sticky headers reuse the same create-and-bind path, so a new row type must be added to all three
 * methods and to Layout.
 */
package menu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.basket.MenuListItem
import app.icons.IconFactory
import app.icontext.StickyHeaderProvider
import app.media.ImageLoader
import app.menu.itemselector.ItemSelectorBinder3
import app.resources13.LayoutIds
import app.weblinks.BrowserLauncher
import menu.viewholder.BaseItemViewHolder
import menu.viewholder.FreeItemHeaderViewHolder
import menu.viewholder.HeaderViewHolder
import menu.viewholder.MissedItemViewHolder
import menu.viewholder.ModifierBinder
import menu.viewholder.ModifierMultipleViewHolder
import menu.viewholder.ModifierViewHolder
import menu.viewholder.ProductInfoViewHolder
import menu.viewholder.QuantityViewHolder
import menu.viewholder.SingleFreeItemHeaderViewHolder
import menu.viewholder.VariationHeaderViewHolder
import menu.viewholder.VariationViewHolder
import menu.viewholder.ComplexItemViewHolder

internal class ItemSelectorAdapter(
    private val imageLoader: ImageLoader,
    private val itemSelectorBinder: ItemSelectorBinder3,
    private val itemMissingReminderListener: () -> Unit,
    private val deleteClickListener: (MenuListItem) -> Unit,
    private val clickListener: (MenuListItem) -> Unit,
    private val moreInfoClickListener: (MenuListItem) -> Unit,
    private val allergenInfoClickListener: () -> Unit,
    private val iconographyFormatFactory: IconFactory,
    private val launchInDefaultBrowser: BrowserLauncher,
) : ListAdapter<MenuListItem, BaseItemViewHolder>(menu.adapter.ItemDiffCallback2()), StickyHeaderProvider {

    /**
     * Has to run before the adapter is attached, because RecyclerView's setHasStableIds throws
     * once observers are registered. The ids come from getItemId.
     */
    init {
        setHasStableIds(true)
    }

    /**
     * Only a modifier with isRequiredSingleSelection true gets the single-choice layout. Every
     * other modifier, including an optional one, uses the multiple-choice layout.
     */
    private fun MenuListItem.Modifier.selectionViewType() =
        if (this.isRequiredSingleSelection) {
            Layout.SINGLE_CHOICE
        } else {
            Layout.MULTIPLE_CHOICE
        }

    /**
     * Only VariationHeader and ModifierHeader rows stick. Header, FreeItemHeader and
     * SingleFreeItemHeader rows scroll away like ordinary rows.
     */
    override fun isHeaderPosition(position: Int): Boolean = getItem(position).let {
        it is MenuListItem.VariationHeader || it is MenuListItem.ModifierHeader
    }

    /**
     * Builds a detached view by running this adapter's own create and bind methods. Each call
     * inflates a new holder that RecyclerView does not recycle, bound to the item currently at
     * that position.
     */
    override fun createHeaderView(position: Int, parent: ViewGroup): View {
        val viewHolder = onCreateViewHolder(parent, getItemViewType(position))
        onBindViewHolder(viewHolder, position)
        return viewHolder.itemView
    }

    /**
     * Uses the same stableId as the diff callback, so ids must be unique within a submitted list
     * for stable ids and diffing to agree.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).stableId
    }

    /**
     * Some pairings do not follow the names: ModifierHeader maps to LIST and VariationHeader to
     * SUPPORTED_VARIATION_USER. A DealVariation with isSingleSelectionGroup true gets
     * ZERO_QUANTITY (6) and later a ProductInfoViewHolder; otherwise it gets
     * DEAL_VARIATION_MULTIPLE (7) and a QuantityViewHolder. Any subtype not listed here throws.
     */
    override fun getItemViewType(position: Int) = when (val data = getItem(position)) {
        is MenuListItem.Header -> Layout.HEADER
        is MenuListItem.ModifierHeader -> Layout.LIST
        is MenuListItem.Modifier -> data.selectionViewType()
        is MenuListItem.Variation -> Layout.SUPPORTED_VARIATION
        is MenuListItem.VariationHeader -> Layout.SUPPORTED_VARIATION_USER
        is MenuListItem.MissingItemReminder -> Layout.MISSED_ITEM_REMINDER
        is MenuListItem.DealVariation -> if (data.isSingleSelectionGroup) Layout.ZERO_QUANTITY
        else Layout.DEAL_VARIATION_MULTIPLE
        is MenuListItem.FreeItemHeader -> Layout.FREE_ITEM_HEADER
        is MenuListItem.SingleFreeItemHeader -> Layout.SINGLE_FREE_ITEM_HEADER

        else -> throw Exception("Data is not recognized")
    }

    /**
     * Dispatches on the holder's class rather than the view type. Each cast holds only because
     * onCreateViewHolder built that holder for the subtype that getItemViewType chose. The binder
     * method pairs are crossed: Variation goes to bindDealVariationItem, and DealVariation goes to
     * bindVariationItem or bindHeaderItem. The missed-item row reads no item data, and a holder
     * matching no branch is left unbound.
     */
    override fun onBindViewHolder(holder: BaseItemViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> itemSelectorBinder.bindAllergenItem(
                data = getItem(position) as MenuListItem.Header,
                view = holder,
                moreInfoClickListener = moreInfoClickListener,
                allergenInfoClickListener = allergenInfoClickListener,
            )

            is ComplexItemViewHolder -> itemSelectorBinder.bindModifierHeaderItem(
                data = getItem(position) as MenuListItem.ModifierHeader,
                view = holder,
            )

            is ModifierViewHolder -> itemSelectorBinder.bindModifierSingleItem(
                data = getItem(position) as MenuListItem.Modifier,
                view = holder,
                clickListener = clickListener,
                moreInfoClickListener = moreInfoClickListener,
            )

            is ModifierMultipleViewHolder -> itemSelectorBinder.bindModifierMultipleItem(
                data = getItem(position) as MenuListItem.Modifier,
                view = holder,
                deleteClickListener = deleteClickListener,
                clickListener = clickListener,
                moreInfoClickListener = moreInfoClickListener,
            )

            is VariationHeaderViewHolder -> itemSelectorBinder.bindVariationHeaderItem(
                data = getItem(position) as MenuListItem.VariationHeader,
                view = holder,
            )

            is VariationViewHolder -> itemSelectorBinder.bindDealVariationItem(
                data = getItem(position) as MenuListItem.Variation,
                view = holder,
                clickListener = clickListener,
                moreInfoClickListener = moreInfoClickListener,
            )

            is ProductInfoViewHolder -> itemSelectorBinder.bindVariationItem(
                data = getItem(position) as MenuListItem.DealVariation,
                view = holder,
                clickListener = clickListener,
                moreInfoClickListener = moreInfoClickListener,
            )

            is QuantityViewHolder -> itemSelectorBinder.bindHeaderItem(
                data = getItem(position) as MenuListItem.DealVariation,
                view = holder,
                deleteClickListener = deleteClickListener,
                clickListener = clickListener,
                moreInfoClickListener = moreInfoClickListener,
            )

            is MissedItemViewHolder -> itemSelectorBinder.bindMissedItemsReminder(
                view = holder, clickListener = itemMissingReminderListener
            )

            is FreeItemHeaderViewHolder -> itemSelectorBinder.bindFreeItemHeader(
                data = getItem(position) as MenuListItem.FreeItemHeader,
                view = holder,
            )

            is SingleFreeItemHeaderViewHolder -> itemSelectorBinder.bindSingleFreeItemHeader(
                data = getItem(position) as MenuListItem.SingleFreeItemHeader,
                view = holder,
            )
        }
    }

    /**
     * Every branch inflates with attachToRoot false so that RecyclerView adds the view itself.
     * Each modifier-style holder gets its own new ModifierBinder wrapping the same inflated view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        return when (viewType) {
            Layout.HEADER -> HeaderViewHolder(
                imageLoader = imageLoader,
                launchInDefaultBrowser = launchInDefaultBrowser,
                itemView = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE).let {
                    (it as LayoutInflater).inflate(LayoutIds.item_selector_header, parent, false)
                },
            )

            Layout.LIST -> {
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    .let { (it as LayoutInflater).inflate(LayoutIds.item_selector_modifier_header, parent, false) }
                    .run(::ComplexItemViewHolder)
            }

            Layout.SINGLE_CHOICE -> parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                .let { (it as LayoutInflater).inflate(LayoutIds.item_selector_modifier_single, parent, false) }
                .run { ModifierViewHolder(this, ModifierBinder(this), iconographyFormatFactory) }

            // ZERO_QUANTITY and SUPPORTED_VARIATION inflate the same variation layout but build
            // different holders, so only the holder class tells them apart when binding.
            Layout.ZERO_QUANTITY -> parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                .let { (it as LayoutInflater).inflate(LayoutIds.item_selector_variation, parent, false) }
                .run { ProductInfoViewHolder(this, ModifierBinder(this), iconographyFormatFactory) }

            Layout.MULTIPLE_CHOICE -> parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                .let { (it as LayoutInflater).inflate(LayoutIds.item_selector_modifier_or_variation_multiple, parent, false) }
                .run { ModifierMultipleViewHolder(this, ModifierBinder(this), iconographyFormatFactory) }

            // Shares its layout with MULTIPLE_CHOICE but builds a QuantityViewHolder, which
            // onBindViewHolder sends to bindHeaderItem.
            Layout.DEAL_VARIATION_MULTIPLE -> parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                .let { (it as LayoutInflater).inflate(LayoutIds.item_selector_modifier_or_variation_multiple, parent, false) }
                .run { QuantityViewHolder(this, ModifierBinder(this), iconographyFormatFactory) }

            Layout.SUPPORTED_VARIATION -> parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                .let { (it as LayoutInflater).inflate(LayoutIds.item_selector_variation, parent, false) }
                .run { VariationViewHolder(this, ModifierBinder(this), iconographyFormatFactory) }

            Layout.SUPPORTED_VARIATION_USER -> parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                .let { (it as LayoutInflater).inflate(LayoutIds.item_selector_variation_header, parent, false) }
                .run(::VariationHeaderViewHolder)

            Layout.MISSED_ITEM_REMINDER -> parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                .let { (it as LayoutInflater).inflate(LayoutIds.item_selector_missing_item_reminder, parent, false) }
                .run(::MissedItemViewHolder)

            Layout.FREE_ITEM_HEADER -> parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                .let { (it as LayoutInflater).inflate(LayoutIds.item_selector_free_item_header, parent, false) }
                .run(::FreeItemHeaderViewHolder)

            Layout.SINGLE_FREE_ITEM_HEADER -> parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                .let { (it as LayoutInflater).inflate(LayoutIds.item_selector_single_free_item_header, parent, false) }
                .run { SingleFreeItemHeaderViewHolder(imageLoader, this) }

            else -> throw Exception("Missing a view type")
        }
    }

    /**
     * ListAdapter diffs on a background thread and applies the result later, so getItem reflects
     * the old list until then. Submitting the same list instance again is ignored.
     */
    fun submitItems(newData: List<MenuListItem>) {
        submitList(newData)
    }

    /**
     * These codes link getItemViewType to onCreateViewHolder, so they must stay distinct, and each
     * one needs a branch in both places.
     */
    private companion object Layout {
        const val HEADER = 0
        const val LIST = 1
        const val SINGLE_CHOICE = 2
        const val MULTIPLE_CHOICE = 3
        const val SUPPORTED_VARIATION_USER = 4
        const val SUPPORTED_VARIATION = 5
        const val ZERO_QUANTITY = 6
        const val DEAL_VARIATION_MULTIPLE = 7
        const val MISSED_ITEM_REMINDER = 8
        const val FREE_ITEM_HEADER = 9
        const val SINGLE_FREE_ITEM_HEADER = 10
    }
}
