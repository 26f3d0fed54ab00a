/*
 * Shows the basket screen as one RecyclerView list mixing basket items, cross-sell carousels, a
 * summary, a substitution block and a free-delivery notice. Each item's class picks a view type in
 * getItemViewType, onCreateViewHolder builds an inflated or Compose holder for that type, and
 * onBindViewHolder hands the item and its callbacks to one of the presenters passed in.
 * ListAdapter owns the list, which setItems replaces, and remove taps from stepper rows become an
 * index counted from the first basket item.
 */
package menu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.basket.DisplayBasketItem
import app.basket.DisplayBasketRemainingFreeDeliveryItem
import app.basket.DisplayBasketSubstitution
import app.basket.DisplayBasketSummary
import app.basket.DisplayBrandedCrossSell
import app.basket.DisplayCrossSell
import app.basket.ListingSort

import app.basket2.CrossSellInCarousel
import app.basket2.DomainCrossSellItem

import app.carousel.tracking.CarouselAction
import app.carousel.tracking.CarouselItem

import app.icons.IconFactory

import app.menu.binding.BasketItemPresenter
import app.menu.binding.BasketSummaryPresenter
import app.menu.binding.CrossSellListPresenter
import app.menu.binding.CrossSellPresenter
import app.menu.binding.DeliveryFeesView
import app.menu.binding.RemainingAmountPresenter
import app.menu.binding.SubstitutionPresenter
import app.menu.binding.SummaryDetailsPresenter

import app.menu.flags.MenuBasketWithStepperToggle

import app.resources.R

import com.renvalio.menu.ui.adapter.UnknownViewHolderException

import menu.viewholder.BasketItemViewHolder.BasketViewHolder
import menu.viewholder.BasketItemViewHolder.BrandedCrossSellLighteningViewHolder
import menu.viewholder.BasketItemViewHolder.CrossSellLighteningViewHolder
import menu.viewholder.BasketItemViewHolder.RemainingAmountFreeDeliveryViewHolder
import menu.viewholder.BasketItemViewHolder.SubstitutionViewHolder
import menu.viewholder.BasketItemViewHolder.SummaryViewHolder
import menu.viewholder.BasketItemViewHolder.WithStepperViewHolder

/**
 * Does no drawing itself: every binder and listener comes from the caller, and the stepper toggle
 * decides which of two holders shows a basket item.
 */
