/*
 * Shows a driver-tipping panel as a RecyclerView row and redraws it each time a bound LiveData
 * emits a tipping state. The holder is its own LifecycleOwner, so the observer gets values only
 * between onAppear, which raises the lifecycle to RESUMED, and onDisappear, which lowers it to
 * CREATED; onDestroy ends observation for good. Each state picks one of two sub-layouts: the tip
 * form for Card, or the post-tip panel for Success, Error and Processing. Clicks are handed to
 * callbacks carried in the state and are not handled here.
 */
package com.telvinor.android.orderdetails.presentation.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.orderdetails.R
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsTipDriverBinding
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.ui.databinding.TipButtonBinding

class TipDriverViewHolder(private val binding: ItemOrderDetailsTipDriverBinding) :
    RecyclerView.ViewHolder(binding.root), LifecycleOwner {

    /**
     * Lifecycle reported to LiveData; its state alone decides whether the bound observer is
     * active.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * Kept so the next bind can detach the old observer; without it a recycled holder would still
     * get updates from the previous item's LiveData and overwrite the new row.
     */
    private var boundTippingLiveData: LiveData<ListItemUiModel.TippingUiModel>? = null

    /**
     * Moving to CREATED lets bind register an observer that stays inactive until onAppear.
     */
    init {
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    /**
     * LiveData observers become active at STARTED, so the latest value is drawn here if bind
     * already ran.
     */
    fun onAppear() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    /**
     * Dropping back to CREATED makes the observer inactive; emissions while hidden are not drawn,
     * and only the latest one arrives on the next onAppear.
     */
    fun onDisappear() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    /**
     * LiveData removes observers whose owner reaches DESTROYED and ignores later observe calls
     * with this owner, so a destroyed holder shows no further updates.
     */
    fun onDestroy() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override val lifecycle: LifecycleRegistry
        get() = lifecycleRegistry

    /**
     * Each call replaces the observer from the previous call, and it stays registered until the
     * next bind or onDestroy.
     */
    fun bind(tippingLiveData: LiveData<ListItemUiModel.TippingUiModel>) {
        boundTippingLiveData?.removeObservers(this)
        boundTippingLiveData = tippingLiveData
        // Binding before onAppear draws nothing until the lifecycle reaches STARTED.
        tippingLiveData.observe(this) { newTippingState ->
            setupView(newTippingState)
        }
    }

    private fun setupView(newTippingState: ListItemUiModel.TippingUiModel) {
        // Every branch sets the visibility of both panels first, so a holder reused from another
        // state never shows the form and the post-tip panel together.
        when (newTippingState) {
            is ListItemUiModel.TippingUiModel.Card -> {
                toggleTipView(true)
                toggleTipLayout(false)
                with(binding.tipLayout) {
                    labelTipTheDriver.text = newTippingState.titleLabel
                    tipMoreInfo.setOnClickListener { newTippingState.onInfoClickListener.invoke() }
                    setupPercentageButtons(tipOptions, newTippingState)
                    setupPaymentMethodsSpinner(newTippingState)
                    setupBanksSpinner(newTippingState)
                    setupTipDistributionLabel(newTippingState)
                    tipAmountExplanation.text =
                        newTippingState.orderAmountDetailUiModel.amountDescription
                    payTipButton.text = newTippingState.tipAmountUiModel.tipAmountDescription
                    payTipButton.setOnClickListener { newTippingState.onCtaClickListener.invoke() }
                }
            }
            is ListItemUiModel.TippingUiModel.Success -> {
                toggleTipView(false)
                toggleTipLayout(true)
                with(binding.postTipLayout) {
                    setupPostTipDescription(newTippingState.successBodyData.tipAmountDescription)
                    setupPostTipIcon(newTippingState.successIcon)
                    togglePostTipLoading(false)
                    togglePostTipRetry(false)
                    postTipTitle.text = newTippingState.successTitleLabel
                }
            }
            is ListItemUiModel.TippingUiModel.Error -> {
                toggleTipView(false)
                toggleTipLayout(true)
                with(binding.postTipLayout) {
                    setupPostTipDescription(newTippingState.errorBodyLabel)
                    setupPostTipIcon(newTippingState.errorIcon)
                    togglePostTipLoading(false)
                    postTipTitle.text = newTippingState.errorTitleLabel
                    // The retry button appears only when onClickTryAgain is non-null; the let
                    // block ends in Unit, so the elvis branch runs only for a null callback.
                    newTippingState.onClickTryAgain?.let {
                        togglePostTipRetry(true)
                        postTipButton.text = newTippingState.retryButtonLabel
                        postTipButton.setOnClickListener { newTippingState.onClickTryAgain?.invoke() }
                    } ?: togglePostTipRetry(false)
                }
            }
            is ListItemUiModel.TippingUiModel.Processing -> {
                toggleTipView(false)
                toggleTipLayout(true)
                with(binding.postTipLayout) {
                    // Called with no arguments, so the defaults hide the description and the icon
                    // while loading.
                    setupPostTipDescription()
                    setupPostTipIcon()
                    togglePostTipLoading(true)
                    togglePostTipRetry(false)
                    postTipTitle.text = newTippingState.loadingLabel
                }
            }
        }
    }

    private fun setupPercentageButtons(tipOptions: ViewGroup, newTippingState: ListItemUiModel.TippingUiModel.Card) {
        // The buttons are rebuilt on each Card emission, so child indexes always match list
        // positions, which setSelectedPercentage depends on.
        tipOptions.removeAllViews()
        newTippingState.percentagesListUiModel.forEachIndexed { position, percentageUiModel ->
            TipButtonBinding.inflate(LayoutInflater.from(tipOptions.context), tipOptions, false).root.also {
                it.text = percentageUiModel.formattedPercentage
                it.contentDescription = percentageUiModel.contentDescription
                it.isSelected = percentageUiModel.isSelected
                it.setOnClickListener {
                    // The highlight changes at once, before the callback, without waiting for a
                    // new emission.
                    setSelectedPercentage(position)
                    newTippingState.onSelectPercentageListener.invoke(position)
                }
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    // For three options, the first gets start 0, the middle gets small_margin on
                    // both sides, and the last gets end 0. Adjacent buttons are two small_margins
                    // apart, and the outer edges sit flush with the row. Weight 1 lets the parent
                    // spread spare width evenly.
                    marginStart = if (position == 0) 0 else tipOptions.context.resources.getDimensionPixelSize(R.dimen.small_margin)
                    marginEnd =
                        if (position == newTippingState.percentagesListUiModel.lastIndex) 0 else tipOptions.context.resources.getDimensionPixelSize(R.dimen.small_margin)
                    weight = 1f
                    tipOptions.addView(it, this)
                }
            }
        }
    }

    private fun setSelectedPercentage(selectedIndex: Int) {
        // Assumes child order matches the percentage list order, as built in
        // setupPercentageButtons.
        binding.tipLayout.tipOptions.children.forEachIndexed { index, child ->
            child.isSelected = index == selectedIndex
        }
    }

    private fun setupPaymentMethodsSpinner(newTippingState: ListItemUiModel.TippingUiModel.Card) {
        with(binding.tipLayout) {
            // Falls back to the first method when none is selected, so the list must be non-empty:
            // index 0 is read in that case.
            val currentPaymentMethod =
                newTippingState.paymentMethodsListUiModel.firstOrNull { it.isSelected } ?: newTippingState.paymentMethodsListUiModel[0]

            labelChoosePaymentMethod.text = newTippingState.paymentMethodsLabel

            paymentSpinner.text = currentPaymentMethod.paymentMethodName

            paymentSpinner.setOnClickListener { newTippingState.onPaymentMethodSpinnerClickListener.invoke() }
        }
    }

    private fun setupBanksSpinner(newTippingState: ListItemUiModel.TippingUiModel.Card) {
        with(binding.tipLayout) {
            // A null list and an empty list both hide the bank row. The return inside let leaves
            // the whole function, so nothing below runs for an empty list.
            newTippingState.banksListUiModel?.let { banksListUiModel ->

                if (banksListUiModel.isEmpty()) {
                    parentBankView.isGone = true
                    return
                }

                // As with payment methods, the first bank is shown when none is marked selected.
                val currentBank = banksListUiModel.firstOrNull { it.isSelected } ?: banksListUiModel[0]

                parentBankView.isVisible = true
                labelChooseBank.text = newTippingState.paymentBanksLabel

                bankSpinner.text = currentBank.bankName

                bankSpinner.setOnClickListener { newTippingState.onBankSpinnerClickListener.invoke() }

            } ?: run {
                parentBankView.isGone = true
            }
        }
    }

    private fun setupTipDistributionLabel(newTippingState: ListItemUiModel.TippingUiModel.Card) {
        with(binding.tipLayout) {
            // Both a null and an empty label hide the explanation, so no blank text row is left
            // behind.
            if (newTippingState.tipDistributionLabel.isNullOrEmpty()) {
                tipExplanation.isGone = true
            } else {
                tipExplanation.text = newTippingState.tipDistributionLabel
                tipExplanation.isVisible = true
            }
        }
    }

    private fun toggleTipLayout(isTipCompletedVisible: Boolean) {
        // The post-tip panel is used by the Success, Error and Processing states; GONE removes it
        // from the layout when the Card form is shown.
        binding.postTipLayout.root.visibility = if (isTipCompletedVisible) View.VISIBLE else View.GONE
    }

    private fun toggleTipView(isTipViewVisible: Boolean) {
        with(binding.tipLayout) {
            root.visibility = if (isTipViewVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * The parameter shadows the view of the same name, hence the explicit this for the view; null
     * hides the view instead of showing empty text.
     */
    private fun setupPostTipDescription(postTipDescription: String? = null) {
        with(binding.postTipLayout) {
            if (postTipDescription == null) {
                this.postTipDescription.visibility = View.GONE
            } else {
                this.postTipDescription.text = postTipDescription
                this.postTipDescription.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A null resource id hides the icon, as in Processing, where no icon is passed.
     */
    private fun setupPostTipIcon(iconResId: Int? = null) {
        with(binding.postTipLayout) {
            if (iconResId == null) {
                postTipStateIcon.visibility = View.GONE
            } else {
                postTipStateIcon.setImageResource(iconResId)
                postTipStateIcon.visibility = View.VISIBLE
            }
        }
    }

    private fun togglePostTipLoading(isVisible: Boolean) {
        // INVISIBLE keeps the progress bar's space, so the title and buttons do not shift when
        // loading starts or stops.
        binding.postTipLayout.postTipProgressBar.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    private fun togglePostTipRetry(isVisible: Boolean) {
        // GONE removes the retry button from the layout entirely, unlike the progress bar above.
        binding.postTipLayout.postTipButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
