/*
 * Shows a takeaway product's size picker, its side-dish pickers, a quantity stepper and an
 * add-to-basket button labelled with the running total. setSizes decides whether the size picker
 * is shown and loads the chosen size's side dishes through setSideDishes, which inflates item
 * views on an IO coroutine and swaps them in on the main thread. Every change of size, side-dish
 * choice or quantity leads to updatePrice, which adds each item's selected price to the size price
 * and multiplies by the quantity. Item view events are forwarded to the public listener fields,
 * which the host sets and can drop with clearListeners.
 */
package com.telvinor.android.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.telvinor.android.ui.R
import com.telvinor.android.ui.widget.model.Choice
import com.telvinor.android.ui.widget.model.SideDish
import com.telvinor.android.ui.widget.model.Size

import java.math.BigDecimal

import kotlin.coroutines.CoroutineContext
import kotlin.math.max

import kotlinx.android.synthetic.main.product_sidedish_container_item.view.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own CoroutineScope on the IO dispatcher; that context holds no Job, so the job field
 * is the only handle on running work.
 */
internal class TakeawayProductSideDishContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CoroutineScope {
    var onChoiceSelectedListener: ((SideDish, Choice, Boolean) -> Unit)? = null
    var onFoodInfoClickListener: ((View, Choice) -> Unit)? = null
    var onListPickerOpenedListener: ((TakeawayProductSideDishItemView) -> Unit)? = null
    /**
     * Holds the latest side-dish load; setSideDishes cancels it before starting another.
     */
    var job: Job? = null
    var onSizeSelectedListener: ((Size) -> Unit)? = null
    var onAddToBasketClickListener: (() -> Unit)? = null
    var onCloseClickListener: (() -> Unit)? = null
    var onShowMoreLessListener: ((String, Int) -> Unit)? = null

    var onQuantityChangedListener: ((Int) -> Unit)? = null
    /**
     * Receives the scroll distances that item views request through onScrollBy.
     */
    var scrollBy: ((Int) -> Unit)? = null

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    var productQuantity: Int = 1
        set(value) {
            // Slide the old count out in the direction opposite to the change
            var translation = -50f
            // A decrease slides the old count right (+50) and an increase slides it left (-50).
            if (field > value) {
                translation = 50f
            }

            // Floored at 1: setting 0 keeps 1 and asks the host to close instead. Decrementing
            // from 1 stores 1, skips the animation because the tag already holds 1, and invokes
            // onCloseClickListener.
            field = max(value, 1)
            updatePrice()
            // The tag holds the last count animated to, so assigning the same value again does not
            // replay the animation.
            if (sideDishContainerProductCount.tag != field) {
                sideDishContainerProductCount.apply {
                    alpha = 1f
                    translationX = 0f
                    tag = field

                    animate().alpha(0f).translationX(translation).setListener(object :
                        AnimatorListenerAdapter() {
                        // Once the old count has faded, the text takes the current quantity and
                        // re-enters from the opposite side. Going from 2 to 3, it leaves toward
                        // -50 and returns from +50.
                        override fun onAnimationEnd(animation: Animator?) {
                            sideDishContainerProductCount.text = productQuantity.toString()
                            sideDishContainerProductCount.translationX = -translation
                            sideDishContainerProductCount.animate()
                                .alpha(1f)
                                .translationX(0f)
                                .setListener(null)
                                .setDuration(100)
                                .start()
                        }
                    }).setDuration(100).start()
                }
            }
            when {
                // Only exactly 0 closes. Any other value, including a negative one stored as 1,
                // reports the stored count.
                value == 0 -> onCloseClickListener?.invoke()
                else -> onQuantityChangedListener?.invoke(field)
            }
        }

    /**
     * Formats prices for the basket button and its description. Item views copy it when bound, so
     * reassigning it reaches only views bound afterwards.
     */
    var currencyStringCreator: (BigDecimal) -> String = { it.toString() }

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    init {
        layoutInflater.inflate(R.layout.product_sidedish_container_item, this)
        // Runs the setter once so the count text and tag are set up; the listeners are still null
        // here, so nothing is reported to the host.
        productQuantity = 1
        sideDishContainerProductCountIncrease.setOnClickListener {
            productQuantity++
        }
        sideDishContainerProductCountDecrease.setOnClickListener {
            productQuantity--
        }
        sideDishAddToBasket.setOnClickListener {
            onAddToBasketClickListener?.invoke()
        }
    }