@Suppress("LongParameterList")
public class BasketAdapter(
    private val basketSubstitutionBinder: SubstitutionPresenter,
    private val basketItemBinder: SummaryDetailsPresenter,
    private val crossSellLighteningBinder: CrossSellListPresenter,
    private val basketSummaryBinder: BasketSummaryPresenter,
    private val brandedCrossSellLighteningBinder: CrossSellPresenter,
    private val basketItemWithStepperBinder: BasketItemPresenter,
    private val expandItemListener: (DisplayBasketItem) -> Unit,
    private val clickListener: (DisplayBasketItem) -> Unit,
    private val crossSellClickListener: (DomainCrossSellItem) -> Unit,
    private val brandedCrossSellClickListener: (CrossSellInCarousel) -> Unit,
    private val removeItemClickListener: (Int) -> Unit,
    private val removeSwipedItemClickListener: (Int) -> Unit,
    private val basketFeeClickListeners: DeliveryFeesView,
    private val menuBasketWithStepperFeature: MenuBasketWithStepperToggle,
    private val handleBrandedCrossSellListInteraction: (CarouselAction, String, String) -> Unit,
    private val handleCrossSellListInteraction: (List<CarouselItem>, String, String) -> Unit,
    private val quantityIncreasedListener: (DisplayBasketItem) -> Unit,
    private val quantityDecreasedListener: (DisplayBasketItem) -> Unit,
    private val substitutionClickListener: (ListingSort) -> Unit,
    private val notesClickListener: (DisplayBasketItem) -> Unit,
    private val iconographyFormatFactory: IconFactory,
    private val basketRemainingAmountFreeDeliveryBinder: RemainingAmountPresenter,

    ) : ListAdapter<BasketListItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    // Stable ids let RecyclerView match a row to the same item across list updates, so getItemId
    // must keep giving a row the same id while its item stays in the list.
    init {
        setHasStableIds(true)
    }
    // A basket item's id is the hash of its product ids joined into one string, so items with
    // equal product ids share an id. Cross-sell, branded cross-sell and summary rows each get one
    // fixed constant for their kind, and every other row falls back to RecyclerView's default of
    // no id.
    override fun getItemId(position: Int): Long = when (getItem(position)) {
        is DisplayBasketItem -> (getItem(position) as DisplayBasketItem).basketProductIds.joinToString().hashCode().toLong()
        is DisplayCrossSell -> 2468013579L
        is DisplayBrandedCrossSell -> 4680135792L
        is DisplayBasketSummary -> 1234567890L
        else -> super.getItemId(position)
    }

    // Read on every call, so a toggle change applies the next time rows are typed: 4 selects the
    // stepper holder and 0 the inflated one.
    private val stepperViewType: Int
        get() = if (menuBasketWithStepperFeature.isEnabled()) 4 else 0

    // These numbers are the keys onCreateViewHolder switches on, so both must change together; an
    // item of any other class stops with an error naming its class.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DisplayBasketItem -> stepperViewType
            is DisplayCrossSell -> 1
            is DisplayBrandedCrossSell -> 2
            is DisplayBasketSummary -> 3
            is DisplayBasketSubstitution -> 5
            is DisplayBasketRemainingFreeDeliveryItem -> 6
            else -> error("Unknown view type: ${getItem(position)::class.java}")
        }
    }

    // Builds a fresh list by reading every position, a snapshot of the rows as currently shown.
    public val items: List<BasketListItem>
        get() = List(itemCount) { getItem(it) }


    // ListAdapter diffs the new list against the current one with ItemDiffCallback, so rows and
    // items reflect it only once that diff is done.
    public fun setItems(items: List<BasketListItem>) {
        submitList(items)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Each cast rests on onCreateViewHolder having built the holder from that item's view
        // type; a holder type not listed here is left unbound.
        when (holder) {
            is SubstitutionViewHolder -> {
                basketSubstitutionBinder.bindSubstitution(
                    getItem(position) as DisplayBasketSubstitution,
                    holder,
                    substitutionClickListener
                )
            }
            is BasketViewHolder -> {
                basketItemBinder.bindSummary(
                    getItem(position) as DisplayBasketItem,
                    holder,
                    expandItemListener,
                    clickListener
                )
            }
            is WithStepperViewHolder -> {
                // Both remove callbacks work out the position when they fire, not at bind time, so
                // a row moved by later updates still reports its current place.
                basketItemWithStepperBinder.bind(
                    holder,
                    getItem(position) as DisplayBasketItem,
                    { notifyRemoveClick(holder, removeItemClickListener) },
                    { notifyRemoveClick(holder, removeSwipedItemClickListener) },
                    clickListener,
                    quantityIncreasedListener,
                    quantityDecreasedListener,
                    notesClickListener
                )

            }


            is BrandedCrossSellLighteningViewHolder -> {
                brandedCrossSellLighteningBinder.bind(
                    getItem(position) as DisplayBrandedCrossSell,
                    holder,
                    brandedCrossSellClickListener,
                    handleBrandedCrossSellListInteraction,
                )
            }
            is SummaryViewHolder -> {
                basketSummaryBinder.bind(
                    holder.rootView.context,
                    holder,
                    getItem(position) as DisplayBasketSummary,
                    basketFeeClickListeners
                )
            }

            is CrossSellLighteningViewHolder -> {
                crossSellLighteningBinder.bind(
                    getItem(position) as DisplayCrossSell,
                    holder,
                    handleCrossSellListInteraction,
                    crossSellClickListener
                )
            }

            is RemainingAmountFreeDeliveryViewHolder -> {
                basketRemainingAmountFreeDeliveryBinder.showRemainingAmount(
                    getItem(position) as DisplayBasketRemainingFreeDeliveryItem, holder
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder

            = when (viewType) {
        // The only inflated layout for a basket item; its remove listener goes straight to the
        // holder, without the index shift notifyRemoveClick applies for stepper rows.
        0 -> BasketViewHolder(
                itemView = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(R.layout.item_basket, parent, false),
                removeListener = removeItemClickListener,
                iconographyFormatFactory = iconographyFormatFactory
        )
        1 -> CrossSellLighteningViewHolder(ComposeView(parent.context))
        2 -> BrandedCrossSellLighteningViewHolder(ComposeView(parent.context))
        3 -> SummaryViewHolder(
                (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    R.layout.item_basket_summary,
                    parent,
                    false
                )
            )
        4 -> WithStepperViewHolder(ComposeView(parent.context))
        5 -> SubstitutionViewHolder(ComposeView(parent.context) )
        6-> RemainingAmountFreeDeliveryViewHolder(ComposeView(parent.context))
        else -> throw UnknownViewHolderException
    }

    // Turns the holder's place in the whole list into an index among basket items by subtracting
    // the index of the first basket item: with a substitution row at 0 and basket items from 1, a
    // tap on the row at 2 reports 1. With no basket item in the list, the listener is not called.
    private fun notifyRemoveClick(
        holder: RecyclerView.ViewHolder,
        removeClickListener: (Int) -> Unit
    ) {
        currentList.indexOfFirst { it is DisplayBasketItem }.takeIf { it != -1 }?.let {
            val removeIndex = holder.absoluteAdapterPosition - it
            removeClickListener(removeIndex)
        }
    }

}
