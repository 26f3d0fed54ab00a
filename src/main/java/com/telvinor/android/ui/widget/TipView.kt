/*
 * Builds the tip section of an order page: a row of percentage buttons created from items, a pay
 * button whose label carries the tip amount, and payment-method and bank pickers. Selection lives
 * in currentTipIndex, which the buttons' click handlers set and which drives each button's
 * selected flag through updateSelection; the chosen percentage is reported through
 * selectTipListener. The other listeners only forward clicks, so callers supply the actual
 * pickers. Tip index, payment method, bank text and bank-group visibility survive recreation
 * through TipViewSavedState.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Group
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.ui.R

/**
 * View that displays a pay tip section at the bottom of the orders page
 */
class TipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // inflates the layout of this view and its tip buttons
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    // called with the selected tip percentage
    var selectTipListener: ((selectedTipPercentage: Int) -> Unit)? = null

    // callback on any button click
    var onPayTipClickListener: (() -> Unit)? = null
    /**
     * Like onPayTipClickListener, these are read inside click handlers set up in init, so they can
     * be assigned at any time after construction.
     */
    var onPaymentSpinnerClickListener: (() -> Unit)? = null
    var onBankSpinnerClickListener: (() -> Unit)? = null
    var onInfoClickListener: (() -> Unit)? = null

    // index of selected tip in tip items
    var currentTipIndex = 0
        set(value) {
            field = value
            // Every assignment refreshes the selected flag on the existing buttons; the value is
            // not checked against the size of items.
            updateSelection()
        }

    var tipAmount: String? = null
        set(value) {
            field = value
            // A null amount keeps the previous label; otherwise the literal text $amount in the
            // translated template is replaced, case-sensitively, by the given value.
            value?.let {
                findViewById<TakeawayButton>(R.id.payTipButton).text =
                    TextProvider.get("order_details", "tipping", "cta_text").replace("\$amount", it, false)
            }
        }

    var orderAmount: String? = null
        set(value) {
            field = value
            value?.let {
                findViewById<TakeawayTextView>(R.id.tipAmountExplanation).text =
                    TextProvider.get("order_details", "tipping", "amount_explanation")
                        .replace("\$amount", it, false)
            }
        }

    /**
     * Indicates whether the restaurant is responsible for the distribution of tips
     */
    var isRestaurantResponsibleForTipDistribution = true
        set(value) {
            field = value
            // Any assignment makes the explanation visible, but the property initializer does not
            // run this setter, so until the property is first set the explanation keeps its layout
            // visibility and text.
            findViewById<TakeawayTextView>(R.id.tipExplanation).visibility = View.VISIBLE
            findViewById<TakeawayTextView>(R.id.tipExplanation).text = when (value) {
                true -> TextProvider.get(
                    "order_details",
                    "tipping",
                    "explanation_restaurant_responsible_true"
                )
                false -> TextProvider.get(
                    "order_details",
                    "tipping",
                    "explanation_restaurant_responsible_false"
                )
            }
        }

    var paymentMethod: String? = null
        set(value) {
            field = value
            value?.let {
                findViewById<TakeawayButton>(R.id.paymentSpinner).text = it
            }
        }

    var bank: String? = null
        set(value) {
            field = value
            value?.let {
                findViewById<TakeawayButton>(R.id.bankSpinner).text = it
            }
        }

    // items that should appear as buttons
    var items: List<Int> = ArrayList()
        set(value) {
            // Replacing the list rebuilds every button, so the buttons' order and positions always
            // match the list's.
            field = value

            // Remove old buttons first
            findViewById<LinearLayout>(R.id.tipOptions).removeAllViews()

            // Create buttons and add to layout
            for (i in 0 until field.size) {
                // For items [5, 10, 15] this creates buttons labelled 5%, 10% and 15%; each is
                // inflated against this FrameLayout without attaching, so it only receives
                // LinearLayout parameters when added to the row, which is why the weight is set
                // after addView.
                val percentage = field[i]

                // create the button
                val button = (inflater.inflate(R.layout.tip_button, this, false) as TakeawayButton).apply {
                    text = "$percentage%"
                    // The accessibility template's %@ placeholder is replaced by the same label,
                    // for example 10%.
                    contentDescription =
                        TextProvider.get("accessibility", "tip", "tipping_percentages").replace(
                            "%@",
                            "$percentage%",
                            false
                        )
                    // Marking selection from the current index means currentTipIndex can be set
                    // before or after items with the same result.
                    isSelected = i == currentTipIndex
                }

                // add view to layout
                findViewById<LinearLayout>(R.id.tipOptions).addView(button)

                // share the row width equally between the buttons
                button.layoutParams.let {
                    (it as LinearLayout.LayoutParams).weight = 1f
                }
            }

            // set onclick listeners
            findViewById<LinearLayout>(R.id.tipOptions).getChildren().forEachIndexed { index, view ->
                view.setOnClickListener {
                    // The captured index equals the button's position in items, since the row was
                    // emptied and refilled in list order.
                    currentTipIndex = index
                    // Reports the percentage rather than the index: clicking the second button of
                    // [5, 10, 15] passes 10.
                    selectTipListener?.invoke(items[index])
                    updateSelection()
                }
            }
        }

    /**
     * percentage value of the currently selected tip
     */
    var currentTipPercentage: Int
        get() = if (items.isNullOrEmpty()) 0 else items[currentTipIndex]

        // check if value exists in items list
        set(value) {
            // With items [5, 10, 15], the value 10 selects index 1, while a value such as 12 logs
            // a Throwable and hides the whole view instead of changing the selection. The getter
            // returns 0 for an empty list and otherwise indexes items with currentTipIndex, so
            // that index must stay within the list.
            if (items.contains(value)) {
                currentTipIndex = items.indexOf(value)
            } else {
                TakeawayLog.log(Throwable("TipView could not initialize - $value is not in $items"))
                visibility = View.GONE
            }
        }

    init {
        // Android stores view state only for views that also have an id, so the state class below
        // is used only when one is assigned.
        isSaveEnabled = true
        inflater.inflate(R.layout.tip_view, this)

        // set click listeners
        findViewById<TakeawayButton>(R.id.payTipButton).setOnClickListener { onPayTipClickListener?.invoke() }
        findViewById<TakeawayButton>(R.id.paymentSpinner).setOnClickListener { onPaymentSpinnerClickListener?.invoke() }
        findViewById<TakeawayButton>(R.id.bankSpinner).setOnClickListener { onBankSpinnerClickListener?.invoke() }
        findViewById<ImageView>(R.id.tipMoreInfo).setOnClickListener { onInfoClickListener?.invoke() }

        findViewById<TakeawayTextView>(R.id.labelChoosePaymentMethod).text =
            TextProvider.get("checkout", "payment", "choose_payment")
        findViewById<TakeawayTextView>(R.id.labelChooseBank).text =
            TextProvider.get("checkout", "payment", "ideal_banks")
    }

    fun setBankOptionsVisible(visible: Boolean) {
        findViewById<Group>(R.id.parentBankView).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Updates the tip buttons to display which one is selected.
     */
    private fun updateSelection() {
        findViewById<LinearLayout>(R.id.tipOptions).getChildren().forEachIndexed { index, button ->
            button.isSelected = index == currentTipIndex
        }
    }

    /**
     * Tip buttons are not saved, only their index, so after recreation items must be set again for
     * the restored selection to appear.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return TipViewSavedState(superState).apply {
            currentTipIndexState = currentTipIndex
            paymentMethodState = paymentMethod
            this.bankState = bank
            bankVisibility = findViewById<Group>(R.id.parentBankView).visibility
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is TipViewSavedState) {
            // The fields are restored through their setters, so the index updates any existing
            // buttons and non-null payment and bank texts reach the spinner buttons.
            currentTipIndex = state.currentTipIndexState
            paymentMethod = state.paymentMethodState
            bank = state.bankState
            findViewById<Group>(R.id.parentBankView).visibility = state.bankVisibility
            super.onRestoreInstanceState(state.superState)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    class TipViewSavedState : View.BaseSavedState {

        /**
         * These defaults hold only until onSaveInstanceState or the parcel constructor overwrites
         * them.
         */
        internal var currentTipIndexState = 1
        internal var bankVisibility = View.GONE
        internal var paymentMethodState: String? = null
        internal var bankState: String? = null

        /**
         * Reads in the same order writeToParcel writes: index, payment method, bank, visibility;
         * changing one order without the other misreads the parcel.
         */
        constructor(source: Parcel) : super(source) {
            currentTipIndexState = source.readInt()
            paymentMethodState = source.readString()
            bankState = source.readString()
            bankVisibility = source.readInt()
        }

        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(currentTipIndexState)
            out.writeString(paymentMethodState)
            out.writeString(bankState)
            out.writeInt(bankVisibility)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TipViewSavedState> =
                object : Parcelable.Creator<TipViewSavedState> {
                    override fun createFromParcel(source: Parcel): TipViewSavedState {
                        return TipViewSavedState(source)
                    }

                    override fun newArray(size: Int): Array<TipViewSavedState?> {
                        return arrayOfNulls(size = size)
                    }
                }
        }
    }

    fun setCtaLoading(loading: Boolean) {
        // While the pay button shows its loading state, both pickers and every tip button
        // currently in the row are disabled, and passing false enables them again.
        findViewById<TakeawayButton>(R.id.payTipButton).isLoading = loading
        findViewById<TakeawayButton>(R.id.bankSpinner).isEnabled = !loading
        findViewById<TakeawayButton>(R.id.paymentSpinner).isEnabled = !loading

        findViewById<LinearLayout>(R.id.tipOptions).getChildren().forEach { it.isEnabled = !loading }
    }
}
