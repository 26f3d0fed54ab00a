/*
 * Shows the current basket for one restaurant and forwards every user action on it to
 * BasketViewModel, which owns the basket state. LiveData emitted by that view model drives the
 * item list, the empty-state view, both bottom buttons, snackbars with undo and an error dialog.
 * Notes and the delivery-switch confirmation happen in separate screens whose results come back
 * through onActivityResult. The restaurant id and cuisine ids travel as intent extras from
 * starterIntent, through this screen, on to the checkout or menu screen. Field injection in
 * onCreate must run before the view model is first touched.
 */
package com.telvinor.android.activity.basket

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.material.snackbar.Snackbar
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.BaseActivity
import com.telvinor.android.activity.ContactFormActivity
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.basket.BasketSnackbarUiModel.Type
import com.telvinor.android.activity.basket.BasketUiModel.OrderButtonState
import com.telvinor.android.activity.basket.note.NoteActivity
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.TrackingManager
import com.telvinor.android.common.TextProvider
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.basket.BasketRepository
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.ui.activity.transitionExitSlideDownEnterFromScrim
import com.telvinor.android.ui.dialog.TakeawayAlertDialog
import com.telvinor.android.ui.dialog.setConnectionErrorMessage
import com.telvinor.android.ui.dialog.setOkButtonAsPositive
import com.telvinor.android.ui.util.ElevationScrollListener
import com.telvinor.android.ui.util.SwipeableItemTouchHelper
import com.telvinor.android.ui.widget.applyTakeawayStyle
import kotlinx.android.synthetic.main.activity_basket.*
import javax.inject.Inject

class BasketActivity : BaseActivity() {

    @Inject
    lateinit var basketRepository: BasketRepository

    @Inject
    protected lateinit var factory: ViewModelInjectionFactory

    /**
     * Created lazily on first access, which is the adapter construction in onCreate; factory must
     * already be injected by then, or the lateinit access throws.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, factory).get(BasketViewModel::class.java)
    }

    private lateinit var basketAdapter: BasketAdapter

    @Inject
    lateinit var deliveryTypeMapper: AnalyticsDeliveryTypeMapper

    @Inject
    lateinit var analyticsTitleManager: AnalyticsTitleManager

    @Inject
    lateinit var analyticsScreenNameManager: AnalyticsScreenNameManager

    @Inject
    lateinit var trackingManager: TrackingManager

    /**
     * Read from the intent on every access; false when the extra is absent.
     */
    private val isOpenedFromCheckout: Boolean
        get() = intent.getBooleanExtra(IS_FROM_CHECKOUT, false)

    /**
     * Read from the intent on every access and throws IllegalStateException when the extra is
     * missing, so every screen launched from here fails fast without it.
     */
    private val restaurantId: String
        get() = intent.getStringExtra("restaurant_id")
            ?: throw IllegalStateException("can't load basket without restaurant id")