    private var sizes: List<Size>? = null
    private var productName: String? = null
    /**
     * Stores the sizes and product name for pricing and the button description. callback is passed
     * to every side-dish load this call triggers, including later picks in the size selector.
     */
    fun setSizes(productName: String, sizes: List<Size>?, callback: (() -> Unit)? = null) {
        this.sizes = sizes
        this.productName = productName
        // Zero or one size needs no picker. A single size is loaded and reported directly, while
        // null or an empty list leaves the side dishes as they were.
        if (sizes == null || sizes.size <= 1) {
            sizeSelectorView.visibility = View.GONE
            if (sizes != null) {
                val size = sizes.firstOrNull()
                if (size != null) {
                    setSideDishes(size, callback)
                    onSizeSelectedListener?.invoke(size)
                }
            }
        } else {
            // Sizes are shown through the same item view as a SIZE-type dish. Its choice ids are
            // the size ids, which the selection listener uses to map a pick back to its size.
            val sizeSideDish = SideDish(
                name = productName,
                type = SideDish.Type.SIZE,
                choices = sizes.map { size ->
                    Choice(
                        id = size.id,
                        name = size.name,
                        price = size.price,
                        showFoodInfoImage = false,
                        infoWarning = null,
                        excludedFromMinimum = size.isXfm,
                        contentDescription = null

                    )
                }
            )
            sizeSelectorView.visibility = View.VISIBLE
            sizeSelectorView.bindSideDish(sizeSideDish)
            // Set after binding, so it replaces any selection listener installed there.
            sizeSelectorView.onItemSelectedListener = { choice: Choice, _: Boolean ->
                sizes.firstOrNull { it.id == choice.id }?.let {
                    setSideDishes(it, callback)
                    onSizeSelectedListener?.invoke(it)
                }
            }
            // The first size is loaded up front, before any pick.
            sizes.firstOrNull()?.let {
                setSideDishes(it, callback)
                onSizeSelectedListener?.invoke(it)
            }
        }
    }

    /**
     * Replaced as a whole on the main thread when a load finishes.
     */
    internal var sideDishViews: MutableList<TakeawayProductSideDishItemView> = mutableListOf()
    private fun setSideDishes(size: Size, callback: (() -> Unit)?) {
        // Cancels a load still running for an earlier size, so that load does not replace the
        // newer size's views.
        job?.cancel()
        // Side dish views are inflated in the background and attached on the main thread
        job = launch {
            // The list is rebuilt from scratch on each call; it is filled off the main thread and
            // handed over and read on the main thread afterwards.
            val views: MutableList<TakeawayProductSideDishItemView> = mutableListOf()
            size.sideDishes.forEach { sideDish ->
                val view = inflate(context, R.layout.product_sidedish_view, null)
                    .let { it as TakeawayProductSideDishItemView }
                view.bindSideDish(sideDish)
                views.add(view)
            }
            // Attaching views and updating the price happen on the main thread. callback runs only
            // after the new views are in place, which restoreContainerState relies on.
            withContext(Dispatchers.Main) {
                sideDishViews = views
                sideDishItemsContainer.removeAllViews()
                sideDishViews.forEach { sideDishItemsContainer.addView(it) }
                updatePrice()
                callback?.invoke()
            }
        }
    }

    /**
     * Reapplies a saved size, per-dish choices and show-more state keyed by side dish name. The
     * size is rebuilt as a Choice with the same fields setSizes uses, so it can be compared by
     * equality with the selector's current selection.
     */
    fun restoreContainerState(size: Size, choices: Map<SideDish, List<Choice>?>?, showMoreShowLessExpandedState :  Map<String, Int>) {
        val sizeChoice = Choice(
            id = size.id,
            name = size.name,
            price = size.price,
            showFoodInfoImage = false,
            infoWarning = null,
            excludedFromMinimum = size.isXfm,
            contentDescription = null
        )
        // If the same size is already shown, the existing item views are updated in place.
        // Otherwise the size is selected and the choices are applied in the load callback, because
        // the views exist only once it runs.
        if (sizeSelectorView.selectedChoices == listOf(sizeChoice)) {
            sideDishItemsContainer.children.filterIsInstance<TakeawayProductSideDishItemView>().forEach {
                // A null map or a missing key sets the item's selection to null.
                it.selectedChoices = choices?.get(it.sideDish)
                it.restoreShowMoreState(showMoreShowLessExpandedState[it.sideDish?.name])
            }
            updatePrice()
        } else {
            sizeSelectorView.selectedChoices = listOf(sizeChoice)
            setSideDishes(size) {
                sideDishItemsContainer.children.filterIsInstance<TakeawayProductSideDishItemView>().forEach {
                    it.selectedChoices = choices?.get(it.sideDish)
                    it.restoreShowMoreState(showMoreShowLessExpandedState[it.sideDish?.name])
                }
                updatePrice()
            }
        }
    }

