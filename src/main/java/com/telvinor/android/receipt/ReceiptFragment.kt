/*
 * Shows an order receipt in a bottom sheet dialog, drawing all content from a ReceiptViewModel
 * shared with the hosting activity. Once the view exists, the fragment subscribes to the view
 * model's ui state and new-order event, then, when hosted by RevampedOrderDetailsActivity, passes
 * that activity's order number and referral screen to viewModel.init. Each Success state rebuilds
 * the product and cost rows from scratch, loads the payment icon with Glide and expands the sheet
 * again. Subclasses supply the view model factory and what placing a new order does.
 */
package com.telvinor.android.receipt

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telvinor.android.common.uimodel.ImageUiModel
import com.telvinor.android.orderdetails.R
import com.telvinor.android.orderdetails.databinding.FragmentReceiptBinding
import com.telvinor.android.orderdetails.databinding.ItemReceiptCostDetailBinding
import com.telvinor.android.orderdetails.databinding.ItemReceiptProductDetailBinding
import com.telvinor.android.orderdetails.revamp.RevampedOrderDetailsActivity
import com.telvinor.android.orderdetails.uimodel.ReceiptItemUiModel
import com.telvinor.android.receipt.presentation.ReceiptUiModel

abstract class ReceiptFragment : BottomSheetDialogFragment() {

    /**
     * Resolved lazily on first use, which is observe() from onViewCreated, so viewModelFactory
     * must be set by then; scoping to requireActivity() shares one instance with the activity and
     * its other fragments.
     */
    private val viewModel : ReceiptViewModel
            by lazy { ViewModelProviders.of(requireActivity(), viewModelFactory).get(ReceiptViewModel::class.java) }
    abstract var viewModelFactory: ViewModelProvider.Factory

