/*
 * Shows an order's details as a RecyclerView list of mixed rows, such as order number, tracker,
 * receipt, fulfilment info, tipping and banners. Callers pass a new list to submitItems, and
 * AsyncListDiffer computes the changes in the background before the rows update. Each item's
 * subtype picks a layout id, which doubles as the view type that selects the view holder to
 * inflate. Binding then casts the item to the type that holder expects. Tipping rows are driven by
 * the shared LiveData instead of the list item, while banner and support rows hand their container
 * ids to fragment-attaching callbacks when they appear on screen.
 */
package com.telvinor.android.orderdetails.presentation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.telvinor.android.orderdetails.R
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsCustomerSupportBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsDeliveryInfoBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsDeliveryInfoSkeletonBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsDineinInfoBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsEmptyScreenBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsFoodtrackerBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsLoyaltyBannerBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsOrderNumberBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsPickupInfoBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsPromotionBannerBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsShortReceiptBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsShortReceiptSkeletonBinding
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsTipDriverBinding
import com.telvinor.android.orderdetails.presentation.viewholder.CustomerSupportViewHolder
import com.telvinor.android.orderdetails.presentation.viewholder.DeliveryInfoViewHolder
import com.telvinor.android.orderdetails.presentation.viewholder.DineInInfoViewHolder
import com.telvinor.android.orderdetails.presentation.viewholder.EmptyScreenViewHolder
import com.telvinor.android.orderdetails.presentation.viewholder.FoodTrackerViewHolder
import com.telvinor.android.orderdetails.presentation.viewholder.LoyaltyBannerViewHolder
import com.telvinor.android.orderdetails.presentation.viewholder.OrderNumberViewHolder
import com.telvinor.android.orderdetails.presentation.viewholder.PickUpInfoViewHolder
import com.telvinor.android.orderdetails.presentation.viewholder.PromotionBannerViewHolder
import com.telvinor.android.orderdetails.presentation.viewholder.ShortReceiptViewHolder
import com.telvinor.android.orderdetails.presentation.viewholder.TipDriverViewHolder
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel

/**
 * The LiveData is given to every tip-driver row at bind time. Each callback receives a holder's
 * containerId whenever that holder's view is attached to the window, so it can run more than once
 * for the same row.
 */