    private fun updatePrice() {
        // The base price comes from the selected size, or else from the first size; with neither,
        // the label is left unchanged.
        val firstPrice = sizeSelectorView.selectedPrice ?: sizes?.firstOrNull()?.price ?: return

        // Items with no selected price add nothing.
        val totalPrice = sideDishItemsContainer.children.filterIsInstance<TakeawayProductSideDishItemView>().fold(
            firstPrice,
            { total, current ->
                val price = current.selectedPrice ?: return@fold total
                total + price
            }
        )

        // With a size at 5.00, one side dish at 1.50, another with no selection and a quantity of
        // 2: (5.00 + 1.50) × 2 = 13.00.
        val quantityPrice = totalPrice * BigDecimal(productQuantity)
        sideDishAddToBasket.text = currencyStringCreator(quantityPrice)
        setSideDishAddToBasketContentDescription(quantityPrice)
    }

    /**
     * Events forwarded through the cleared fields then have no receiver, because the bound item
     * views look these fields up at call time.
     */
    fun clearListeners() {
        onSizeSelectedListener = null
        onAddToBasketClickListener = null
        onCloseClickListener = null
        onQuantityChangedListener = null
        onFoodInfoClickListener = null
        onChoiceSelectedListener = null
        scrollBy = null
        onShowMoreLessListener = null
    }

    /**
     * Wires an item view to forward its events to this container's listener fields. Those fields
     * are read when each event fires, so later reassignment takes effect.
     */
    private fun TakeawayProductSideDishItemView.bindSideDish(item: SideDish) {
        currencyStringCreator = this@TakeawayProductSideDishContainerView.currencyStringCreator
        onFoodInfoClickListener = { view: View, choice: Choice ->
            this@TakeawayProductSideDishContainerView.onFoodInfoClickListener?.invoke(view, choice)
        }
        onItemSelectedListener = { choice: Choice, needToScroll: Boolean ->
            this@TakeawayProductSideDishContainerView.onChoiceSelectedListener?.invoke(
                item,
                choice,
                needToScroll
            )
            Handler(Looper.getMainLooper()).post {
                // Posted to the main looper rather than called inline, so the total is recomputed
                // in a later message after this callback returns.
                updatePrice()
            }
        }
        onListPickerOpenedListener = {view ->
            this@TakeawayProductSideDishContainerView.onListPickerOpenedListener?.invoke(view)
        }
        onScrollBy = {
            this@TakeawayProductSideDishContainerView.scrollBy?.invoke(it)
        }
        // A null text is passed on as an empty string.
        onShowMoreLessListener = { text: String?, visibility: Int ->
            this@TakeawayProductSideDishContainerView.onShowMoreLessListener?.invoke(text.orEmpty(), visibility)
        }

        // Assigned only after all listeners are wired.
        sideDish = item
    }

    private fun setSideDishAddToBasketContentDescription(price: BigDecimal) {
        // The spoken description combines the product name stored by setSizes with the formatted
        // total.
        sideDishAddToBasket.contentDescription = "voegt een $productName toe aan winkelmand voor ${currencyStringCreator(price)}"
    }

    fun setCountDecreseContentDescription(accessibilityContentDescription: String) {
        sideDishContainerProductCountDecrease.contentDescription = accessibilityContentDescription
    }

    fun setCountIncreaseContentDescription(accessibilityContentDescription: String) {
        sideDishContainerProductCountIncrease.contentDescription = accessibilityContentDescription
    }
}