    /**
     * Stays null until the dialog is shown, so an expand request from present() before that point
     * does nothing.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Assigned in onCreateView; present() only runs from observers tied to viewLifecycleOwner, so
     * it is initialized whenever it is read there.
     */
    private lateinit var binding: FragmentReceiptBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentReceiptBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as? BottomSheetDialog)?.setOnShowListener {
            val bottomSheet: FrameLayout? =
                (dialog as BottomSheetDialog).findViewById(com.google.android.material.R.id.design_bottom_sheet)

            // Open the sheet fully expanded, skipping the collapsed state
            bottomSheet?.let {
                bottomSheetBehavior = BottomSheetBehavior.from(it)
                bottomSheetBehavior?.isHideable = true
                bottomSheetBehavior?.skipCollapsed = true
                // With peekHeight 0 and skipCollapsed set, dismissing from the expanded state goes
                // straight to hidden instead of stopping at a collapsed height.
                bottomSheetBehavior?.peekHeight = 0
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe()

        // If the host is any other activity, init is not called here and the sheet shows whatever
        // state the shared view model already holds.
        val activity = this.activity as? RevampedOrderDetailsActivity
        activity?.also {
            val referralScreen = it.referralScreen
            val orderNumber = it.orderNumber
            viewModel.init(orderNumber, referralScreen)
        }
    }

    override fun onResume() {
        super.onResume()
        // The outer let only checks that the fragment is attached; on every resume the dialog
        // window is sized to the bottomsheet_width dimension and full height.
        activity?.resources?.let { _ ->
            resources.getDimensionPixelSize(R.dimen.bottomsheet_width).also {
                dialog?.window?.setLayout(it, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    private fun observe() {
        viewModel.uiState.observe(
            viewLifecycleOwner) { present(it) }
        // The emitted value is ignored; each emission simply calls the subclass's placeNewOrder().
        viewModel.placeNewOrder.observe(
            viewLifecycleOwner
        ) { placeNewOrder() }
    }

    private fun present(uiModel: ReceiptUiModel) {

        when(uiModel) {
            is ReceiptUiModel.Loading -> {
                binding.loadingView.visibility = View.VISIBLE
                binding.successView.visibility = View.GONE
            }
            is ReceiptUiModel.Success -> {
                binding.toolbar.setNavigationOnClickListener { dismiss() }
                binding.toolbar.title = uiModel.toolbarTitle

                binding.restaurantNameTextView.text = uiModel.restaurantName
                binding.orderDateTextView.text = uiModel.date
                // Clearing first makes a repeated Success replace the rows rather than append,
                // e.g. two emissions with 3 items leave 3 rows, not 6.
                binding.itemsListLayout.removeAllViews()
                uiModel.items.forEach {
                    binding.itemsListLayout.addReceiptProductItem(it)
                }
                binding.costDetailListLayout.removeAllViews()
                uiModel.costItems.forEach {
                    binding.costDetailListLayout.addReceiptCostItem(it)
                }

                binding.totalLabelTextView.text = uiModel.totalLabel
                binding.totalAmountTextView.text = uiModel.totalAmount

                binding.paymentMethodLabelTextView.text = uiModel.paymentLabel
            // Both branches load into the same ImageView: Resource loads a drawable id, Url loads
            // from the given address.
            when (val paymentIcon = uiModel.paymentIcon) {
                is ImageUiModel.Resource ->
                    Glide.with(requireContext()).load(paymentIcon.resource).into(
                        binding.paymentMethodImageView
                    )
                is ImageUiModel.Url ->
                    Glide.with(requireContext()).load(paymentIcon.url).into(
                        binding.paymentMethodImageView
                    )
            }

                // A null newOrder hides the whole group; otherwise label, action text and click
                // handler are set again on every Success, and the click runs the model's action.
                uiModel.newOrder.apply {
                    if (this == null) {
                        binding.newOrderGroup.visibility = View.GONE
                    } else {
                        binding.newOrderGroup.visibility = View.VISIBLE
                        binding.newOrderLabelTextView.text = this.label
                        binding.newOrderActionTextView.text = this.actionLabel
                        binding.newOrderActionTextView.setOnClickListener {
                            this.action()
                        }
                    }
                }

                binding.loadingView.visibility = View.GONE
                binding.successView.visibility = View.VISIBLE
                // Requests the expanded state again after the content changes; this is a no-op
                // while bottomSheetBehavior is still null.
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    private fun ViewGroup.addReceiptProductItem(item: ReceiptItemUiModel) {
        // Inflated with the container as parent for layout params but not attached, since addView
        // below attaches it.
        val binding = ItemReceiptProductDetailBinding.inflate(LayoutInflater.from(this@ReceiptFragment.context), this, false)
        binding.itemQuantityTextView.text = item.quantity.toString()
        binding.itemQuantityTextView.tag = item.name
        binding.itemNameTextView.text = item.name
        binding.itemNameTextView.tag = item.name
        binding.itemPriceTextView.text = item.price
        binding.itemPriceTextView.tag = item.name
        // Null or blank additions hide the sides line; each row is freshly inflated, so no earlier
        // visibility carries over.
        if (item.additions.isNullOrBlank()) {
            binding.itemSidesTextView.visibility = View.GONE
        } else {
            binding.itemSidesTextView.text = item.additions
        }
        if (item.note.isNullOrBlank()) {
            binding.itemNoteTextView.visibility = View.GONE
        } else {
            binding.itemNoteTextView.text = item.note
        }
        addView(binding.root)
    }

    private fun ViewGroup.addReceiptCostItem(item: ReceiptUiModel.Success.ReceiptCostUiModel) {
        // Both the label and the amount view carry the label as tag, so two cost rows with the
        // same label get identical tags.
        val binding = ItemReceiptCostDetailBinding.inflate(LayoutInflater.from(this@ReceiptFragment.context), this, false)
        binding.labelTextView.text = item.label
        binding.labelTextView.tag = item.label
        binding.amountTextView.text = item.amount
        binding.amountTextView.tag = item.label
        addView(binding.root)
    }

    /**
     * Invoked for every placeNewOrder event emitted by the view model.
     */
    abstract fun placeNewOrder()

}