    private val cuisineIds: String
        get() = intent.getStringExtra("cuisineIds")
            ?: throw IllegalStateException("we need cuisines here")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basket)
        // Injection happens before restartApp() and before any field use; if restartApp() returns
        // true, none of the views, adapter or observers below are set up.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)

        if (restartApp()) {
            return
        }
        setSupportActionBar(basketToolbar)
        basketToolbar.setNavigationContentDescription(TextProvider.get("accessibility", "basket", "close_hint"))
        title = TextProvider.get("accessibility", "basket", "basket_button")

        setUpBasketEmptyStateView()

        // Each adapter callback goes straight to the view model, except the note button, which
        // opens the note editor and reports back through onActivityResult with
        // REQUEST_CODE_CHANGE_NOTE. savedInstanceState lets the adapter restore what
        // saveInstanceState wrote.
        basketAdapter = BasketAdapter(
                onProductQuantityIncremented = viewModel::incrementProductQuantity,
                onProductQuantityDecremented = viewModel::decrementProductQuantity,
                onDeleted = viewModel::deleteProduct,
                onNoteButtonClicked = { startActivityForResult(NoteActivity.starterIntent(this, it.id, it.title, it.note), REQUEST_CODE_CHANGE_NOTE) },
                onSwitchToDelivery = viewModel::requestSwitchToDelivery,
                restoreState = savedInstanceState
        )
        basketList.adapter = basketAdapter
        // Drag directions are 0 and the only swipe direction is LEFT, so rows can only be swiped
        // left, never reordered.
        val callback = SwipeableItemTouchHelper(0, ItemTouchHelper.LEFT, basketAdapter)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(basketList)

        // The order matters: updateBasketVisibility may hide both buttons when the list is empty,
        // and handleCta runs afterwards, so its animations decide where the buttons end up.
        viewModel.basketUiState
                .observe(this, Observer {
                    updateBasketVisibility(it.listItems.isEmpty())
                    basketAdapter.submitList(it.listItems)
                    basketCta.text = it.getOrderButtonText()
                    handleCta(it.orderButtonState)
                })

        // The pair holds price and availability changes; the confirmation screen's answer returns
        // under REQUEST_CODE_SWITCH_TO_DELIVERY.
        viewModel.orderModeChangeWarning
                .observe(this, Observer {
                    val (priceChanges, availabilityChanges) = it
                    startActivityForResult(
                            SwitchOrderModeActivity.starterIntent(
                                    this,
                                    priceChanges,
                                    availabilityChanges,
                                    viewModel.country.isoCode,
                                    viewModel.country.defaultLanguage,
                                    viewModel.language
                            ),
                            REQUEST_CODE_SWITCH_TO_DELIVERY
                    )
                })

        // The dialog from showErrorDialog finishes this screen when it is dismissed, via
        // DIALOG_CALLBACK_FINISH in onDialogResult.
        viewModel.error.observe(this, Observer(this::showErrorDialog))
        viewModel.snackbar.observe(this, Observer(this::showSnackbar))

        basketCta.setOnClickListener { navigateToCheckout() }
        basketReturnButton.text = TextProvider.get("basket", "cta", "disabled")
        basketReturnButton.setOnClickListener { launchMenuCard() }

        basketList.addOnScrollListener(ElevationScrollListener(basketList, basketAppBar))

        // Shown on every onCreate while the launching intent carries the flag, including after
        // recreation, because the intent is kept.
        if (intent.getBooleanExtra("show_reorder_error", false)) {
            AlertDialog.Builder(this)
                    .setTitle(TextProvider.get("order_details", "details", "button_reorder"))
                    .setMessage(TextProvider.get("menu", "menu", "reorder_missing_products"))
                    .setPositiveButton(TextProvider.get("takeaway", "dialog", "confirm_dialog"), null)
                    .show()
        }

        // The restaurant id is handed over before init() so the view model loads the right basket.
        viewModel.setRestaurantId(restaurantId)
        viewModel.init()
    }

    /**
     * The message depends on the type, and an undo action is added only when the model carries a
     * basket to restore.
     */
    private fun showSnackbar(snackbarData: BasketSnackbarUiModel) {
        val text = when (snackbarData.type) {
            Type.DELETE_PRODUCT -> TextProvider.get("basket", "snackbar", "snackbar_message")
            Type.SWITCH_TO_DELIVERY -> TextProvider.get("takeaway", "header", "switched_to_delivery")
        }
        // Only an explicit true picks emptyBasket as the anchor; null or false uses the
        // coordinator layout.
        val rootView = if (snackbarData.isCurrentBasketEmpty == true) emptyBasket else basketCoordinatorLayout
        val snackbar = Snackbar.make(rootView, text, Snackbar.LENGTH_LONG).applyTakeawayStyle()
        snackbarData.restorableBasket?.let { basket ->
            snackbar.setAction(TextProvider.get("basket", "snackbar", "snackbar_action")) {
                viewModel.undo(basket)
                // Undoing a delivery switch also puts the order mode back to PICKUP, passing false
                // where the switch itself passes true.
                if (snackbarData.type == Type.SWITCH_TO_DELIVERY) {
                    viewModel.setOrderMode(OrderMode.PICKUP, false)
                }
                // Scrolling waits SCROLL_UP_DELAY (200 ms) after the undo, then animates to the
                // first row.
                if (snackbarData.scrollUpOnUndoClick == true) {
                    basketList.postDelayed({ basketList.smoothScrollToPosition(0) }, SCROLL_UP_DELAY)
                }
            }
        }
        snackbar.show()
    }

    /**
     * Shows a generic connection error whatever the error is; dismissing it finishes the activity
     * through onDialogResult.
     */
    private fun showErrorDialog(error: RequestError) {
        TakeawayAlertDialog(this)
                .setConnectionErrorMessage()
                .setOkButtonAsPositive()
                .setDismissCallback(DIALOG_CALLBACK_FINISH)
                .show()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenName(analyticsScreenNameManager.basket)
    }

    /**
     * This screen finishes before the contact form starts, so going back from checkout does not
     * land here.
     */
    private fun navigateToCheckout() {
        trackingManager.trackBeginCheckout(analyticsTitleManager.beginCheckout)

        finish()
        val intent = Intent(this, ContactFormActivity::class.java)
        intent.putExtra("restaurant_id", restaurantId)
        intent.putExtra("cuisineIds", cuisineIds)
        // Passes on the reorder flag received in starterIntent; the new intent shadows the
        // activity's own intent, hence getIntent().
        intent.putExtra("extra_is_reorder", getIntent().getBooleanExtra("extra_is_reorder", false))
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        startActivity(intent)
        this.transitionExitSlideDownEnterFromScrim()
    }

    private fun showSnackbarForDeliverySwitch(undo: () -> Unit) {
        trackingManager.setDeliveryType(deliveryTypeMapper.map(OrderMode.DELIVERY))

        val text = TextProvider.get("takeaway", "header", "switched_to_delivery")
        val snackbar = Snackbar.make(basketCoordinatorLayout, text, Snackbar.LENGTH_LONG)
                .setAction(TextProvider.get("basket", "snackbar", "snackbar_action")) {
                    undo()
                }.applyTakeawayStyle()
        snackbar.show()
    }

    /**
     * The adapter writes its state before super, so it is part of the bundle that onCreate later
     * passes back as restoreState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        basketAdapter.saveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A note result with no product id, for example a cancel without data, changes nothing; a
        // missing remark is passed on as null. The delivery switch is applied only when the result
        // code is exactly 69; any other code leaves the order mode unchanged.
        if (requestCode == REQUEST_CODE_CHANGE_NOTE) {
            val productId = data?.getStringExtra("result_product_id")
            val remark = data?.getStringExtra("result_remark")
            productId?.let {
                viewModel.setRemark(it, remark)
            }
        } else if (requestCode == REQUEST_CODE_SWITCH_TO_DELIVERY && resultCode == 69) {
            viewModel.setOrderMode(OrderMode.DELIVERY, true)
        }
    }

    /**
     * Only the toolbar home button is handled here: it closes with the slide-down transition; any
     * other item returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                this.transitionExitSlideDownEnterFromScrim()
                return true
            }
        }
        return false
    }

    /**
     * super finishes the screen first; the close is tracked only when the screen was opened from
     * checkout.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isOpenedFromCheckout) {
            viewModel.trackHasClosedBasket()
        }
        this.transitionExitSlideDownEnterFromScrim()
    }

    /**
     * Code 44 comes from the error dialog set up in showErrorDialog; other codes are left to the
     * base class.
     */
    override fun onDialogResult(callbackCode: Int, data: Bundle?) {
        super.onDialogResult(callbackCode, data)
        when (callbackCode) {
            DIALOG_CALLBACK_FINISH -> {
                finish()
            }
        }
    }

    /**
     * ORDER_ENABLED shows a tappable order button; ORDER_DISABLED shows it but not tappable;
     * ADD_MORE_ITEMS swaps it for the return button; HIDE hides both.
     */
    private fun handleCta(state: OrderButtonState) {
        when (state) {
            OrderButtonState.ORDER_ENABLED -> {
                updateEnabledCtaVisibility(true, true)
                updateDisabledCtaVisibility(false)
            }
            OrderButtonState.ORDER_DISABLED -> {
                updateEnabledCtaVisibility(true, false)
                updateDisabledCtaVisibility(false)
            }
            OrderButtonState.ADD_MORE_ITEMS -> {
                updateEnabledCtaVisibility(false, false)
                updateDisabledCtaVisibility(true)
            }
            OrderButtonState.HIDE -> {
                updateEnabledCtaVisibility(false, false)
                updateDisabledCtaVisibility(false)
            }
        }
    }

    /**
     * Visibility is a slide, not View.GONE: hidden means translated down by its own height, e.g.
     * 56 px tall gives translationY 56, pushing it below its resting place. Before layout the
     * height is 0, so hiding moves nothing. Clickable and enabled follow enabled regardless of
     * visible.
     */
    private fun updateEnabledCtaVisibility(visible: Boolean, enabled: Boolean) {
        basketCta.isClickable = enabled
        basketCta.isEnabled = enabled
        basketCta.animate()
                .translationY(if (visible) 0f else basketCta.height.toFloat())
                .setInterpolator(FastOutSlowInInterpolator())
                .setDuration(CTA_ANIMATION_DURATION)
                .start()
    }

    /**
     * Only clickability changes here; the return button's enabled flag is never touched.
     */
    private fun updateDisabledCtaVisibility(visible: Boolean) {
        basketReturnButton.isClickable = visible
        basketReturnButton.animate()
                .translationY(if (visible) 0f else basketReturnButton.height.toFloat())
                .setInterpolator(FastOutSlowInInterpolator())
                .setDuration(CTA_ANIMATION_DURATION)
                .start()
    }

    /**
     * Both branches chain two 250 ms fades, so a switch takes about 500 ms. Non-empty updates
     * rerun the fade-in even when the list is already showing.
     */
    private fun updateBasketVisibility(isBasketEmpty: Boolean) {
        basketCta.isClickable = !isBasketEmpty

        if (isBasketEmpty) {
            // fade the list out, then fade the empty state in
            updateEnabledCtaVisibility(false, false)
            updateDisabledCtaVisibility(false)
            basketList.animate()
                    .alpha(0f)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            emptyBasket.visibility = View.VISIBLE
                            // A ViewPropertyAnimator keeps its listener for later animations, so
                            // clearing it stops the GONE listener set in the other branch from
                            // firing when this fade-in ends.
                            emptyBasket
                                    .animate()
                                    .alpha(1f)
                                    .setListener(null)
                                    .setDuration(EMPTY_STATE_ANIMATION_DURATION)
                                    .start()
                        }
                    })
                    .setDuration(EMPTY_STATE_ANIMATION_DURATION)
                    .start()
        } else {
            // The empty view is set to GONE only after it has faded out, and only then does the
            // list fade back in.
            emptyBasket
                    .animate()
                    .alpha(0f)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            emptyBasket.visibility = View.GONE
                            basketList.animate()
                                    .alpha(1f)
                                    .setListener(null)
                                    .setDuration(EMPTY_STATE_ANIMATION_DURATION)
                                    .start()
                        }
                    })
                    .setDuration(EMPTY_STATE_ANIMATION_DURATION)
                    .start()
        }
    }

    /**
     * The empty state's button leads back to the menu, the same destination as the return button.
     */
    private fun setUpBasketEmptyStateView() {
        emptyBasket.setIcon(R.drawable.ic_basket)
        emptyBasket.setTitle(TextProvider.get("basket", "empty_state", "title"))
        emptyBasket.setMessage(TextProvider.get("basket", "empty_state", "description"))
        emptyBasket.setButtonText(TextProvider.get("basket", "empty_state", "button"))
        emptyBasket.setOnButtonClickListener { launchMenuCard() }
    }

    /**
     * This screen is not finished here; FLAG_ACTIVITY_CLEAR_TOP closes any activities above an
     * existing menu instance in the task, this one included.
     */
    private fun launchMenuCard() {
        val intent = Intent(this, MenuCardActivity::class.java)
        intent.putExtra("restaurant_id", restaurantId)
        intent.putExtra("cuisineIds", cuisineIds)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        startActivity(intent)
        this.transitionExitSlideDownEnterFromScrim()
    }

    companion object {
        /**
         * The extra keys must match the ones read by isOpenedFromCheckout, restaurantId,
         * cuisineIds, onCreate and navigateToCheckout; restaurantId and cuisineIds are required.
         */
        @JvmStatic
        fun starterIntent(
                context: Context,
                restaurantId: String,
                cuisineIds: String,
                reorderError: Boolean,
                isFromCheckout: Boolean,
                isReorder: Boolean
        ): Intent {
            return Intent(context, BasketActivity::class.java)
                    .putExtra("restaurant_id", restaurantId)
                    .putExtra("show_reorder_error", reorderError)
                    .putExtra("cuisineIds", cuisineIds)
                    .putExtra(IS_FROM_CHECKOUT, isFromCheckout)
                    .putExtra("extra_is_reorder", isReorder)
        }

        /**
         * The two request codes must stay distinct, because onActivityResult tells the note result
         * and the delivery-switch result apart only by them.
         */
        private const val IS_FROM_CHECKOUT = "IS_FROM_CHECKOUT_KEY"
        private const val DIALOG_CALLBACK_FINISH = 44
        private const val CTA_ANIMATION_DURATION = 250L
        private const val EMPTY_STATE_ANIMATION_DURATION = 250L
        private const val REQUEST_CODE_CHANGE_NOTE = 800
        private const val REQUEST_CODE_SWITCH_TO_DELIVERY = 801
        const val SCROLL_UP_DELAY = 200L
    }
}
