/*
 * Shows the driver-tipping area of an order-details list row and switches between a Compose card
 * and a view-based post-tip layout. bind installs Compose content that observes the tipping
 * LiveData. Each emitted state decides which of the two areas is visible, and fills the post-tip
 * layout's title, description, icon, spinner and retry button. The holder is also its own
 * LifecycleOwner, and its registry is moved only by onAppear, onDisappear and onDestroy.
 */
package com.telvinor.android.orderdetails.presentation.viewholder

import android.view.View
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.orderdetails.databinding.ItemOrderDetailsTipDriverRevampBinding
import com.telvinor.android.orderdetails.uimodel.ListItemUiModel
import com.telvinor.android.tipping.revamp.screen.TipViewCard

internal class RevampedTipDriverViewHolder(private val binding: ItemOrderDetailsTipDriverRevampBinding) :
    RecyclerView.ViewHolder(binding.root), LifecycleOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * Setting CREATED at construction dispatches ON_CREATE, so an observer added before onAppear
     * starts at CREATED.
     */
    init {
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    /**
     * The two steps dispatch ON_START and then ON_RESUME to observers.
     */
    fun onAppear() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    /**
     * Steps back from RESUMED: STARTED dispatches ON_PAUSE, then CREATED dispatches ON_STOP.
     */
    fun onDisappear() {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    /**
     * From RESUMED this dispatches ON_PAUSE, ON_STOP and ON_DESTROY in turn.
     */
    fun onDestroy() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    @Composable
    fun TipViewScreen(item: LiveData<ListItemUiModel.TippingUiModel>) {
        // With no initial value, observeAsState yields null until the LiveData holds one. A null
        // value reaches the else branch and leaves the views as they were.
        val uiModel = item.observeAsState().value

        // These view toggles run inside composition, so they are applied again on each emission.
        // Card is the only state that shows the Compose view.
        when (uiModel) {
            is ListItemUiModel.TippingUiModel.Card -> {
                toggleTipView(true)
                toggleTipLayout(false)
                TipViewCard(uiModel)
            }
            is ListItemUiModel.TippingUiModel.Error -> {
                toggleTipView(false)
                toggleTipLayout(true)
                // Here the retry button's visibility is set by setupPostTipErrorButton, while the
                // other two states hide it directly.
                binding.postTipLayout.apply {
                    setupPostTipDescription(uiModel.errorBodyLabel)
                    setupPostTipIcon(uiModel.errorIcon)
                    togglePostTipLoading(false)
                    postTipTitle.setText(uiModel.errorTitleLabel)
                    setupPostTipErrorButton(uiModel)
                }
            }
            is ListItemUiModel.TippingUiModel.Processing -> {
                toggleTipView(false)
                toggleTipLayout(true)
                binding.postTipLayout.apply {
                    // Called without arguments, these hide the description and the icon.
                    setupPostTipDescription()
                    setupPostTipIcon()
                    togglePostTipLoading(true)
                    togglePostTipRetry(false)
                    postTipTitle.setText(uiModel.loadingLabel)
                }
            }
            is ListItemUiModel.TippingUiModel.Success -> {
                toggleTipView(false)
                toggleTipLayout(true)
                binding.postTipLayout.apply {
                    setupPostTipDescription(uiModel.successBodyData)
                    setupPostTipIcon(uiModel.successIcon)
                    togglePostTipLoading(false)
                    togglePostTipRetry(false)
                    postTipTitle.setText(uiModel.successTitleLabel)
                }
            }

            else -> Unit
        }
    }

    fun bind(tippingLiveData: LiveData<ListItemUiModel.TippingUiModel>) {
        binding.tippingComposeView.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the holder is recycled. Each bind replaces the content through setContent.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { MaterialTheme { TipViewScreen(tippingLiveData) } }
        }
    }

    /**
     * A null text hides the description; any other text is set and shown. setupPostTipIcon follows
     * the same pattern with a drawable resource id.
     */
    private fun setupPostTipDescription(item: String? = null) {
        binding.postTipLayout.postTipDescription.apply {
            if (item == null) {
                visibility = View.GONE
            } else {
                binding.postTipLayout.postTipDescription.setText(item)
                visibility = View.VISIBLE
            }
        }
    }

    private fun setupPostTipIcon(drawable: Int? = null) {
        binding.postTipLayout.postTipStateIcon.apply {
            if (drawable == null) {
                visibility = View.GONE
            } else {
                binding.postTipLayout.postTipStateIcon.setImageResource(drawable)
                visibility = View.VISIBLE
            }
        }
    }

    private fun toggleTipLayout(isVisible: Boolean) {
        binding.postTipLayout.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun toggleTipView(isVisible: Boolean) {
        binding.tippingComposeView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun togglePostTipLoading(isVisible: Boolean) {
        // INVISIBLE rather than GONE keeps the spinner's space, so the layout doesn't shift when
        // loading toggles.
        binding.postTipLayout.postTipProgressBar.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Without an onClickTryAgain callback, the retry button is hidden. A tap sets the button to
     * loading, and only the next Error render calls setLoading(false), which clears that state.
     */
    private fun setupPostTipErrorButton(uiModel: ListItemUiModel.TippingUiModel.Error) {
        if (uiModel.onClickTryAgain != null) {
            binding.postTipLayout.apply {
                togglePostTipRetry(true)
                postTipButton.setLoading(false)
                postTipButton.setText(uiModel.retryButtonLabel)
                postTipButton.setOnClickListener {
                    postTipButton.setLoading(true)
                    uiModel.onClickTryAgain.invoke()
                }
            }
        } else {
            togglePostTipRetry(false)
        }
    }

    private fun togglePostTipRetry(isVisible: Boolean) {
        binding.postTipLayout.postTipButton.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun getLifecycle(): LifecycleRegistry = lifecycleRegistry
}
