/*
 * Inflates the item selector's bottom button bar and implements ItemSelectorContract, so a caller
 * can switch it between add-to-order, update-basket, OK, free-item and progress states. Callbacks
 * are passed in once at construction and wired in init. Each main state method hides progress,
 * sets the enabled state, chooses which texts and the remove button are visible, and sets a
 * matching content description on the main button. The stepper and modifier methods only make
 * those widgets visible; nothing in this class hides them again.
 */
package app.menu.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.menu.itemselector.ItemSelectorContract
import app.resources13.DimenIds
import app.resources13.LayoutIds
import app.resources13.StringResourceIds
import app.resources13.ViewIds
import app.resources3.DimenRes
import app.spans.setGone
import app.spans.setVisible
import com.renvalio.menu.ui.isLandscape
import com.renvalio.menu.ui.widget.ComposeQuantityModifier
import com.renvalio.menu.ui.widget.DotProgress
import com.renvalio.menu.ui.widget.composable.ComposeQuantityStepper

@SuppressLint("ViewConstructor")
internal class ItemSelectorView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    clickListener: () -> Unit,
    itemRemovedListener: () -> Unit,
    declineFreeItemAction: () -> Unit,
    onCounterChange: (Int) -> Unit
) : FrameLayout(context, attrs, defStyleAttr), ItemSelectorContract {

    /**
     * Inflation attaches the layout to this view, so the findViewById calls below only work
     * because this initializer runs first. Property initializers run in order, before init.
     */
    private val itemButtonLayout = LayoutInflater.from(context)
                                                  .inflate(LayoutIds.layout_item_selector_buttons, this, true)
                                                  .findViewById<ConstraintLayout>(ViewIds.itemButtonConstraintLayout)
    private val removeFromOrderButton = findViewById<Button>(ViewIds.removeFromOrderBottomButton)
    private val mainButton = findViewById<Button>(ViewIds.buttonBackground)
    /**
     * Shown only while controls are disabled. It forwards taps to clickListener, so taps on a
     * disabled button are still reported.
     */
    private val disabledStateInterceptor = findViewById<View>(ViewIds.disabledStateClickInterceptor)
    private val addToOrderText = findViewById<TextView>(ViewIds.addToOrderTextView)
    private val okText = findViewById<TextView>(ViewIds.okTextView)
    private val priceTotalText = findViewById<TextView>(ViewIds.priceTotalTextView)
    private val progressDots = findViewById<DotProgress>(ViewIds.progressDots)
    private val progressBackground = findViewById<View>(ViewIds.progressBackground)
    private val freeItemAddText = findViewById<TextView>(ViewIds.addToOrderFreeItem)
    private val declineFreeItemButton = findViewById<Button>(ViewIds.declineFreeItem)
    private val quantityModifier = findViewById<ComposeQuantityModifier>(ViewIds.quantityModifier)
    private val quantityStepper = findViewById<ComposeQuantityStepper>(ViewIds.quantityStepper)
    private val stackedQuantityStepper = findViewById<ComposeQuantityStepper>(ViewIds.quantityStepperStacked)

    init {
        mainButton.setOnClickListener { clickListener() }
        disabledStateInterceptor.setOnClickListener { clickListener() }
        declineFreeItemButton.setOnClickListener { declineFreeItemAction() }
        // All three quantity widgets share the one counter callback. Both steppers and the remove
        // button share the removal callback.
        quantityModifier.onCounterChange = onCounterChange
        quantityStepper.onCounterChange = onCounterChange
        quantityStepper.onRemoved = itemRemovedListener
        stackedQuantityStepper.onCounterChange = onCounterChange
        stackedQuantityStepper.onRemoved = itemRemovedListener
        itemButtonLayout.elevation = context.resources.getDimension(DimenRes.elevation_bottom_sheet)
        removeFromOrderButton.setOnClickListener { itemRemovedListener() }
    }

    /**
     * Mirror of enableControls. Any view added to one needs adding to the other.
     */
    private fun disableControls() {
        mainButton.isEnabled = false
        disabledStateInterceptor.isVisible = true
        priceTotalText.isEnabled = false
        addToOrderText.isEnabled = false
        okText.isEnabled = false
        freeItemAddText.isEnabled = false
    }

    private fun enableControls() {
        mainButton.isEnabled = true
        disabledStateInterceptor.isGone = true
        priceTotalText.isEnabled = true
        addToOrderText.isEnabled = true
        okText.isEnabled = true
        freeItemAddText.isEnabled = true
    }

    private fun hideProgress() {
        progressDots.isGone = true
        progressBackground.isGone = true
    }

    /**
     * Shared by both update-basket states, which set the enabled state before calling this.
     */
    private fun showUpdateBasketState() {
        addToOrderText.text = context.getString(StringResourceIds.update_basket)
        priceTotalText.isVisible = true
        addToOrderText.isVisible = true
        okText.isGone = true
        removeFromOrderButton.isVisible = true
        mainButton.contentDescription = resources.getString(StringResourceIds.itemselector_button_update_content_description)
    }

    private fun showProgressIndicator() {
        progressDots.isVisible = true
        progressBackground.isVisible = true
    }

    /**
     * The height is in pixels from a dimension resource. Assigning layoutParams back makes the
     * view lay out again with the new height.
     */
    override fun updateButtonHeight() {
        val layoutParams = mainButton.layoutParams as ViewGroup.LayoutParams
        layoutParams.height = context.resources.getDimensionPixelOffset(DimenIds.items_with_stepper_cta_button_height)
        mainButton.layoutParams = layoutParams
    }

    override fun setPrice(formattedPrice: String) {
        priceTotalText.text = formattedPrice
    }

    /**
     * Identical to showAddToOrderEnabled except that the controls end up disabled, with the
     * interceptor visible.
     */
    override fun showAddToOrder() {
        hideProgress()
        disableControls()
        okText.isGone = true
        priceTotalText.isVisible = true
        addToOrderText.isVisible = true
        removeFromOrderButton.isGone = true
        mainButton.contentDescription = resources.getString(StringResourceIds.itemselector_button_add_content_description)
    }

    override fun showAddToOrderEnabled() {
        hideProgress()
        enableControls()
        okText.isGone = true
        priceTotalText.isVisible = true
        addToOrderText.isVisible = true
        removeFromOrderButton.isGone = true
        mainButton.contentDescription = resources.getString(StringResourceIds.itemselector_button_add_content_description)
    }

    override fun showUpdateBasketDisabled() {
        hideProgress()
        disableControls()
        showUpdateBasketState()
    }

    override fun showUpdateBasket() {
        hideProgress()
        enableControls()
        showUpdateBasketState()
    }

    /**
     * Hides the price and add texts and shows the OK text. The remove button stays available.
     */
    override fun showOkState() {
        hideProgress()
        enableControls()
        priceTotalText.isGone = true
        addToOrderText.isGone = true
        okText.isVisible = true
        removeFromOrderButton.isVisible = true
        mainButton.contentDescription = resources.getString(StringResourceIds.itemselector_button_ok_content_description)
    }

    /**
     * Read from the current configuration on every call, so it follows rotation.
     */
    override fun isLandscapeMode(): Boolean = resources.getConfiguration().orientation.isLandscape()

    override fun showDeclineFreeItem() {
        declineFreeItemButton.setVisible()
    }

    override fun hideDeclineFreeItem() {
        declineFreeItemButton.setGone()
    }

    /**
     * Replaces the add, price and OK texts with the free-item text. It leaves the enabled state
     * and progress untouched.
     */
    override fun showFreeItemAddState() {
        freeItemAddText.setVisible()
        addToOrderText.setGone()
        priceTotalText.setGone()
        okText.setGone()
    }

    override fun hideFreeItemAdd() {
        freeItemAddText.setGone()
    }

    /**
     * Hides the bottom remove button, because the stepper's own onRemoved handles removal. The
     * same applies to the stacked variant below.
     */
    override fun showStepper(counter: Int, isRemoveAvailable: Boolean) {
        removeFromOrderButton.isVisible = false
        quantityStepper.isVisible = true
        quantityStepper.counter = counter
        quantityStepper.removeAvailable = isRemoveAvailable
    }

    override fun showStackedStepper(counter: Int, isRemoveAvailable: Boolean) {
        removeFromOrderButton.isVisible = false
        stackedQuantityStepper.isVisible = true
        stackedQuantityStepper.counter = counter
        stackedQuantityStepper.removeAvailable = isRemoveAvailable
    }

    override fun showQuantityModifier(counter: Int) {
        quantityModifier.isVisible = true
        quantityModifier.counter = counter
    }

    override fun showAddItemText() {
        addToOrderText.text = context.getString(StringResourceIds.menu_add_item)
    }

    /**
     * Public wrappers around the private progress helpers; no other state is changed.
     */
    fun hideProgressIndicator() {
        hideProgress()
    }

    fun displayProgress() {
        showProgressIndicator()
    }
}