class OrderDetailsAdapter(
    private val tippingLiveData: LiveData<ListItemUiModel.TippingUiModel>,
    private val onAttachPromotionBannerFragment: (containerId: Int) -> Unit,
    private val onAttachCustomerSupportFragment: (containerId: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both checks use full equality, so an item whose data changed counts as a different item. The
     * differ then reports a removal plus an insertion for it, rather than an in-place content
     * change.
     */
    private val diffUtilItemCallback = object : DiffUtil.ItemCallback<ListItemUiModel>() {
        override fun areItemsTheSame(oldItem: ListItemUiModel, newItem: ListItemUiModel): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: ListItemUiModel, newItem: ListItemUiModel): Boolean =
            oldItem == newItem
    }
    /**
     * The differ owns the current list, so every position lookup in this class reads
     * differ.currentList and never a separately held list.
     */
    private val differ = AsyncListDiffer(this, diffUtilItemCallback)

    /**
     * Holds the teardown for the most recently created tip-driver holder. Each new tip-driver
     * holder replaces it, so it ends only that latest holder, and it stays null until one has been
     * created.
     */
    var onDestroy: (() -> Unit)? = null

    /**
     * Diffing runs off the main thread, so getItemCount and the bind methods see the new items
     * only after the differ publishes them.
     */
    fun submitItems(items: List<ListItemUiModel>) {
        differ.submitList(items)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * The returned layout id is also the view type that onCreateViewHolder switches on. Any
     * subtype added here needs a matching branch there, or it falls through to the empty-screen
     * holder. For example, the list [OrderNumber, TippingUiModel] gives the types
     * item_order_details_order_number and item_order_details_tip_driver.
     */
    @Suppress("ComplexMethod")
    override fun getItemViewType(position: Int): Int {
        return when (differ.currentList[position]) {
            is ListItemUiModel.EmptyScreen -> R.layout.item_order_details_empty_screen
            is ListItemUiModel.PromotionBannerContainer -> R.layout.item_order_details_promotion_banner
            is ListItemUiModel.FoodTracker -> R.layout.item_order_details_foodtracker
            is ListItemUiModel.OrderNumber -> R.layout.item_order_details_order_number
            is ListItemUiModel.TippingContainer -> R.layout.item_order_details_tip_driver
            is ListItemUiModel.TippingUiModel -> R.layout.item_order_details_tip_driver
            is ListItemUiModel.CustomerSupportContainer -> R.layout.item_order_details_customer_support
            is ListItemUiModel.ShortReceipt.Card -> R.layout.item_order_details_short_receipt
            is ListItemUiModel.ShortReceipt.Skeleton -> R.layout.item_order_details_short_receipt_skeleton
            is ListItemUiModel.AddressSkeleton -> R.layout.item_order_details_delivery_info_skeleton
            is ListItemUiModel.DeliveryInfo -> R.layout.item_order_details_delivery_info
            is ListItemUiModel.PickUpInfo -> R.layout.item_order_details_pickup_info
            is ListItemUiModel.DineInInfo -> R.layout.item_order_details_dinein_info
            is ListItemUiModel.LoyaltyBannerUiModel -> R.layout.item_order_details_loyalty_banner
        }
    }

    @Suppress("ComplexMethod")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_order_details_empty_screen -> EmptyScreenViewHolder(
                ItemOrderDetailsEmptyScreenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            // Storing the teardown here lets the owner release the tip holder later through
            // onDestroy without holding a reference to the holder.
            R.layout.item_order_details_tip_driver -> TipDriverViewHolder(
                ItemOrderDetailsTipDriverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ).also { holder ->
                onDestroy = { holder.onDestroy() }
            }

            R.layout.item_order_details_order_number -> OrderNumberViewHolder(
                ItemOrderDetailsOrderNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            R.layout.item_order_details_foodtracker -> FoodTrackerViewHolder(
                ItemOrderDetailsFoodtrackerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            R.layout.item_order_details_promotion_banner -> PromotionBannerViewHolder(
                ItemOrderDetailsPromotionBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            R.layout.item_order_details_customer_support -> CustomerSupportViewHolder(
                ItemOrderDetailsCustomerSupportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            R.layout.item_order_details_delivery_info -> DeliveryInfoViewHolder(
                ItemOrderDetailsDeliveryInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            // The address skeleton needs no data, so a bare anonymous holder is enough, and
            // onBindViewHolder leaves it untouched because it matches no branch.
            R.layout.item_order_details_delivery_info_skeleton -> object : RecyclerView.ViewHolder(
                ItemOrderDetailsDeliveryInfoSkeletonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).root
            ) {}

            R.layout.item_order_details_short_receipt -> ShortReceiptViewHolder(
                ItemOrderDetailsShortReceiptBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            // The skeleton binding also goes into ShortReceiptViewHolder, so skeleton rows take
            // the ShortReceipt branch in onBindViewHolder. The cast holds because Skeleton is a
            // ShortReceipt subtype.
            R.layout.item_order_details_short_receipt_skeleton -> ShortReceiptViewHolder(
                ItemOrderDetailsShortReceiptSkeletonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            R.layout.item_order_details_pickup_info -> PickUpInfoViewHolder(
                ItemOrderDetailsPickupInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            R.layout.item_order_details_dinein_info -> DineInInfoViewHolder(
                ItemOrderDetailsDineinInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            R.layout.item_order_details_loyalty_banner -> LoyaltyBannerViewHolder(
                ItemOrderDetailsLoyaltyBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            else -> EmptyScreenViewHolder(
                ItemOrderDetailsEmptyScreenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    /**
     * Each cast assumes the holder was built for this position's item type, as mapped in
     * getItemViewType. If that mapping changes without a matching change here, the cast throws
     * ClassCastException. Promotion banner, customer support and address-skeleton holders are not
     * bound here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = differ.currentList[position]

        if (holder is EmptyScreenViewHolder) {
            holder.bind(item as ListItemUiModel.EmptyScreen)
        } else if (holder is OrderNumberViewHolder) {
            holder.bind(item as ListItemUiModel.OrderNumber)
        } else if (holder is FoodTrackerViewHolder) {
            holder.bind(item as ListItemUiModel.FoodTracker)
        } else if (holder is DeliveryInfoViewHolder) {
            holder.bind(item as ListItemUiModel.DeliveryInfo)
        } else if (holder is ShortReceiptViewHolder) {
            holder.bind(item as ListItemUiModel.ShortReceipt)
        } else if (holder is PickUpInfoViewHolder) {
            holder.bind(item as ListItemUiModel.PickUpInfo)
        } else if (holder is DineInInfoViewHolder) {
            holder.bind(item as ListItemUiModel.DineInInfo)
        } else if (holder is LoyaltyBannerViewHolder) {
            holder.bind(item as ListItemUiModel.LoyaltyBannerUiModel)
        } else if (holder is TipDriverViewHolder) {
            // Unlike the other rows, the tip row ignores its list item and reads its state from
            // the shared LiveData.
            holder.bind(tippingLiveData)
        }
    }

    /**
     * Banner and support content is attached through callbacks only once the row's view is in the
     * window, using the holder's containerId. Scrolling a row off and back on screen triggers the
     * callback again.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is TipDriverViewHolder -> holder.onAppear()
            is PromotionBannerViewHolder -> onAttachPromotionBannerFragment(holder.containerId)
            is CustomerSupportViewHolder -> onAttachCustomerSupportFragment(holder.containerId)
        }
        super.onViewAttachedToWindow(holder)
    }

    /**
     * Pairs with onAppear in onViewAttachedToWindow, so the tip row is told both when it shows and
     * when it hides. The banner and support rows get no detach callback.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is TipDriverViewHolder) {
            holder.onDisappear()
        }
        super.onViewDetachedFromWindow(holder)
    }
}
